/*
 * Wraps an ImageLoaderInterface backend behind a lazily created shared instance and forwards each
 * call to it, using ImageLoader4Universal by default. The static data-binding adapters let layouts
 * set the imageUrl or headUrl attributes, and each routes through the shared instance with its own
 * fallback drawable. init has to reach the backend before these adapters fire.
 */
package com.daltetia.yyd.imageloader;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.daltetia.yyd.R;

public class ImageLoaderProxy implements ImageLoaderInterface {
    /**
     * Created on the first getInstance call; the constructor is public, so other instances can
     * still be built, each with its own backend object.
     */
    private static ImageLoaderProxy imageLoaderProxy;
    private ImageLoaderInterface imageLoaderInterFace;

    @Override
    public void init(Context context) {
        imageLoaderInterFace.init(context);
    }

    @Override
    public void displayImage(String url, ImageView imageView) {
        imageLoaderInterFace.displayImage(url, imageView);
    }

    @Override
    public void displayImage(String url, ImageView imageView, int errorImage) {
        imageLoaderInterFace.displayImage(url, imageView, errorImage);
    }

    public static ImageLoaderProxy getInstance() {
        if (imageLoaderProxy == null) {
            imageLoaderProxy = new ImageLoaderProxy();
        }
        return imageLoaderProxy;
    }

    public ImageLoaderProxy() {
        imageLoaderInterFace = new ImageLoader4Universal();//默认universal
    }

    //系统自动通过图片url来给图片设置
    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView view, String url) {
        ImageLoaderProxy.getInstance().displayImage(url, view,R.drawable.com_image_loader);
    }

    @BindingAdapter(value = {"headUrl"})
    public static void loadHeadImage(ImageView view, String url) {
        // Same as loadImage, but an empty URL shows the head placeholder.
        ImageLoaderProxy.getInstance().displayImage(url, view,R.mipmap.img_head);
    }
}
