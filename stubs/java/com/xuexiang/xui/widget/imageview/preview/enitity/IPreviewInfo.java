/* Stand-in for XUI's IPreviewInfo: an image PreviewBuilder can show. */
package com.xuexiang.xui.widget.imageview.preview.enitity;

public interface IPreviewInfo {

    String getUrl();
}
