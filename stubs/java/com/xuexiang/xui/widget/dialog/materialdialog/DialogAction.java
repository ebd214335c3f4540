/* Stand-in for XUI's DialogAction: which MaterialDialog button was pressed. */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
