/* Stand-in for XUI's DialogLoader: shows two-button confirm dialogs (android AlertDialog). */
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogLoader {

    private static final DialogLoader sInstance = new DialogLoader();

    public static DialogLoader getInstance() {
        return sInstance;
    }

    public Dialog showConfirmDialog(Context context, String content, String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        return showConfirmDialog(context, null, content, submitText, submitListener, cancelText, cancelListener);
    }

    /**
     * The dialog can only be left through one of its two buttons.
     */
    public Dialog showConfirmDialog(Context context, String title, String content, String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener)
                .setCancelable(false)
                .show();
    }
}
