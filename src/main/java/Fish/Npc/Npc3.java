/*
 * A fish with fast animation, two ticks per frame, that crosses at horizontal speed 5 with a
 * vertical drift set when it spawns. It plays its skill animation once and then returns to
 * walking. The init with image arrays must run before logic or paint. After that, logic advances
 * the position and the shared index counter each tick, and paint draws the frame that index
 * selects. setNpc_speed changes the movement speed and also the animation pace.
 */
package Fish.Npc;

import Fish.Tool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Npc3 implements Npc {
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
		// Halves the ticks per frame, doubling the animation rate: from 2, one call gives 1. paint
		// divides by lookspeed, so later calls keep it at 1.
		lookspeed = Math.max(lookspeed >> 1, 1);
		// Restarting the counter after lookspeed shrinks keeps index/lookspeed inside the frame
		// array. Without the reset, index 7 with a new lookspeed of 1 would try to read frame 7.
		index=0;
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
		lookspeed = 2;
		npc_speed = 5;
		y = ALUtil.getRandomNumber(0, 450);
		// An even y starts at -w moving right, and an odd y starts at 800 moving left.
		if (y % 2 == 0) {
			x = -w;
			boolright = true;
		} else {
			x = 800;
			boolright = false;
		}
		// Rows under 100 draw a downward drift between 1 and 5, and rows over 400 draw one between
		// -4 and 0. Rows 100..400 keep npc_speedy as it is, which is 0 on a fresh object.
		if (y < 100) {
			npc_speedy = ALUtil.getRandomNumber(1, 5);
		}
		if (y > 400) {
			npc_speedy = ALUtil.getRandomNumber(-4, 0);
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
		lookspeed = 2;
		npc_speed = 5;
		this.x = x;
		this.y = y;
		// An x of 800 or more faces left, and anything smaller faces right. The positioned init
		// leaves the drift untouched.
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
			// With lookspeed 2 and 6 frames, index runs 0..11 and wraps at 12, so index/lookspeed
			// stays within frames 0..5.
			if (index > (runr.length) * lookspeed - 1) {
				index = 0;
			}
			break;
		case 1:
			if (index > (jinengr.length) * lookspeed - 1) {
				index = 0;
				// One full skill cycle ends the skill. setNpc_states reset index to 0, so the
				// cycle always plays from its first frame.
				npc_states = 0;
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
		return 2;
	}

}
