package Fish.Tool;

import android.graphics.Bitmap;

import java.util.Random;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class ALUtil {

	private static final Random random = new Random();

	/** A random number from min to max, both included. */
	public static int getRandomNumber(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	/** Whether the point (px, py) lies in the rectangle at x, y of size w by h. */
	public static boolean hitPoint(int px, int py, int x, int y, int w, int h) {
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	/**
	 * Draws num from a strip of ten equal digit cells 0..9, right-aligned: the last digit's left
	 * edge is at x and the earlier digits stand to its left.
	 */
	public static void drawShuZi(LGraphics g, LImage img, int num, int x, int y) {
		String s = String.valueOf(num);
		int w = img.getWidth() / 10;
		int h = img.getHeight();
		for (int i = 0; i < s.length(); i++) {
			int dx = x - (s.length() - 1 - i) * w;
			int d = s.charAt(i) - '0';
			g.drawImage(img, dx, y, dx + w, y + h, d * w, 0, (d + 1) * w, h);
		}
	}

	/** A new image with rgb's colours and alpha's alpha channel. */
	public static LImage creatergbImage(LImage alpha, LImage rgb) {
		int w = rgb.getWidth();
		int h = rgb.getHeight();
		int[] colours = new int[w * h];
		int[] alphas = new int[w * h];
		rgb.getBitmap().getPixels(colours, 0, w, 0, 0, w, h);
		alpha.getBitmap().getPixels(alphas, 0, w, 0, 0, w, h);
		for (int i = 0; i < colours.length; i++) {
			colours[i] = (alphas[i] & 0xff000000) | (colours[i] & 0x00ffffff);
		}
		return new LImage(Bitmap.createBitmap(colours, w, h, Bitmap.Config.ARGB_8888));
	}
}
