/*
 * Refresh header that keeps the library's material-style pull indicator, but both constructors
 * replace its color scheme with one fixed color parsed from a hex string.
 */
package cn.lorvedex.jhshop.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;

/**
 * Desc: 自定义header
 *
 */
@SuppressLint("RestrictedApi")
public class MyMaterialHeader extends MaterialHeader {

    public MyMaterialHeader(Context context) {
        super(context);
        setColorSchemeColors(Color.parseColor("#e43b36"));
    }

    public MyMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(Color.parseColor("#e43b36"));
    }
}
