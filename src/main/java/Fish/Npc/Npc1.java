/*
 * A wandering fish that drifts both horizontally and vertically. Each time its walk animation
 * finishes a cycle, it picks a new random vertical and horizontal speed. It reverses direction
 * when the new horizontal speed is 2. One of the two init overloads must run before logic or
 * paint, because they supply the frame arrays and drawn size. After that, the caller runs logic
 * and paint on each tick.
 */
package Fish.Npc;

import Fish.Tool.ALUtil;
import Fish.Tool.Data;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Npc1 implements Npc {
	private int x;
	private int y;
	private int w;// 怪物宽度
	private int h;// 怪物高度
	private boolean boolright;// false向左true向右

	LImage[] runr;// 走右
	LImage[] runl;// 走左
	LImage[] jinengr;// 技能右
	LImage[] jinengl;// 技能左
	private int index;// 变换指数
	private int lookspeed;
	private int npc_speed;
	private int npc_states;// 走和技能状态0走1技能
	private int npc_speedy;
	private int npcw;
	private int npch;
	private boolean once;

	@Override
	public int getW() {
		return w;
	}

	@Override
	public int getH() {
		return h;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public void setX(int x) {
		this.x = x;
	}

	@Override
	public void setBoolright(boolean boolright) {
		// Only the first call takes effect. Both inits set boolright directly without clearing
		// once, so every later call here is ignored.
		if (!once) {
			this.boolright = boolright;
			once = true;
		}
	}

	@Override
	public boolean isBoolright() {
		return boolright;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public void setY(int y) {
		this.y = y;
	}

	@Override
	public void setNpc_speed(int npc_speed) {
		this.npc_speed = npc_speed;
	}

	@Override
	public int getNpc_speed() {
		return npc_speed;
	}

	@Override
	public int getNpc_states() {
		return npc_states;
	}

	@Override
	public void setNpc_states(int npc_states) {
		// Restarting at 0 keeps paint's index/lookspeed inside the frame array of the newly chosen
		// state.
		index = 0;
		this.npc_states = npc_states;
	}

	@Override
	public void init(LImage[] runr, LImage[] runl, LImage[] jinengr,
			LImage[] jinengl, double bili) {
		this.runr = runr;
		this.jinengr = jinengr;
		this.runl = runl;
		this.jinengl = jinengl;
		w = (int) (runr[0].getWidth() * bili);
		h = (int) (runr[0].getHeight() * bili);
		lookspeed = 3;
		npc_speed = 4;
		// A fresh fish gets a random row, and the parity of y picks its side: even starts at -w
		// moving right, odd starts at 800 moving left.
		y = ALUtil.getRandomNumber(0, 450);
		if (y % 2 == 0) {
			x = -w;
			boolright = true;
		} else {
			x = 800;
			boolright = false;
		}
		npcw = runr[0].getWidth();
		npch = runr[0].getHeight();
	}

	@Override
	public void init(LImage[] runr, LImage[] runl, LImage[] jinengr,
			LImage[] jinengl, double bili, int x, int y) {
		this.runr = runr;
		this.jinengr = jinengr;
		this.runl = runl;
		this.jinengl = jinengl;
		w = (int) (runr[0].getWidth() * bili);
		h = (int) (runr[0].getHeight() * bili);
		lookspeed = 3;
		// The speed rises by one for every six of Data.this_guanka, using integer division. For
		// example, 13 gives 4+2=6. This holds until the first walk-cycle wrap in logic replaces it
		// with a random speed.
		npc_speed = 4+ Data.this_guanka/6;
		this.x = x;
		this.y = y;
		// A start at x 800 or beyond faces left, and anything smaller faces right. For example, x
		// -60 moves right.
		if (this.x >= 800) {
			boolright = false;
		}else{
			boolright = true;
		}
		npcw = runr[0].getWidth();
		npch = runr[0].getHeight();
	}

	@Override
	public void logic() {
		if (boolright) {
			x += npc_speed;
		} else {
			x -= npc_speed;
		}
		y += npc_speedy;
		index++;
		switch (npc_states) {
		case 0:
			if (index > (runr.length) * lookspeed - 1) {
				index = 0;
				// New speeds are drawn only when the cycle wraps. With lookspeed 3 and 4 frames,
				// each heading and drift lasts 12 ticks.
				npc_speedy = ALUtil.getRandomNumber(-2, 3);
				npc_speed = ALUtil.getRandomNumber(1, 5);
				if (npc_speed == 2) {
					boolright = !boolright;
				}
			}
			break;
		case 1:
			// In the skill state the animation loops. Logic never switches back to walking; only
			// setNpc_states does.
			if (index > (jinengr.length) * lookspeed - 1) {
				index = 0;
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void paint(LGraphics g) {
		switch (npc_states) {
		case 0:
			if (boolright) {
				g.drawImage(runr[index / lookspeed], x, y, x + w, y + h, 0, 0,
						npcw, npch);
			} else {
				g.drawImage(runl[index / lookspeed], x, y, x + w, y + h, 0, 0,
						npcw, npch);
			}

			break;
		case 1:
			if (boolright) {
				g.drawImage(jinengr[index / lookspeed], x, y, x + w, y + h, 0,
						0, npcw, npch);
			} else {
				g.drawImage(jinengl[index / lookspeed], x, y, x + w, y + h, 0,
						0, npcw, npch);
			}
			break;
		default:
			break;
		}

	}

	@Override
	public int getNpcID() {
		return 0;
	}

}
