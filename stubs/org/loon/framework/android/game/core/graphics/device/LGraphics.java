package org.loon.framework.android.game.core.graphics.device;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.LImage;

/**
 * Stand-in for the LGame engine's graphics: draws on an Android Canvas.
 */
public class LGraphics {

	public static final int TOP = 16;
	public static final int LEFT = 4;

	private final Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final int base;

	public LGraphics(Canvas canvas) {
		this.canvas = canvas;
		base = canvas.save();
	}

	/** rgb is 0xRRGGBB; any alpha given with it is ignored. */
	public void setColor(int rgb) {
		paint.setColor(0xff000000 | rgb);
	}

	public void setFont(int size) {
		paint.setTextSize(size);
	}

	public void setFont(LFont font) {
		setFont(font.getSize());
	}

	/** Images drawn after this call take the alpha 0..255. */
	public void setAlphaValue(int alpha) {
		imagePaint.setAlpha(alpha);
	}

	/** Replaces the clip, not intersects it. */
	public void setClip(int x, int y, int width, int height) {
		canvas.restoreToCount(base);
		canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
	}

	public void fillRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	/** y is the top of the text. */
	public void drawString(String s, int x, int y) {
		canvas.drawText(s, x, y - paint.ascent(), paint);
	}

	public void drawImage(LImage img, int x, int y) {
		canvas.drawBitmap(img.getBitmap(), x, y, imagePaint);
	}

	/** The anchor is always TOP | LEFT in this game. */
	public void drawImage(LImage img, int x, int y, int anchor) {
		drawImage(img, x, y);
	}

	/** Maps the source corners (sx1, sy1)-(sx2, sy2) to the target corners (dx1, dy1)-(dx2, dy2). */
	public void drawImage(LImage img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1,
			int sx2, int sy2) {
		canvas.drawBitmap(img.getBitmap(), new Rect(sx1, sy1, sx2, sy2),
				new Rect(dx1, dy1, dx2, dy2), imagePaint);
	}
}
