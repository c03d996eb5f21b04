package com.daltetia.yyd.view.image;

import android.widget.ImageView;

/**
 * Pinch and double-tap zoom on a plain ImageView: the served PhotoView 1.x attacher under the name
 * the preview code uses.
 */
public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {
    public PhotoViewAttacher(ImageView imageView) {
        // Adds no behaviour; all zoom handling is the library's.
        super(imageView);
    }
}
