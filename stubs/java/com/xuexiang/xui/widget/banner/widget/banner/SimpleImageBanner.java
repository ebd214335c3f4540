/* Stand-in for XUI's SimpleImageBanner: a BaseImageBanner whose items are plain ImageViews. */
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

public class SimpleImageBanner extends BaseImageBanner<SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fixed 0 in this stub, unlike XUI, which inflates its own item layout.
     */
    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected int getImageViewId() {
        return 0;
    }
}
