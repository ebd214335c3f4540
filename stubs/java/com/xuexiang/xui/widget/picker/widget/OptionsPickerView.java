/* Stand-in for XUI's OptionsPickerView: a dialog with up to three linked NumberPicker wheels; 确定 reports the chosen indexes. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mSelect1;
    private int mSelect2;
    private int mSelect3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelect1 = option1;
        mSelect2 = option2;
        mSelect3 = option3;
    }

    public void show() {
        Context context = mBuilder.context;
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(context, "取消", 0xFF299EE3, dp);
        TextView title = barText(context, mBuilder.title, 0xFF000000, dp);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", 0xFF299EE3, dp);
        topBar.addView(cancel);
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        NumberPicker wheel1 = wheel(context, wheels);
        NumberPicker wheel2 = wheel(context, wheels);
        NumberPicker wheel3 = wheel(context, wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        fill(wheel1, mOptions1, mSelect1, mBuilder.cyclic1);
        fill(wheel2, level2(wheel1.getValue()), mSelect2, mBuilder.cyclic2);
        fill(wheel3, level3(wheel1.getValue(), wheel2.getValue()), mSelect3, mBuilder.cyclic3);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(wheel2, level2(newVal), 0, mBuilder.cyclic2);
            fill(wheel3, level3(newVal, 0), 0, mBuilder.cyclic3);
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(wheel3, level3(wheel1.getValue(), newVal), 0, mBuilder.cyclic3));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            mSelect1 = wheel1.getValue();
            mSelect2 = wheel2.getValue();
            mSelect3 = wheel3.getValue();
            if (!mBuilder.listener.onOptionsSelect(v, mSelect1, mSelect2, mSelect3)) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mBuilder.isDialog) {
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private List<T> level2(int index1) {
        return mOptions2 != null && index1 < mOptions2.size() ? mOptions2.get(index1) : null;
    }

    private List<T> level3(int index1, int index2) {
        List<List<T>> list = mOptions3 != null && index1 < mOptions3.size() ? mOptions3.get(index1) : null;
        return list != null && index2 < list.size() ? list.get(index2) : null;
    }

    private TextView barText(Context context, CharSequence text, int color, int dp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        return view;
    }

    private NumberPicker wheel(Context context, LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10, NumberPicker has no text colour or size setters, so the wheels keep
        // their default look on those versions, while XUI applies the centre text colour and
        // content size on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mBuilder.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.contentTextSize, context.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the items' texts on the wheel and selects the given index; a wheel with no items is hidden.
     */
    private void fill(NumberPicker wheel, List<?> items, int select, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(select, texts.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setVisibility(View.VISIBLE);
    }
}
