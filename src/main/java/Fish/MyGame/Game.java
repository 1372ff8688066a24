/*
 * Runs one level of play. init loads the chosen background, cuts each fish sheet into four
 * animation rows and resets life, score and boost in the static Data. logic advances the hero,
 * spawns NPCs every 30 ticks and items every 400, settles each meeting through meet and eat, and
 * ends the level through win or a loss; both set Data.bool_stop and boolover together. The first
 * unpaused tick after that clears the field. paint draws items, food fish, NPCs, the hero, then
 * the HUD and the panel, so each later layer lies on top of the earlier ones.
 */
package Fish.MyGame;

import Fish.Npc.NiceFish;
import Fish.Npc.Npc;
import Fish.Npc.Npc1;
import Fish.Npc.Npc2;
import Fish.Npc.Npc3;
import Fish.Npc.Npc4;
import Fish.Npc.Npc5;
import Fish.Npc.Npc6;
import Fish.Npc.Npc7;
import Fish.Npc.Npc8;
import Fish.Tool.ALUtil;
import Fish.Tool.Data;
import Fish.Tool.MyRecord;

import com.solnerio.Bigfish.GameMain;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * The playing screen: the hero fish eats smaller fish, is eaten by bigger ones, and wins the level
 * at its target score.
 */
public class Game extends GameMain {

	// 数字图
	public static LImage zi;

	private LImage bg;

	// 每种怪物图的列数，npc1..npc8
	private static final int[] COLS = { 4, 4, 5, 4, 4, 4, 20, 6 };
	// 按关卡逐步出现的怪物种类
	private static final int[] KINDS = { 1, 2, 7, 4, 3, 5, 6, 8 };

	// 怪物图：种类、行（右跑、左跑、右技能、左技能）、帧
	private LImage[][][] npcimg = new LImage[8][][];
	/**
	 * The food fish's four rows, cut from a sheet four frames wide.
	 */
	private LImage[][] niceimg;
	/**
	 * Index 0 is the boost item and index 1 the life item, matching the DaoJu index that logic
	 * tests.
	 */
	private LImage[] daojuimg = new LImage[2];
	private LImage texiao;

	private FishHero hero;
	private GameMenu gameMenu;
	private NiceFish[] nicefish = new NiceFish[3];
	private Vector<Npc> vnpc;
	private Vector<DaoJu> vdaoju;

	/**
	 * Tick counter driving both spawn intervals: tick 30, 60 and so on may add an NPC, and tick
	 * 400, 800 and so on add an item.
	 */
	private int time;
	// 胜利或失败后等待下一关或重玩
	private boolean boolover;

	@Override
	public void init() {
		// BG_INDEX counts from 0 and the files from 1, so scene 0 loads bg1.jpg.
		bg = LImage.createImage("/assets/game/bg" + (Data.BG_INDEX + 1) + ".jpg");
		zi = LImage.createImage("/assets/game/zi.png");
		// npcimg[k - 1] holds kind k, cut with that kind's column count from COLS.
		for (int i = 0; i < npcimg.length; i++) {
			npcimg[i] = cut("npc" + (i + 1), COLS[i]);
		}
		niceimg = cut("nicefish", 4);
		daojuimg[0] = LImage.createImage("/assets/game/daoju/daoju1.png");
		daojuimg[1] = LImage.createImage("/assets/game/daoju/daoju2.png");
		texiao = LImage.createImage("/assets/game/daoju/texiao.png");
		hero = new FishHero(0.5);
		gameMenu = new GameMenu();
		gameMenu.init();
		for (int i = 0; i < nicefish.length; i++) {
			nicefish[i] = new NiceFish();
			nicefish[i].init(niceimg[0], niceimg[1], niceimg[2], niceimg[3], 1.0);
		}
		vnpc = new Vector<Npc>();
		vdaoju = new Vector<DaoJu>();
		// Data is static and outlives screens, so each new level must reset these values here.
		Data.LIFE = 3;
		Data.SCORE = 0;
		Data.bool_stop = false;
		Data.fishheroup = 0;
		// The sound is always created, but it only starts when music is on.
		Data.as = new AssetsSound("sound/fishbg1.mp3");
		if (Data.bool_music) {
			Data.as.loop();
			Data.as.play();
		}
	}

	/**
	 * Cuts a sheet of four rows of equal frames into its rows.
	 */
	private LImage[][] cut(String name, int cols) {
		LImage sheet = LImage.createImage("/assets/game/npc/" + name + ".png");
		// Integer division drops any remainder: a 402 px sheet with 4 columns gives 100 px frames.
		int w = sheet.getWidth() / cols;
		int h = sheet.getHeight() / 4;
		LImage[][] rows = new LImage[4][cols];
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < cols; c++) {
				rows[r][c] = LImage.createImage(sheet, c * w, r * h, w, h, 0);
			}
		}
		return rows;
	}

	/**
	 * Level 0 needs 150 points and level 19 needs 150 + 570 = 720.
	 */
	private int target() {
		return 150 + 30 * Data.play_guanka;
	}

	@Override
	public void logic() {
		// The panel runs even while play is stopped, so it can slide in and react to its buttons.
		gameMenu.logic();
		if (Data.bool_stop) {
			return;
		}
		// A plain pause leaves boolover false and keeps the field; only a win or a loss makes this
		// reset run on the first tick after the panel clears bool_stop.
		if (boolover) {
			// 下一关或重玩：重新开始
			boolover = false;
			vnpc.clear();
			vdaoju.clear();
			for (int i = 0; i < nicefish.length; i++) {
				nicefish[i].init();
			}
			hero.init();
			hero.setHeroID(1);
			Data.fishheroup = 0;
			gameMenu.init(0);
		}
		// 每帧重新对准目标点，整像素的步子才不会偏离直线；changexy减speedx、加speedy
		double dist = Math.hypot(hero.getFishx() - hero.getFishendx(), hero.getFishendy() - hero.getFishy());
		// At dist 0 the hero is already on target, so the previous direction is kept rather than
		// dividing by zero.
		if (hero.isEnter() && dist > 0) {
			Data.speedx = (hero.getFishx() - hero.getFishendx()) / dist;
			Data.speedy = (hero.getFishendy() - hero.getFishy()) / dist;
		}
		hero.logic();
		time++;
		if (time % 30 == 0 && vnpc.size() < 6) {
			// The pool of kinds grows with the level: level 0 draws from the first 3 entries of
			// KINDS (1, 2, 7), level 4 from 5, and level 10 onward from all 8.
			int kinds = Math.min(8, 3 + Data.play_guanka / 2);
			int k = KINDS[ALUtil.getRandomNumber(0, kinds - 1)];
			Npc npc = newNpc(k);
			LImage[][] img = npcimg[k - 1];
			npc.init(img[0], img[1], img[2], img[3], 1.0);
			vnpc.add(npc);
		}
		if (time % 400 == 0) {
			int k = ALUtil.getRandomNumber(0, 1);
			vdaoju.add(new DaoJu(daojuimg[k], texiao, k));
		}

		for (int i = 0; i < nicefish.length; i++) {
			NiceFish f = nicefish[i];
			f.logic();
			// A food fish respawns once it leaves by the side it swims toward: past x 800 going
			// right, or once its right edge passes 0 going left.
			if (f.isBoolright() ? f.getX() > 800 : f.getX() < -f.getW()) {
				f.init();
			}
			if (meet(f.getX(), f.getY(), f.getW(), f.getH())) {
				eat(10);
				f.init();
			}
		}
		for (int i = 0; i < vnpc.size(); i++) {
			Npc npc = vnpc.elementAt(i);
			npc.logic();
			// The 50 px margin beyond the 800 by 480 screen lets fish swim fully out before
			// removal; stepping i back after a removal keeps the next fish from being skipped.
			if (npc.getX() < -npc.getW() - 50 || npc.getX() > 850
					|| npc.getY() < -npc.getH() - 50 || npc.getY() > 530) {
				vnpc.removeElementAt(i);
				i--;
			} else if (meet(npc.getX(), npc.getY(), npc.getW(), npc.getH())) {
				// The size test comes before the jellyfish test, so an id-7 fish is eaten only by
				// a hero whose id is above 7; the ids set here are 1 to 3. An id-0 fish gives 10
				// points and an id-1 fish 20.
				if (npc.getNpcID() < hero.getHeroID()) {
					eat(10 * (npc.getNpcID() + 1));
					vnpc.removeElementAt(i);
					i--;
				} else if (npc.getNpcID() == 7) {
					// 水母使大鱼眩晕
					if (!hero.isBoolyun()) {
						hero.setBoolyun(true);
					}
				} else {
					// 大鱼被吃，复活时无敌
					npc.setNpc_states(1);
					Data.LIFE--;
					Data.fishheroup = 0;
					hero.init();
				}
			}
		}
		for (int i = 0; i < vdaoju.size(); i++) {
			DaoJu d = vdaoju.elementAt(i);
			d.logic();
			// Items rise and are dropped once fully above the top edge.
			if (d.getY() < -d.getH()) {
				vdaoju.removeElementAt(i);
				i--;
			} else if (meet(d.getX(), d.getY(), d.getW(), d.getH())) {
				if (d.getDaoju_index() == 0) {
					Data.fishheroup = 5;
				} else if (Data.LIFE < 3) {
					Data.LIFE++;
				}
				vdaoju.removeElementAt(i);
				i--;
			}
		}

		// The win test comes first, so a tick that reaches the target also wins with no lives
		// left.
		if (Data.SCORE >= target()) {
			win();
		} else if (Data.LIFE <= 0) {
			gameMenu.init(2);
			Data.bool_stop = true;
			boolover = true;
		}
	}

	/**
	 * Kind 8 and any unknown kind both give Npc8; KINDS only holds 1 to 8.
	 */
	private Npc newNpc(int kind) {
		switch (kind) {
		case 1:
			return new Npc1();
		case 2:
			return new Npc2();
		case 3:
			return new Npc3();
		case 4:
			return new Npc4();
		case 5:
			return new Npc5();
		case 6:
			return new Npc6();
		case 7:
			return new Npc7();
		default:
			return new Npc8();
		}
	}

	/**
	 * A fish meets the hero when the hero's centre lies in its rectangle or its centre lies in the
	 * hero's. fishx is the hero's centre and fishy its bottom edge. Nothing meets an invincible
	 * hero.
	 */
	private boolean meet(int x, int y, int w, int h) {
		if (hero.isBoolwudi()) {
			return false;
		}
		int fx = hero.getFishx();
		int fy = hero.getFishy();
		int fw = hero.getFishw();
		int fh = hero.getFishh();
		// Example: a hero with fishx 400, fishy 250 and size 60 by 40 tests its point (400, 230)
		// against the fish's rectangle, then tests the fish's centre against the rectangle at
		// (370, 210), 60 by 40. hitPoint counts the edges as inside.
		return ALUtil.hitPoint(fx, fy - fh / 2, x, y, w, h)
				|| ALUtil.hitPoint(x + w / 2, y + h / 2, fx - fw / 2, fy - fh, fw, fh);
	}

	private void eat(int score) {
		Data.SCORE += score;
		hero.setFish_states(1);
		if (Data.bool_sound) {
			// Each eat makes, plays and releases its own sound object.
			AssetsSound as = new AssetsSound("sound/eat.ogg");
			as.play();
			as.release();
		}
		// 分数到目标的三分之一和三分之二时大鱼长大
		if (Data.SCORE * 3 >= target() * 2) {
			hero.setHeroID(3);
		} else if (Data.SCORE * 3 >= target()) {
			hero.setHeroID(2);
		}
	}

	/**
	 * Keeps the better stars, opens the next level and writes the record in MyCanvas's layout.
	 */
	private void win() {
		int g = Data.play_guanka;
		// stars has 20 entries, so level 19 is last; winning it neither opens nor moves to another
		// level.
		boolean last = g + 1 >= Data.stars.length;
		// Stars equal the lives left and only ever rise, so replaying with fewer lives keeps the
		// better count.
		Data.stars[g] = Math.max(Data.stars[g], Data.LIFE);
		// Only winning the highest open level opens a new one.
		if (g == Data.this_guanka && !last) {
			Data.this_guanka++;
		}
		MyRecord mr = MyRecord.getInstance();
		// open must come before addInt and save, because it creates the buffer they write to. The
		// record holds this_guanka and then 20 stars, 21 ints of 4 bytes each, 84 bytes in all.
		mr.open("game");
		mr.addInt(Data.this_guanka);
		for (int i = 0; i < Data.stars.length; i++) {
			mr.addInt(Data.stars[i]);
		}
		mr.save("game");
		mr.close();
		if (!last) {
			Data.play_guanka++;
		}
		gameMenu.init(1);
		Data.bool_stop = true;
		boolover = true;
	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(bg, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		for (int i = 0; i < vdaoju.size(); i++) {
			vdaoju.elementAt(i).paint(g);
		}
		for (int i = 0; i < nicefish.length; i++) {
			nicefish[i].paint(g);
		}
		for (int i = 0; i < vnpc.size(); i++) {
			vnpc.elementAt(i).paint(g);
		}
		hero.paint(g);
		g.setColor(0xffffff);
		// drawShuZi right-aligns, so 90 and 360 are the left edges of each number's last digit.
		g.setFont(28);
		g.drawString("Life", 20, 8);
		ALUtil.drawShuZi(g, zi, Data.LIFE, 90, 2);
		g.drawString("Score", 200, 8);
		ALUtil.drawShuZi(g, zi, Data.SCORE, 360, 2);
		gameMenu.paint(g);
	}

	/**
	 * The panel's buttons go first; a touch that neither comes from nor leads to a stop steers the
	 * hero.
	 */
	@Override
	public void MouseDown(int x, int y) {
		// The stop flag is read before the panel acts. A touch that resumes play from the panel
		// therefore does not also move the hero to the button, and a touch that pauses is caught
		// by the second test.
		boolean stopped = Data.bool_stop;
		gameMenu.MouseDown(x, y);
		if (!stopped && !Data.bool_stop) {
			hero.setheroxy(x, y);
		}
	}

	@Override
	public void MouseMove(int x, int y) {
		// Dragging keeps steering while play runs.
		if (!Data.bool_stop) {
			hero.setheroxy(x, y);
		}
	}

	@Override
	public void MouseUp(int x, int y) {
		gameMenu.MouseUp(x, y);
	}
}
