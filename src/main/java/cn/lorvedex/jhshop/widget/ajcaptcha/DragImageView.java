/*
 * Slider captcha view. setUp shows a cover image and a puzzle block and sets the SeekBar's range
 * in source pixels. Dragging moves the block by progress times the display scale. Releasing the
 * thumb disables the bar and reports the progress, which is the block's x in the source image, to
 * the listener. Only setSBUnMove(true) enables the bar again. layoutImages is posted after setUp
 * and after each size change, so the cover's width is known when sizes are applied.
 */
package cn.lorvedex.jhshop.widget.ajcaptcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.lorvedex.jhshop.databinding.DragViewBinding;

/**
 * 滑块拼图：背景图上的拼图块随滑条横向移动，松手时回调拼图块在原图中的 x（原图像素）
 */
public class DragImageView extends FrameLayout {

    private DragViewBinding binding;
    private Bitmap cover;
    private Bitmap block;
    private DragListenner dragListenner;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.dragIvCover.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.dragIvBlock.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.dragSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: a 300 px cover drawn 600 px wide gives a scale of 2, so progress 40
                // moves the block 80 px.
                binding.dragIvBlock.setTranslationX(progress * getScale());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.dragTvTips.setVisibility(GONE);
                binding.dragTvTips2.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 进度即拼图块在原图中的 x；每个拼图只提交一次，新拼图到来时再解锁
                seekBar.setEnabled(false);
                if (dragListenner != null) {
                    // Passed as a double, although the value is always a whole number of source
                    // pixels.
                    dragListenner.onDrag(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * 显示图片的宽度与原图宽度之比
     */
    private float getScale() {
        int width = binding.dragIvCover.getWidth();
        // Falls back to 1 before layout (width 0) or when there is no usable cover, so the block
        // then moves one view pixel per unit of progress.
        return width > 0 && cover != null && cover.getWidth() > 0 ? (float) width / cover.getWidth() : 1f;
    }

    /**
     * 按显示宽度缩放背景图和拼图块
     */
    private void layoutImages() {
        // Needs both bitmaps and a non-zero cover width; otherwise the sizes stay unchanged.
        if (cover == null || block == null || cover.getWidth() == 0) {
            return;
        }
        float scale = getScale();
        ViewGroup.LayoutParams coverParams = binding.dragIvCover.getLayoutParams();
        // Only the cover's height is set. Its width comes from the layout, so height = source
        // height × scale keeps the aspect ratio under FIT_XY.
        coverParams.height = Math.round(cover.getHeight() * scale);
        binding.dragIvCover.setLayoutParams(coverParams);
        ViewGroup.LayoutParams blockParams = binding.dragIvBlock.getLayoutParams();
        blockParams.width = Math.round(block.getWidth() * scale);
        blockParams.height = Math.round(block.getHeight() * scale);
        binding.dragIvBlock.setLayoutParams(blockParams);
        // Re-applies the block offset, because the scale may have changed.
        binding.dragIvBlock.setTranslationX(binding.dragSb.getProgress() * scale);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so it runs after this layout pass, when dragIvCover has its new width.
        post(this::layoutImages);
    }

    /**
     * 设置背景图和拼图块，滑块回到起点
     */
    public void setUp(Bitmap cover, Bitmap block) {
        this.cover = cover;
        this.block = block;
        binding.dragIvCover.setImageBitmap(cover);
        binding.dragIvBlock.setImageBitmap(block);
        // The max is the cover width minus the block width, floored at 0; e.g. a 310 px cover and
        // a 50 px block give 0 to 260. Without both bitmaps the range is 0.
        binding.dragSb.setMax(cover != null && block != null ? Math.max(0, cover.getWidth() - block.getWidth()) : 0);
        binding.dragSb.setProgress(0);
        binding.dragTvTips2.setVisibility(VISIBLE);
        binding.dragVFlash.setVisibility(GONE);
        post(this::layoutImages);
    }

    /**
     * @param isMove 滑块是否可拖动
     */
    public void setSBUnMove(boolean isMove) {
        binding.dragSb.setEnabled(isMove);
    }

    /**
     * 验证成功
     */
    public void ok() {
        binding.dragSb.setEnabled(false);
        binding.dragTvTips.setTextColor(Color.parseColor("#4CAF50"));
        binding.dragTvTips.setText("验证成功");
        binding.dragTvTips.setVisibility(VISIBLE);
    }

    /**
     * 验证失败
     */
    public void fail() {
        binding.dragTvTips.setTextColor(Color.parseColor("#F44336"));
        binding.dragTvTips.setText("验证失败，请重试");
        binding.dragTvTips.setVisibility(VISIBLE);
        // Moves the block back to the start, but the bar stays disabled after the release.
        binding.dragSb.setProgress(0);
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    public interface DragListenner {
        void onDrag(double x);
    }
}
