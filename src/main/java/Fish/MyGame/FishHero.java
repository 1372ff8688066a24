/*
 * Animates and moves one fish sprite toward a target point, using swim, eat and yun frame sets,
 * each loaded once and also copied with createImage transform 2 for the other facing. setheroxy()
 * records a target and sets enter. logic() then raises the fade-in alpha, calls changexy() once
 * alp passes 150, and advances the animation counters. paint() draws the frame picked by boolleft,
 * boolyun and fish_states at the size from bili. setBoolyun(true) starts a phase of 51 logic()
 * ticks in which movement stops and only the yun frames play.
 */
package Fish.MyGame;

import Fish.Tool.ALUtil;
import Fish.Tool.Data;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class FishHero {
	/**
	 * fish眩晕状态
	 */
	private boolean boolyun, enter;
	/**
	 * Runs 0..8 (3 frames, 3 ticks each); paint() divides it by 3 to pick the frame.
	 */
	private int yun_index;
	/**
	 * Incremented once per logic() tick while boolyun is set; the phase ends on the tick it passes
	 * 50.
	 */
	private int yun_time;
	/**
	 * Target that changexy() steers toward; set back to the current position whenever movement
	 * stops, so nothing resumes on its own.
	 */
	private int fishendx, fishendy;
	/**
	 * fish吃鱼动画
	 */
	private int fish_index, fish_states;
	/**
	 * The rgb (jpg) and alp (png) arrays are only inputs to ALUtil.creatergbImage and are set to
	 * null at the end of the constructor.
	 */
	private LImage imgfishlrgb[] = new LImage[14], imgfishlalp[] = new LImage[14];
	private LImage imgfishleatrgb[] = new LImage[3], imgfishleatalp[] = new LImage[3];
	/**
	 * imgfishl holds the frames as combined; imgfishr holds the transform-2 copies drawn when
	 * boolleft is false.
	 */
	private LImage imgfishr[] = new LImage[14], imgfishl[] = new LImage[14];
	private LImage imgfishreat[] = new LImage[3], imgfishleat[] = new LImage[3];

	private LImage imgfishyunr[] = new LImage[3], imgfishyunl[] = new LImage[3];
	private boolean boolleft;
	private int fishx, fishy, alp;
	private boolean boolwudi;
	private double bili;
	/**
	 * w, h and h_yun keep the unscaled frame sizes used as paint()'s source rectangle, while
	 * fishw, fishh and fishh_yun are the drawn sizes.
	 */
	private int w, h, fishw, fishh, h_yun, fishh_yun, heroID, fish_speed;

	public int getHeroID() {
		return heroID;
	}

	public void setHeroID(int heroID) {
		this.heroID = heroID;
		// Recomputes the drawn sizes from the unscaled frames with scale bili, bili+0.1 or
		// bili+0.3 for IDs 1, 2 and 3. For example, a 100 px frame with bili 1.0 gives 100, 110 or
		// 130. Other IDs keep the old sizes, and bili itself never changes here.
		switch (heroID) {
		case 1:
			// fish大小
			fishw = (int) (imgfishr[0].getWidth() * bili);
			fishh = (int) (imgfishr[0].getHeight() * bili);
			// fish眩晕图高度
			fishh_yun = (int) (imgfishyunl[0].getHeight() * bili);
			break;
		case 2:

			// fish大小
			fishw = (int) (imgfishr[0].getWidth() * (bili + 0.1));
			fishh = (int) (imgfishr[0].getHeight() * (bili + 0.1));
			// fish眩晕图高度
			fishh_yun = (int) (imgfishyunl[0].getHeight() * (bili + 0.1));
			break;
		case 3:
			// fish大小
			fishw = (int) (imgfishr[0].getWidth() * (bili + 0.3));
			fishh = (int) (imgfishr[0].getHeight() * (bili + 0.3));
			// fish眩晕图高度
			fishh_yun = (int) (imgfishyunl[0].getHeight() * (bili + 0.3));
			break;

		default:
			break;
		}
	}

	public int getFishw() {
		return fishw;
	}

	public void setFishw(int fishw) {
		this.fishw = fishw;
	}

	public int getFishh() {
		return fishh;
	}

	public void setFishh(int fishh) {
		this.fishh = fishh;
	}

	public boolean isEnter() {
		return enter;
	}

	public void setEnter(boolean enter) {
		this.enter = enter;
	}

	public int getFishx() {
		return fishx;
	}

	public void setFishx(int fishx) {
		this.fishx = fishx;
	}

	public int getFishy() {
		return fishy;
	}

	public void setFishy(int fishy) {
		this.fishy = fishy;
	}

	public int getFishendx() {
		return fishendx;
	}

	public int getFishendy() {
		return fishendy;
	}

	public boolean isBoolyun() {
		return boolyun;
	}

	public void setBoolyun(boolean boolyun) {
		// Whatever value is passed, this plays the hit sound when sound is on, pins the target to
		// the current position, clears enter and restarts the timer.
		if (Data.bool_sound) {
			AssetsSound as = new AssetsSound("sound/hitme.ogg");
			as.play();
			as.release();
		}
		fishendx = fishx;
		fishendy = fishy;
		enter = false;
		this.boolyun = boolyun;
		yun_time = 0;
	}

	public boolean isBoolwudi() {
		return boolwudi;
	}

	public void setBoolwudi(boolean boolwudi) {
		this.boolwudi = boolwudi;
	}

	public FishHero(double bili) {
		// The loops take their bounds from imgfishr, imgfishreat and imgfishyunr, whose lengths
		// (14, 3 and 3) match their partner arrays.
		for (int i = 0; i < imgfishr.length; i++) {
			imgfishlrgb[i] = LImage.createImage("/assets/game/fishhero/"
					+ "swim_cycle." + (i + 1) + ".jpg");
			imgfishlalp[i] = LImage.createImage("/assets/game/fishhero/"
					+ "swim_cycle." + (i + 1) + ".png");
			// 合成带透明通道的图片
			imgfishl[i] = ALUtil.creatergbImage(imgfishlalp[i], imgfishlrgb[i]);
			// 同时生成正向和反向的图片
			imgfishr[i] = LImage.createImage(imgfishl[i], 0, 0,
					imgfishl[i].getWidth(), imgfishl[i].getHeight(),
					2);
		}
		for (int i = 0; i < imgfishreat.length; i++) {
			imgfishleatrgb[i] = LImage.createImage("/assets/game/fishhero/"
					+ "eat_cycle." + (i + 1) + ".jpg");
			imgfishleatalp[i] = LImage.createImage("/assets/game/fishhero/"
					+ "eat_cycle." + (i + 1) + ".png");
			// 合成带透明通道的图片
			imgfishleat[i] = ALUtil.creatergbImage(imgfishleatalp[i],
					imgfishleatrgb[i]);
			// 同时生成正向和反向的图片
			imgfishreat[i] = LImage.createImage(imgfishleat[i], 0, 0,
					imgfishleat[i].getWidth(), imgfishleat[i].getHeight(),
					2);
		}

		for (int i = 0; i < imgfishyunr.length; i++) {
			imgfishyunl[i] = LImage.createImage("/assets/game/fishhero/" + "l"
					+ (i + 1) + ".png");
			// 生成fish眩晕图片的反向图片
			imgfishyunr[i] = LImage.createImage(imgfishyunl[i], 0, 0,
					imgfishyunl[i].getWidth(), imgfishyunl[i].getHeight(),
					2);
		}
		// After this, the four source arrays are null and must not be read again.
		imgfishlrgb = null;
		imgfishleatrgb = null;
		imgfishlalp = null;
		imgfishleatalp = null;
		System.gc();

		fishx = 400;
		fishy = 240;
		alp = 150;
		// boolwudi stays true until logic() has faded alp up to 255.
		boolwudi = true;
		this.bili = bili;
		w = imgfishr[0].getWidth();
		h = imgfishr[0].getHeight();
		// fish大小
		fishw = (int) (imgfishr[0].getWidth() * bili);
		fishh = (int) (imgfishr[0].getHeight() * bili);
		// fish眩晕图高度
		h_yun = imgfishyunl[0].getHeight();
		fishh_yun = (int) (imgfishyunl[0].getHeight() * bili);

		heroID = 1;
		// Speed rises by 1 for every 4 steps of Data.play_guanka, e.g. 9 gives 9/4 + 10 = 12.
		fish_speed = Data.play_guanka / 4 + 10;
	}

	public int getFish_states() {
		return fish_states;
	}

	public void setFish_states(int fish_states) {
		// Restarting fish_index makes a new non-zero state play from its first frame.
		fish_index = 0;
		this.fish_states = fish_states;
	}

	public int getFish_speed() {
		return fish_speed;
	}

	public void setFish_speed(int fish_speed) {
		this.fish_speed = fish_speed;
	}

	public double getBili() {
		return bili;
	}

	public void setBili(double bili) {
		this.bili = bili;
	}

	public boolean isBoolleft() {
		return boolleft;
	}

	public void setBoolleft(boolean boolleft) {
		this.boolleft = boolleft;
	}

	/**
	 * Resets position and flags but not heroID or the sizes. alp starts at 60 here instead of the
	 * constructor's 150, so the fade takes 98 ticks to reach 255, and movement waits 46 ticks
	 * until alp exceeds 150.
	 */
	public void init() {
		fishx = 400;
		fishy = 240;
		alp = 60;
		boolwudi = true;
		boolyun = false;
		enter = false;
		fish_speed = Data.play_guanka / 4 + 10;
	}

	/**
	 * Swim frames wrap after index 41 (14 frames × 3 ticks). A non-zero fish_states plays the eat
	 * frames once over 9 ticks and then returns to state 0.
	 */
	public void logic() {
		if (boolyun) {
			yun_index++;
			if (yun_index > imgfishyunr.length * 3 - 1) {
				yun_index = 0;

			}
			yun_time++;

			if (yun_time > 50) {
				yun_time = 0;
				boolyun = false;
				fishendx = fishx;
				fishendy = fishy;
				enter = false;
			}
		} else {
			fish_index++;
			// Fades in by 2 per tick and clamps at 255, which is also the point where boolwudi
			// clears.
			if (alp != 255) {
				alp += 2;
				if (alp >= 255) {
					alp = 255;
					boolwudi = false;
				}
			}
			if (enter) {
				if (alp > 150) {
					changexy();
				}
			}
			if (fish_states == 0) {
				if (fish_index > imgfishr.length * 3 - 1) {
					fish_index = 0;
				}
			} else if (fish_index > imgfishleat.length * 3 - 1) {
				fish_index = 0;
				fish_states = 0;
			}
		}
	}

	/**
	 * Draws into a box fishw wide, centred on fishx, with fishy as its bottom edge. While boolwudi
	 * holds during the fade, alpha is 0 until alp reaches 150 and 145 after that.
	 */
	public void paint(LGraphics g) {
		if (boolwudi) {
			if (alp != 255) {
				if (alp >= 150) {
					g.setAlphaValue(145);
				} else {
					g.setAlphaValue(0);
				}
			}
		}
		if (boolleft) {
			// 左
			if (boolyun) {
				g.drawImage(imgfishyunl[yun_index / 3],
						fishx - (fishw >> 1),
						fishy - fishh_yun, fishx
								+ (fishw >> 1), fishy, 0, 0, w,
						h_yun);
			} else {
				if (fish_states == 0) {
					g.drawImage(imgfishl[fish_index / 3],
							fishx - (fishw >> 1),
							fishy - fishh, fishx
									+ (fishw >> 1), fishy, 0, 0, w,
							h);
				} else {
					g.drawImage(imgfishleat[fish_index / 3],
							fishx - (fishw >> 1),
							fishy - fishh, fishx
									+ (fishw >> 1), fishy, 0, 0, w,
							h);
				}
			}
		} else {
			if (boolyun) {
				g.drawImage(imgfishyunr[yun_index / 3],
						fishx - (fishw >> 1),
						fishy - fishh_yun, fishx
								+ (fishw >> 1), fishy, 0, 0, w,
						h_yun);
			} else {

				if (fish_states == 0) {
					// 右
					g.drawImage(imgfishr[fish_index / 3],
							fishx - (fishw >> 1),
							fishy - fishh, fishx
									+ (fishw >> 1), fishy, 0, 0, w,
							h);
				} else {
					g.drawImage(imgfishreat[fish_index / 3],
							fishx - (fishw >> 1),
							fishy - fishh, fishx
									+ (fishw >> 1), fishy, 0, 0, w,
							h);
				}

			}
		}

		// Restores full opacity for later drawing whenever the fade may have lowered it.
		if (alp != 255) {
			g.setAlphaValue(255);
		}
	}

	public int getAlp() {
		return alp;
	}

	public void setAlp(int alp) {
		this.alp = alp;
	}

	/**
	 * 目标点与fish位置比较，位置改变了就改坐标
	 * 
	 * @param x
	 * @param y
	 */
	public void setheroxy(int x, int y) {
		// Only a target more than 5 px away on some axis starts movement, so small changes leave
		// the fish still.
		if (y > fishy + 5 || y < fishy - 5 || x > fishx + 5
				|| x < fishx - 5) {
			enter = true;
			fishendx = x;
			fishendy = y;
		}
	}

	public void changexy() {

		// A 2 px dead zone around the target keeps the facing from flipping when fishx is nearly
		// aligned.
		if (fishx < fishendx - 2) {

			boolleft = false;
		} else if (fishx > fishendx + 2) {

			boolleft = true;
		}
		// speedx是大鱼x方向移动的速度
		fishx -= (fish_speed+Data.fishheroup) * Data.speedx;

		// speedy是大鱼y方向移动的速度
		fishy += (fish_speed+Data.fishheroup) * Data.speedy;

		// Clamps by half the width so the sprite stays within the 800 px wide area; fishy is kept
		// at least fishh so its top stays on screen.
		if (fishx > 800 - (fishw >> 1)) {
			fishx = 800 - (fishw >> 1);
		}
		if (fishx < fishw / 2) {
			fishx = fishw / 2;
		}

		if (fishy < fishh) {
			fishy = fishh;
		}
		// Arrival needs both x and y within 10 px of the target.
		if (fishx <= fishendx + 10 && fishx >= fishendx - 10
				&& fishy <= fishendy + 10 && fishy >= fishendy - 10) {

			fishendx = fishx;
			fishendy = fishy;
			enter = false;
		}
		// Applied after the arrival test, so that test sees this step's unclamped y.
		if (fishy > 480) {
			fishy = 480;
		}
	}
}
