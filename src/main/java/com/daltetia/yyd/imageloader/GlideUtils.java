/*
 * Loads an image from a URL through Glide into a caller-supplied target, tied to the given
 * context's lifecycle.
 */
package com.daltetia.yyd.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideUtils {

    public static void loadImageViewContent(Context context, String url, SimpleTarget<GlideDrawable> target) {
        Glide.with(context).load(url).into(target);
    }
}
