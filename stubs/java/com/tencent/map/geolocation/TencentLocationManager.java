/* Stand-in for Tencent location's TencentLocationManager: only keeps the privacy-consent flag. */
package com.tencent.map.geolocation;

public class TencentLocationManager {
    private static boolean sUserAgreePrivacy;

    public static void setUserAgreePrivacy(boolean isAgree) {
        sUserAgreePrivacy = isAgree;
    }
}
