/* Stand-in for XUI's BannerItem: one image of a banner. */
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {

    public String imgUrl;
    public String title;
}
