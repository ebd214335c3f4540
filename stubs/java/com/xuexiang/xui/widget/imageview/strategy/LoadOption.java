/* Stand-in for XUI's LoadOption: placeholder, target size and disk-cache choice for one ImageLoader load. */
package com.xuexiang.xui.widget.imageview.strategy;

import android.graphics.drawable.Drawable;

public class LoadOption {

    public Drawable placeholder;
    public int width;
    public int height;
    public DiskCacheStrategyEnum cacheStrategy = DiskCacheStrategyEnum.RESOURCE;

    public static LoadOption of(Drawable placeholder) {
        LoadOption option = new LoadOption();
        option.placeholder = placeholder;
        return option;
    }

    public LoadOption setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public LoadOption setCacheStrategy(DiskCacheStrategyEnum cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }
}
