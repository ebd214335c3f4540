/*
 * A numeric field that draws its own content. Spaces are stripped, and the digits are redrawn in
 * bold, centred, in groups of four separated by a space. A centred hint shows when the field is
 * empty, and a hand-drawn blinking cursor follows the last character. The platform cursor and
 * background are turned off, and a TextWatcher invalidates on each edit. One Runnable on a Handler
 * drives the blink: gaining focus, or attaching while focused, starts it, and losing focus or
 * detaching removes it. onDraw never calls the superclass, so the default text rendering does not
 * appear.
 */
package cn.lorvedex.jhshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class GroupEditText extends AppCompatEditText {
    private Paint paint;
    private Paint hintPaint; // hint 画笔
    private boolean cursorVisible = true;
    /**
     * A Handler built without a Looper binds to the thread that creates the view, so the blink
     * toggles run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable cursorBlinkRunnable = new Runnable() {
        @Override
        public void run() {
            cursorVisible = !cursorVisible;
            invalidate();
            // The Runnable re-posts itself each time, so the loop continues until removeCallbacks
            // clears it.
            handler.postDelayed(this, 500); // 每500ms闪烁一次
        }
    };

    public GroupEditText(Context context) {
        super(context);
        init();
    }

    public GroupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置文本居中
        setGravity(Gravity.CENTER);

        // 移除EditText的背景
        setBackground(null);
        // 禁用默认的文本光标
        setCursorVisible(false);
        // Requests a numeric keyboard; onDraw then groups whatever characters the field holds.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour and size are read once here, so later calls to setTextColor or setTextSize do
        // not reach the drawn text.
        paint.setColor(getCurrentTextColor());
        paint.setTextSize(getTextSize());
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置加粗

        // 初始化 hint 画笔
        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint.setColor(getHintTextColors().getDefaultColor()); // 使用默认的 hint 颜色
        hintPaint.setTextSize(getTextSize());
        hintPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置加粗

        // 添加TextWatcher以触发重绘
        addTextChangedListener(textWatcher);
    }

    private String groupText(String text) {
        // Example: "12345678901" becomes "1234 5678 901", with a space inserted before indexes 4
        // and 8.
        String rawText = text.replaceAll("\\s+", ""); // 移除所有空格
        StringBuilder groupedText = new StringBuilder();
        for (int i = 0; i < rawText.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                groupedText.append(" "); // 每4个字符后添加一个空格
            }
            groupedText.append(rawText.charAt(i));
        }
        return groupedText.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取当前文本内容并去除多余空格
        Editable content = getText();
        // Spaces the user typed are dropped before grouping, so they never shift the groups.
        String text = content != null ? getText().toString().replaceAll("\\s+", "") : "";
        String groupedText = groupText(text);

        float x = 0;
        float textWidth = 0;
        for (int i = 0; i < groupedText.length(); i++) {
            // The width is summed per character, matching the per-character drawing below, so the
            // centring uses the exact drawn width.
            textWidth += paint.measureText(String.valueOf(groupedText.charAt(i)));
        }
        // Example: a view 400 wide with 160 of drawn text starts at x = 120.
        x = (getWidth() - textWidth) / 2; // 水平居中
        // This uses the EditText's own baseline, which follows the CENTER gravity set in init.
        float y = getBaseline(); // 垂直居中

        // 绘制 hint
        if (text.isEmpty() && getHint() != null) {
            // The hint is drawn only when the stripped text is empty, so a field holding only
            // spaces still shows it.
            String hint = getHint().toString();
            float hintWidth = hintPaint.measureText(hint);
            float hintX = (getWidth() - hintWidth) / 2; // 水平居中
            float hintY = getBaseline(); // 垂直居中
            canvas.drawText(hint, hintX, hintY, hintPaint);
        }

        float currentX = x;
        for (int i = 0; i < groupedText.length(); i++) {
            String ch = String.valueOf(groupedText.charAt(i));
            canvas.drawText(ch, currentX, y, paint);
            currentX += paint.measureText(ch);
        }

        // 绘制自定义光标
        if (isFocused() && cursorVisible) {
            // The cursor always sits after the last drawn character, not at the selection
            // position, so moving the caret does not move it.
            float cursorX = x;
            for (int i = 0; i < groupedText.length(); i++) {
                cursorX += paint.measureText(String.valueOf(groupedText.charAt(i)));
            }
            // 加4像素间距
            cursorX += 4;
            // 调整光标的顶部和底部
            float cursorTopAdjustment = 0; // 调整顶部
            float cursorBottomAdjustment = 0; // 调整底部
            float cursorTop = getPaddingTop() + cursorTopAdjustment; // 调整上边距
            float cursorBottom = getHeight() - getPaddingBottom() + cursorBottomAdjustment; // 调整下边距

            // The stroke width stays on the shared text paint for later frames, but it does not
            // change how the filled text is drawn.
            paint.setStrokeWidth(6); // 加粗画笔
            canvas.drawLine(cursorX, cursorTop, cursorX, cursorBottom, paint);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Posting runs the first toggle right away, so the cursor is hidden on the first pass.
            handler.post(cursorBlinkRunnable);
        } else {
            handler.removeCallbacks(cursorBlinkRunnable);
            // Reset so the cursor is drawn visible again on the next focus, before the first
            // toggle runs.
            cursorVisible = true; // 恢复光标状态
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isFocused()) {
            // Removing first keeps a second copy from being queued if one is already pending.
            handler.removeCallbacks(cursorBlinkRunnable);
            handler.post(cursorBlinkRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting loop so it does not keep running after the view leaves the
        // window.
        handler.removeCallbacks(cursorBlinkRunnable);
        super.onDetachedFromWindow();
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any change, including a programmatic setText, repaints the grouped digits.
            invalidate(); // 触发重绘
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };
}
