/* Stand-in for XHttp2's XHttpSDK: keeps the settings XBasicLibInit gives it (the app's requests go through Retrofit). */
package com.xuexiang.xhttp2;

import android.app.Application;

public final class XHttpSDK {

    private static Application sContext;
    private static boolean sDebug;
    private static int sSuccessCode;
    private static String sBaseUrl;

    private XHttpSDK() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static void debug() {
        sDebug = true;
    }

    public static void setSuccessCode(int successCode) {
        sSuccessCode = successCode;
    }

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }
}
