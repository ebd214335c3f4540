/* Stand-in for Walle's WalleChannelReader: the host's APK carries no channel, so the given default is returned. */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
