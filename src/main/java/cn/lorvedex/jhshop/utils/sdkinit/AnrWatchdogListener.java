/*
 * Single ANRWatchDog listener, held in INSTANCE behind a private constructor, that forwards every
 * reported ANRError to ANRWatchDogInit.handleAnrError for handling.
 */
package cn.lorvedex.jhshop.utils.sdkinit;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

/**
 * ANR监听
 */
public final class AnrWatchdogListener implements ANRWatchDog.ANRListener {
    public static final  AnrWatchdogListener INSTANCE = new AnrWatchdogListener();

    private AnrWatchdogListener() {
    }

    @Override
    public final void onAppNotResponding(ANRError error) {
        ANRWatchDogInit.handleAnrError(error);
    }
}
