package com.daltetia.yyd.view.image;

/**
 * Answer of yyt.clinic.recipe.pic.create: the url of the rendered prescription image.
 */
public class PicUrlBean {
    /**
     * Gson fills the field directly, so there is no setter; it is null when the answer has no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
