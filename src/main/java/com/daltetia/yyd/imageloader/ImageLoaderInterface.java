/*
 * Contract for an image-loading backend: one-time initialization, plus display with an optional
 * fallback resource.
 */
package com.daltetia.yyd.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {
     void init(Context context);
     void displayImage(String url, ImageView imageView);
    void displayImage(String url,  ImageView imageView, int errorImage);
}
