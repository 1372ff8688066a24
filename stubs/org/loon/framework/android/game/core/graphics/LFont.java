package org.loon.framework.android.game.core.graphics;

import android.graphics.Paint;

/**
 * Stand-in for the LGame engine's font: a text size measured with an Android Paint.
 */
public class LFont {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private LFont(int size) {
		paint.setTextSize(size);
	}

	public static LFont getFont(int size) {
		return new LFont(size);
	}

	public int getSize() {
		return (int) paint.getTextSize();
	}

	public int charWidth(char c) {
		return (int) Math.ceil(paint.measureText(String.valueOf(c)));
	}

	public int getHeight() {
		Paint.FontMetrics fm = paint.getFontMetrics();
		return (int) Math.ceil(fm.descent - fm.ascent);
	}
}
