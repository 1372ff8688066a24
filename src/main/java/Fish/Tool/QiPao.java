package Fish.Tool;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * A bubble that rises 3 px and grows by 0.002 each tick: from size 0.2 it reaches 0.42 after
 * 110 ticks, 330 px higher, before it can leave the top.
 */
public class QiPao {
	private LImage img;
	private int x, dy;
	private double big;

	public QiPao(LImage img, int x, int y, double big) {
		this.img = img;
		this.x = x;
		this.dy = y;
		this.big = big;
	}

	public void logic() {
		dy -= 3;
		big += 0.002;
	}

	public int getDy() {
		return dy;
	}

	public double getBig() {
		return big;
	}

	public void paint(LGraphics g) {
		g.drawImage(img, x, dy, x + (int) (img.getWidth() * big),
				dy + (int) (img.getHeight() * big), 0, 0, img.getWidth(), img.getHeight());
	}
}
