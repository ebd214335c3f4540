/* Stand-in for XUI's DiskCacheStrategyEnum: disk-cache choices handed to Glide by ImageLoader. */
package com.xuexiang.xui.widget.imageview.strategy;

public enum DiskCacheStrategyEnum {
    NONE,
    RESOURCE
}
