/*
 * Moves one sprite upward from the bottom edge (y = 480) at a random x in the 50–650 range, 2 px
 * per logic() call, with an animated strip from texiao drawn just below it. logic() advances the
 * frame counter and paint() turns it into a strip frame, so they are meant to run once each per
 * tick.
 */
package Fish.MyGame;

import Fish.Tool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class DaoJu {
	private LImage daoju, texiao;
	private int w, h, te_w, te_h, npc_speedy, daoju_index;
	private int y, x;
	private int index;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}

	public int getDaoju_index() {
		return daoju_index;
	}

	public void setDaoju_index(int daoju_index) {
		this.daoju_index = daoju_index;
	}

	public DaoJu(LImage daoju, LImage texiao, int daoju_index) {
		this.daoju = daoju;
		this.texiao = texiao;
		w = daoju.getWidth();
		h = daoju.getHeight();
		// texiao is treated as a horizontal strip of 6 equal frames, so one frame is a sixth of
		// its width (integer division).
		te_w = texiao.getWidth() / 6;
		te_h = texiao.getHeight();
		npc_speedy = 2;
		this.daoju_index = daoju_index;
		y = 480;
		x = ALUtil.getRandomNumber(50, 650);
	}

	public void logic() {
		// index runs 0..23 and paint() divides it by 4, so each of the 6 frames shows for 4 ticks.
		index++;
		if (index > 23) {
			index = 0;
		}
		y -= npc_speedy;
	}

	public void paint(LGraphics g) {
		g.setAlphaValue(210);
		g.drawImage(daoju, x, y, LGraphics.TOP | LGraphics.LEFT);
		g.setAlphaValue(150);
        // The clip is a one-frame window; shifting the strip left by te_w*(index/4) puts the
        // wanted frame under it, e.g. index 13 gives frame 3.
        g.setClip(x+12, y+h, te_w, te_h);
		g.drawImage(texiao, x+ 12 - te_w*(index/4), y + h,  LGraphics.TOP | LGraphics.LEFT);
		// Restores the full 800x480 clip so later drawing is not cut to the frame window.
		g.setClip(0, 0, 800, 480);
		g.setAlphaValue(255);
	}
}
