/* Stand-in for XUI's Badge: the badge calls the app makes on a BadgeView. */
package com.xuexiang.xui.widget.textview.badge;

import android.view.View;

public interface Badge {

    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeText(String badgeText);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeGravity(int gravity);

    void hide(boolean animate);
}
