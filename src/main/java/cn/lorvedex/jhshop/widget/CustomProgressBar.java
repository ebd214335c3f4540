/*
 * Draws a horizontal progress bar: a grey rounded background, a gradient fill whose width is
 * progress/max of the view width, and a centred percentage label. The setters keep progress within
 * 0..max and never let max drop below 1, which keeps the division in onDraw defined. Each setter
 * invalidates so the next onDraw uses the new values. The animated setter instead steps progress
 * over 500 ms and redraws on every frame.
 */
package cn.lorvedex.jhshop.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CustomProgressBar extends View {
    private Paint paint;
    private Paint bgPaint;
    private Paint textPaint;
    private int progress = 0; // 当前进度
    private int max = 100;    // 最大进度值
    private float cornerRadius = 10; // 圆角半径

    /**
     * The only constructor takes layout attributes, but it does not read any of them.
     */
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#D2C7C7")); // 进度条背景颜色

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#FFFFFF")); // 文字颜色
        // The size is in raw pixels and is not scaled for screen density.
        textPaint.setTextSize(38); // 文字大小
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        // Example: a width of 300 with progress 40 and max 100 gives a 120-pixel fill.
        float progressWidth = width * ((float) progress / max);

        // 绘制背景圆角矩形
        RectF bgRect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);


        // 设置渐变色
        LinearGradient gradient = new LinearGradient(
                0, 0, progressWidth, 0, // 渐变区域为当前进度
                Color.parseColor("#FC3A3B"),
                Color.parseColor("#FD7E5A"),
                Shader.TileMode.CLAMP
        );
        // The gradient spans only the filled width, so both end colours always show whatever the
        // progress.
        paint.setShader(gradient);

        // 绘制进度圆角矩形
        RectF progressRect = new RectF(0, 0, progressWidth, height);
        if (progressWidth > 0) { // 进度大于0才绘制
            // 确保圆角半径不会超过进度条宽度或高度的一半
            float radius = Math.min(cornerRadius, height / 2); // 根据高度调整圆角
            // Example: height 20, cornerRadius 10 and progressWidth 12 give radius min(10, 10, 6)
            // = 6.
            radius = Math.min(radius, progressWidth / 2); // 确保不超过进度宽度的一半

            // 判断是否小于等于2倍圆角的宽度
            if (progressWidth <= cornerRadius * 2) {
                // 创建 Path 来自定义圆角
                Path path = new Path();
                // 添加圆角矩形，左上和左下有圆角
                path.addRoundRect(progressRect, new float[]{
                        radius, radius,  // 左上角
                        0, 0,            // 右上角
                        0, 0,            // 右下角
                        radius, radius   // 左下角
                }, Path.Direction.CW);
                // A fill no wider than twice cornerRadius (20 pixels when the radius is 10) is
                // rounded only on its left side, so its right edge stays square.
                canvas.drawPath(path, paint);
            } else {
                // 绘制圆角矩形
                canvas.drawRoundRect(progressRect, radius, radius, paint);
            }
        }


        // 绘制百分比文字在进度条中心
        String progressText = (int) (((float) progress / max) * 100) + "%";
        // 获取文字测量信息
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their average puts the middle of
        // the glyphs on the view's vertical centre.
        float centerY = height / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2; // 计算文字的垂直中心点

        // 绘制文字在进度条中心
        canvas.drawText(progressText, width / 2, centerY, textPaint);
    }

    // 设置进度
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    // 设置进度，支持动画效果
    public void setProgress(int progress, boolean animate) {
        // Clamps before any animation: with max 100, 150 becomes 100 and -5 becomes 0.
        int target = Math.max(0, Math.min(progress, max));
        if (animate) {
            // Each call creates its own animator and none is cancelled, so overlapping calls all
            // write progress until each one ends.
            ValueAnimator animator = ValueAnimator.ofInt(this.progress, target);
            animator.setDuration(500); // 动画持续时间(毫秒)
            animator.addUpdateListener(animation -> {
                this.progress = (int)animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            this.progress = target;
            invalidate();
        }
    }

    // 设置最大进度
    public void setMax(int max) {
        // Values below 1 become 1, so onDraw never divides by zero. Progress is then cut to the
        // new max: progress 80 with setMax(50) becomes 50.
        this.max = Math.max(1, max);
        this.progress = Math.min(this.progress, this.max);
        invalidate();
    }

    // 设置圆角半径
    public void setCornerRadius(float cornerRadius) {
        // onDraw limits the fill's radius to half the height and half the fill width, but the
        // background uses this value as given.
        this.cornerRadius = cornerRadius;
        invalidate(); // 更新视图
    }
}
