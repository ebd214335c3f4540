/*
 * Shows long, screen-centered toasts built from custom error or success layouts. Each call
 * inflates a fresh view, writes the text into its success_text TextView and shows a new Toast.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.lorvedex.jhshop.MyApp;
import cn.lorvedex.jhshop.R;

/**
 * 自定义toast
 *
 */
public class MyToastUtils {

    public static void showErrorToast(String content) {

        // The view is inflated with the application context, so no Activity is needed. The error
        // layout must also contain a view with id success_text, or findViewById returns null and
        // setText throws.
        View view = LayoutInflater.from(MyApp.appContext).inflate(R.layout.toast_error_layout, null);
        TextView textView = view.findViewById(R.id.success_text);
        textView.setText(content);

        Toast toast = new Toast(MyApp.appContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);  //显示时间
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showSuccessToast(String content) {

        View view = LayoutInflater.from(MyApp.appContext).inflate(R.layout.toast_success_layout, null);
        TextView textView = view.findViewById(R.id.success_text);
        textView.setText(content);

        Toast toast = new Toast(MyApp.appContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);  //显示时间
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Differs from the one-argument overload only in creating the Toast with the caller's context;
     * the layout is still inflated from the application context.
     */
    public static void showSuccessToast(Context context, String content) {

        //先填充布局
        View view = LayoutInflater.from(MyApp.appContext).inflate(R.layout.toast_success_layout, null);
        TextView textView = view.findViewById(R.id.success_text);
        textView.setText(content);

        Toast toast = new Toast(context);
        toast.setView(view);  // 设置视图
        toast.setDuration(Toast.LENGTH_LONG);  //显示时间
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
