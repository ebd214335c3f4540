/*
 * Builds a SpannableStringBuilder from a list of parts. Strings are appended as they are, and
 * Integer arrays become inline images, scaled to a given size and set as a CenterImageSpan over a
 * one-space placeholder. After every part, including skipped ones, lineNum newlines are appended.
 * Any other part type throws IllegalArgumentException.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SpannableTextUtil {

    /**
     * lineNum:每个元素之后追加的换行数
     * textParts:元素如果是String类型，则是纯文字 样式(不带图片)
     * textParts:元素如果是数组类型：
     *          0->图片
     *          1->图片宽度
     *          2->图片高度
     *          3->可选->经过多少个空格(每10追加一个空格)
     */
    public static SpannableStringBuilder createStyledText(Context context, List<Object> textParts, int lineNum) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        for (Object part : textParts){
            if (part instanceof String) {
                // 添加普通文本
                spannableStringBuilder.append((String) part);
            } else if (part instanceof Object[]) {
                // 添加图片
                Object[] imageParts = (Object[]) part;
                // An array with fewer than three elements, or with non-Integer entries among its
                // first three, is skipped silently but still receives the trailing newlines.
                if (imageParts.length >= 3 && imageParts[0] instanceof Integer && imageParts[1] instanceof Integer && imageParts[2] instanceof Integer) {
                    int drawableId = (int) imageParts[0];
                    int width = (int) imageParts[1];
                    int height = (int) imageParts[2];
                    int Spaceloop = 0;
                    if (imageParts.length > 3 && imageParts[3] instanceof Integer) {
                        Spaceloop = (int) imageParts[3];
                    }
                    // Unlike a malformed array, a missing drawable is not skipped; it throws
                    // below.
                    Drawable drawable = ContextCompat.getDrawable(context, drawableId);
                    if (drawable != null) {
                        // Create a bitmap from the drawable
                        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);

                        // Scale the bitmap to the desired width and height
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

                        // Create a new drawable from the scaled bitmap
                        Drawable newDrawable = new BitmapDrawable(context.getResources(), scaledBitmap);
                        newDrawable.setBounds(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
                        // Create and apply ImageSpan
                        CenterImageSpan imageSpan = new CenterImageSpan(newDrawable);
                        int startIndex = spannableStringBuilder.length();
                        // A span needs at least one character to cover; the image is drawn in
                        // place of this space, and SPAN_EXCLUSIVE_EXCLUSIVE keeps later appended
                        // text out of the span.
                        spannableStringBuilder.append(" "); // 占位字符，确保 ImageSpan 能被正确应用

                        spannableStringBuilder.setSpan(imageSpan, startIndex, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // 根据 Spaceloop 插入空格符号
                        if (Spaceloop > 0) {
                            // Integer division: a Spaceloop of 25 gives 2 non-breaking spaces, and
                            // any value under 10 gives none.
                            int spaceCount = Spaceloop / 10;
                            for (int i = 0; i < spaceCount; i++) {
                                spannableStringBuilder.append("\u00A0"); // Non-breaking space
                            }
                        }

                    } else {
                        throw new IllegalArgumentException("Drawable not found for resource ID: " + drawableId);
                    }
                }
            }else {
                //其它类型抛出异常
                throw new IllegalArgumentException("Unsupported type in textParts");
            }

            // Runs for every part, so with lineNum 1 the result also ends with a newline; 0 or a
            // negative value adds nothing.
            for (int i = 0; i < lineNum; i++) {
                spannableStringBuilder.append("\n");
            }
        }

        return spannableStringBuilder;
    }
}
