/* Stand-in for XUI's ILoadListener: told by ImageLoader when an image load ends. */
package com.xuexiang.xui.widget.imageview.strategy;

public interface ILoadListener {

    void onLoadSuccess();

    void onLoadFailed(Throwable error);
}
