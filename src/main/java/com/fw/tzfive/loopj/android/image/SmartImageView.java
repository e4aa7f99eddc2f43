/*
 * Shows a remote image through Universal Image Loader's single shared loader. The first view that
 * needs the loader sets it up with the default configuration.
 */
package com.fw.tzfive.loopj.android.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * An ImageView that shows the image at a url; the ImageLoader is set up on the first use.
 */
public class SmartImageView extends ImageView {

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        ImageLoader loader = ImageLoader.getInstance();
        // Only the first call sets the loader up. It uses the application context, so the shared
        // loader keeps no reference to this view's activity.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(getContext().getApplicationContext()));
        }
        // The loader fetches in the background and sets the bitmap on this view when the image
        // arrives.
        loader.displayImage(url, this);
    }
}
