/*
 * Image span that draws its drawable vertically centred within the text line instead of at
 * ImageSpan's default alignment.
 */
package cn.lorvedex.jhshop.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

	public class CenterImageSpan extends ImageSpan {
		public CenterImageSpan(Drawable d) {
			super(d);
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end,
						 float x, int top, int y, int bottom, Paint paint) {
			Drawable drawable = getDrawable();
			paint.getFontMetricsInt();
			int drawableBottom = drawable.getBounds().bottom;
			// 在行高内垂直居中
			int transY = ((bottom - top) - drawableBottom) / 2 + top;
			// Saving and restoring keeps the translate from shifting text drawn after the span.
			canvas.save();
			canvas.translate(x, transY);
			drawable.draw(canvas);
			canvas.restore();
		}
	}
