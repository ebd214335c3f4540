/* Stand-in for UMeng's MobclickAgent: statistics are not sent; every call does nothing. */
package com.umeng.analytics;

public class MobclickAgent {

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }

    public static void onProfileSignOff() {
    }

    public enum PageMode {
        AUTO
    }
}
