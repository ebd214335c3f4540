/* Stand-in for XUI's WidgetUtils: applies XUI's tab font to a TabLayout. */
package com.xuexiang.xui.utils;

import com.google.android.material.tabs.TabLayout;

public class WidgetUtils {

    /**
     * XUI applies its configured custom font to the tab texts here. No custom font is configured in this
     * build, so the tabs keep the system font and nothing changes.
     */
    public static void setTabLayoutTextFont(TabLayout tabLayout) {
    }
}
