/*
 * Starts a single daemon ANRWatchDog thread that reports to AnrWatchdogListener.INSTANCE.
 * handleAnrError logs a reported ANR error, with its stack, under the ANRWatchDog tag.
 */
package cn.lorvedex.jhshop.utils.sdkinit;

import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

/**
 * ANR监听初始化
 */
public final class ANRWatchDogInit {

    private static final String TAG = "ANRWatchDog";

    private static ANRWatchDog sANRWatchDog;

    private ANRWatchDogInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 启动ANR监听，只启动一次
     */
    public static void init() {
        // Later calls return here, so only the first call creates and starts a watchdog.
        if (sANRWatchDog != null) {
            return;
        }
        sANRWatchDog = new ANRWatchDog().setANRListener(AnrWatchdogListener.INSTANCE);
        // 不阻止进程退出
        sANRWatchDog.setDaemon(true);
        sANRWatchDog.start();
    }

    /**
     * 处理ANR：记录日志
     */
    public static void handleAnrError(ANRError error) {
        Log.e(TAG, "ANR", error);
    }
}
