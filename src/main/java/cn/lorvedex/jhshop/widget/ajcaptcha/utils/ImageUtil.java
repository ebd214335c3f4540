/*
 * Bitmap helpers: one decodes a Base64 string into a Bitmap, and one decodes a drawable resource
 * at its own pixel size.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.LruCache;
import android.util.TypedValue;

public class ImageUtil {
    private int cacheSize;
    private LruCache<String, Bitmap> mMemoryCache;

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap getBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(resId, typedValue, true);
        // Targeting the resource's own density and turning off inScaled stops BitmapFactory from
        // rescaling to the screen density, so the bitmap keeps the file's pixel dimensions.
        options.inTargetDensity = typedValue.density;
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
