/*
 * Sets up the Universal Image Loader library once per process and passes image display requests to
 * it, as the ImageLoaderInterface backend. init keeps the context and, only when the library
 * singleton is not yet initialized, builds the memory cache, default display options and thread
 * settings in initImageLoader. It must run before displayImage so that the library has a
 * configuration. The three-argument displayImage handles empty URLs itself and passes every other
 * URL through.
 */
package com.daltetia.yyd.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;
import com.daltetia.yyd.R;

public class ImageLoader4Universal implements ImageLoaderInterface {
    /**
     * Assigned only on the path where initImageLoader runs, so it stays null if the library was
     * already initialized elsewhere.
     */
    public DisplayImageOptions mNormalImageOptions;
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
        if(!imageLoader.isInited()){
            initImageLoader(context);
        }
        L.disableLogging(); //日志禁用
    }

    private void initImageLoader(Context context){
        long maxMemory = Runtime.getRuntime().maxMemory();
        // A fifth of the maximum heap goes to the memory cache; for example, a 128 MB heap gives
        // about 25.6 MB.
        int cacheSize = (int) (maxMemory / 5);
        MemoryCacheAware memoryCache = null;
        // API level 9 and above gets LruMemoryCache, and older devices fall back to
        // LRULimitedMemoryCache with the same limit.
        if (Build.VERSION.SDK_INT >= 9) {
            memoryCache = new LruMemoryCache(cacheSize);
        } else {
            memoryCache = new LRULimitedMemoryCache(cacheSize);
        }

        // RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory; one
        // drawable serves as the loading, empty-URL and failure placeholder.
        mNormalImageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true) //开启内存缓存
                .cacheOnDisc(true) //开启本地缓存
                .resetViewBeforeLoading(true) //重置状态
                .showImageOnLoading(R.drawable.com_image_loader) //加载时显示默认图片
                .showImageForEmptyUri(R.drawable.com_image_loader) //图片URL为空时显示默认图片
                .showImageOnFail(R.drawable.com_image_loader) //加载失败时显示默认图片
                .build();

        // Only one decoded size per URI stays in memory, disk files are named by the MD5 of the
        // URI, and LIFO loads the most recently requested images first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(mNormalImageOptions)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .memoryCache(memoryCache)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .threadPriority(3) //线程优先级
                .threadPoolSize(3)
                .build();
        imageLoader.init(config);
    }

    @Override
    public void displayImage(String url, ImageView imageView) {
        imageLoader.displayImage(url,imageView);
    }

    @Override
    public void displayImage(String url, ImageView imageView,int errorImage) {
        // A null or empty URL never reaches the library and errorImage is shown directly; failures
        // on non-empty URLs show the default options' placeholder instead.
        if(!TextUtils.isEmpty(url)){
            displayImage(url, imageView);
        }else {
            imageView.setImageResource(errorImage);
        }
    }
}
