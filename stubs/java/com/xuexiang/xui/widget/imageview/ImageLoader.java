/* Stand-in for XUI's ImageLoader: loads images into ImageViews through Glide. */
package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.ILoadListener;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

public class ImageLoader {

    private static final ImageLoader sInstance = new ImageLoader();

    public static ImageLoader get() {
        return sInstance;
    }

    public void loadImage(ImageView imageView, Object path) {
        load(imageView, path, null, DiskCacheStrategyEnum.RESOURCE, 0, 0, null);
    }

    public void loadImage(ImageView imageView, Object path, ILoadListener listener) {
        load(imageView, path, null, DiskCacheStrategyEnum.RESOURCE, 0, 0, listener);
    }

    public void loadImage(ImageView imageView, Object path, DiskCacheStrategyEnum strategy, ILoadListener listener) {
        load(imageView, path, null, strategy, 0, 0, listener);
    }

    public void loadImage(ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        load(imageView, path, placeholder, strategy, 0, 0, null);
    }

    public void loadImage(ImageView imageView, Object path, LoadOption option) {
        load(imageView, path, option.placeholder, option.cacheStrategy, option.width, option.height, null);
    }

    private void load(ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategyEnum strategy,
                      int width, int height, ILoadListener listener) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(path)
                .diskCacheStrategy(strategy == DiskCacheStrategyEnum.NONE ? DiskCacheStrategy.NONE : DiskCacheStrategy.RESOURCE);
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (listener != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadFailed(e);
                    // handled: the view keeps what the listener left in it
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onLoadSuccess();
                    return false;
                }
            });
        }
        request.into(imageView);
    }
}
