/*
 * Clips its image drawing to a rectangle whose two top corners are rounded with a 10 dp radius and
 * whose bottom corners stay square.
 */
package cn.lorvedex.jhshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 只有上边两个角是圆角的图片
 */
public class TopCornerRadiusImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final float mRadius;

    public TopCornerRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The radii come as x,y pairs, clockwise from top-left: top-left and top-right get
        // mRadius, bottom-right and bottom-left get 0.
        mPath.addRoundRect(0, 0, getWidth(), getHeight(),
                new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}, Path.Direction.CW);
        // Save and restore keep the clip limited to this view's own drawing.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
