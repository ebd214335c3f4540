/* Stand-in for XUI's RadiusImageView: an ImageView that can be clipped to a circle and framed by a border. */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView extends AppCompatImageView {

    private final Path mShape = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsCircle;
    private int mBorderWidth;
    private int mBorderColor = 0xFFDDDDDD;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only AppCompatImageView here, so the circle and border come from the
     * setters alone, and corners are never rounded; XUI's RadiusImageView reads these from XML and
     * can round corners.
     */
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCircle(boolean isCircle) {
        mIsCircle = isCircle;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderWidth / 2f;
        mShape.reset();
        if (mIsCircle) {
            mShape.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - half, Path.Direction.CW);
        } else {
            mShape.addRect(half, half, getWidth() - half, getHeight() - half, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mShape);
        super.onDraw(canvas);
        canvas.restore();
        if (mBorderWidth > 0) {
            mBorderPaint.setStrokeWidth(mBorderWidth);
            mBorderPaint.setColor(mBorderColor);
            canvas.drawPath(mShape, mBorderPaint);
        }
    }
}
