/* Stand-in for XPopup's PopupInfo: the options a Builder gives to its popup. */
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoOpenSoftInput = false;
    public boolean enableDrag = true;
    public int shadowBgColor = 0x7F000000;
    public XPopupCallback xPopupCallback;
}
