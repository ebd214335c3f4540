/* Stand-in for XUI's MaterialEditText: a plain EditText. */
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Only the text-editing behaviour of AppCompatEditText is here; XUI's MaterialEditText also reads
 * its own XML attributes, such as a floating label.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
