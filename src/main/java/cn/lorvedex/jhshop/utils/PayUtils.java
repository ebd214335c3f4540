/*
 * Runs an Alipay payment on a new background thread, because PayTask.payV2 blocks until the
 * payment finishes. It then logs the result map and hands it to the listener on the activity's UI
 * thread.
 */
package cn.lorvedex.jhshop.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付
 */
public class PayUtils {

    public static void alipayPayV2(final Activity activity, final String orderInfo, OnEventAlipayPayV2Listener listener){
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            JHLog.i("msp", result.toString());
            activity.runOnUiThread(() -> {
                // A null listener is allowed; the payment still runs and only the log records its
                // result.
                if (listener != null){
                    listener.onEvent(result);
                }

            });
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public interface OnEventAlipayPayV2Listener{
        void onEvent(Map<String, String> result);
    }
}
