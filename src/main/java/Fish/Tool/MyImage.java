/*
 * Holds an image with a fixed top-left position. The path form loads it from under /assets/, and
 * the width and height are read from the image on each call.
 */
package Fish.Tool;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * An image with its place on the screen.
 */
public class MyImage {
	private LImage img;
	private int x, y;

	public MyImage(String path, int x, int y) {
		this(LImage.createImage("/assets/" + path), x, y);
	}

	public MyImage(LImage img, int x, int y) {
		this.img = img;
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getW() {
		return img.getWidth();
	}

	public int getH() {
		return img.getHeight();
	}

	public void paint(LGraphics g) {
		g.drawImage(img, x, y, LGraphics.TOP | LGraphics.LEFT);
	}
}
