/*
 * Shows a single full-screen overlay above an activity by adding an inflated layout straight to
 * the WindowManager instead of using a Dialog. The static floatView and windowManager fields are
 * shared state: a non-null floatView means an overlay is on screen, and showTopDialog returns
 * early in that case so no second view is added. The close button finishes the activity and
 * removes the overlay. A detach listener clears both fields whenever the view leaves its window by
 * any route, so a later showTopDialog can run again.
 */
package cn.lorvedex.jhshop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import cn.lorvedex.jhshop.R;

/**
 * 模仿Dialog在最顶层的管理
 *
 */
public class TopDialogManager {

    private static WindowManager windowManager;
    private static View floatView;

    public static void showTopDialog(Activity activity) {
        if (floatView != null) {
            return;
        }
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);//获取WindowManager
        floatView = LayoutInflater.from(activity).inflate(R.layout.activity_dialog_top, null);//加载布局

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(//LayoutParams相关属性
                WindowManager.LayoutParams.MATCH_PARENT,//宽度填满全屏
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FIRST_SUB_WINDOW,//子窗口类型
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,//布局占满整个屏幕
                PixelFormat.TRANSLUCENT
        );

        params.token = activity.getWindow().getDecorView().getWindowToken();//绑定token，这样当前的activity finish，那么此遮盖层也会被销毁
        params.gravity = Gravity.CENTER;

        //点击后关闭当前Activity和此弹出框
        ((Button) floatView.findViewById(R.id.btn_close)).setOnClickListener(view -> {
            activity.finish();
            dismiss();
        });

        floatView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Compares against the current field so that an older view detaching late does not
                // clear the state of a newer overlay.
                if (floatView == v) {
                    floatView = null;
                    windowManager = null;
                }
            }
        });

        windowManager.addView(floatView, params);//将布局加到WindowManager里
    }

    public static void dismiss() {
        // Both fields must be set, so calling dismiss when nothing is shown does nothing.
        if (windowManager != null && floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
    }

    public static boolean isShowing() {
        return floatView != null;
    }
}
