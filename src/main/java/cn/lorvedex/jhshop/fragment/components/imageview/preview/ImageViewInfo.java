/*
 * Wraps one image URL as a preview item for the XUI previewer. newInstance ignores the bounds, so
 * the URL is the only value it keeps.
 */
package cn.lorvedex.jhshop.fragment.components.imageview.preview;

import android.graphics.Rect;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * 预览的图片
 */
public class ImageViewInfo implements IPreviewInfo {

    private final String mUrl;

    private ImageViewInfo(String url) {
        mUrl = url;
    }

    /**
     * @param url    图片地址
     * @param bounds 图片在屏幕上的位置（预览直接全屏打开，不从这里放大）
     */
    public static ImageViewInfo newInstance(String url, Rect bounds) {
        return new ImageViewInfo(url);
    }

    @Override
    public String getUrl() {
        return mUrl;
    }
}
