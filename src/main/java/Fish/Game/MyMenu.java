/*
 * Runs the main menu: an animated backdrop with a looping school of fish and rising bubbles,
 * start, help and exit buttons, and icons that toggle music and sound effects. For the three
 * buttons, MouseDown only sets a pressed flag, which paint uses to draw the highlighted image;
 * MouseUp performs the action and then clears every flag. The menu track lives in the shared
 * Data.as. Each path that leaves the menu stops it, releases it and sets it to null, while the
 * music toggle replaces it.
 */
package Fish.Game;

import Fish.Tool.ALUtil;
import Fish.Tool.Data;
import Fish.Tool.MyImage;
import Fish.Tool.QiPao;
import Fish.Tool.ToastUtil;

import com.solnerio.Bigfish.GameMain;
import com.solnerio.Bigfish.MyActivity;
import com.solnerio.Bigfish.MyCanvas;
import com.wyh.framework.CoreService;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyMenu extends GameMain {

	private LImage bg;

	private LImage qipao;

	private MyImage logo;

	private MyImage start1, start2, help1, help2, exit1, exit2;

	private MyImage[] music = new MyImage[2];
	private MyImage[] sound = new MyImage[2];

	private LImage[] fish = new LImage[10];

	private int fish_index;

	private boolean boolstart, boolhelp, boolexit;

	private MyImage help;

	private int fishx, fishy;

	/**
	 * Bubbles on screen now; logic adds and removes entries and paint draws them in order.
	 */
	private Vector<QiPao> vqipao;

	/**
	 * Call counter cycling through 0..100 that paces bubble creation.
	 */
	private int shua;

	@Override
	public void init() {
		bg = LImage.createImage("/assets/game/bg1.jpg");
		qipao = LImage.createImage("/assets/menu/qipao.png");

		vqipao = new Vector<QiPao>();

		logo = new MyImage("menu/logo.png", 130, 0);

		start1 = new MyImage("menu/start1_1.png", 305, 220);
		start2 = new MyImage("menu/start1_2.png", 305, 220);

		help1 = new MyImage("menu/help2_1.png", 145, 280);
		help2 = new MyImage("menu/help2_2.png", 145, 280);

		exit1 = new MyImage("menu/exit_1.png", 475, 280);
		exit2 = new MyImage("menu/exit_2.png", 475, 280);

		for (int i = 0; i < 9; i++) {
			fish[i] = LImage.createImage("/assets/menu/fish/fish00_0" + (i + 1)
					+ ".png");
		}
		fish[9] = LImage.createImage("/assets/menu/fish/fish00_10.png");

		music[0] = new MyImage("menu/music1.png", 0, 0);
		music[1] = new MyImage("menu/music2.png", 0, 0);

		sound[0] = new MyImage("menu/sound1.png", 0, 70);
		sound[1] = new MyImage("menu/sound2.png", 0, 70);

		help = new MyImage("menu/help.png", 0, 140);

		// The fish start past the right edge at x 900 and swim left.
		fishy = 130;
		fishx = 900;

		// Data.as is created whether or not music is on, so the music toggle in MouseDown always
		// has an instance to stop or release.
		if (Data.bool_music) {
		Data. as = new AssetsSound("sound/menu.mp3");
			Data.as.loop();
			Data.as.play();

		} else {
		Data. as = new AssetsSound("sound/menu.mp3");
		}
		//显示大广告
		CoreService.showAd();
	}

	@Override
	public void logic() {
		// 控制鱼游动
		fishx -= 3;
		// Moving 3 pixels per call, the school reappears at 900 once it has passed x -150.
		if (fishx < -150) {
			fishx = 900;
		}

		// 操作泡泡
		shua++;
		if (shua > 100) {
			shua = 0;
		}
		fish_index++;
		// fish_index runs 0..19 and paint divides it by 2, so each of the ten frames is shown for
		// two calls.
		if (fish_index > 19) {
			fish_index = 0;
		}
		// shua runs 99, 100, 0, 1 and so on, so spawns happen at 0, 5, ..., 100: 21 times per 101
		// calls, with 100 and 0 giving two spawns in a row. Each spawn adds three bubbles at fixed
		// points.
		if (shua % 5 == 0) {
			vqipao.add(new QiPao(qipao, 130, 360, 0.2));
			vqipao.add(new QiPao(qipao, 130, 390, 0.2));
			vqipao.add(new QiPao(qipao, 725, 300, 0.2));
		}
		for (int i = 0; i < vqipao.size(); i++) {
			vqipao.elementAt(i).logic();
			if (vqipao.elementAt(i).getDy() < -50
					|| vqipao.elementAt(i).getBig() >= 0.42) {
				// Decrementing i after the removal keeps the element that shifted into slot i from
				// being skipped.
				vqipao.removeElementAt(i);
				i--;
			}
		}// 结束删除

	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(bg, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		for (int i = 0; i < vqipao.size(); i++) {
			vqipao.elementAt(i).paint(g);
		}

		logo.paint(g);
		// Three copies of the same frame form the school at two thirds, full and half size.
		// Integer division runs first, so a width of 100 gives 33 * 2 = 66.
		g.drawImage(fish[fish_index / 2], fishx, fishy, fishx
				+ fish[0].getWidth() / 3 * 2, fishy + fish[0].getHeight() / 3
				* 2, 0, 0, fish[0].getWidth(), fish[0].getHeight());
		g.drawImage(fish[fish_index / 2], fishx - 40, fishy + 18, fishx - 40
				+ fish[0].getWidth(), fishy + 18 + fish[0].getHeight(), 0, 0,
				fish[0].getWidth(), fish[0].getHeight());
		g.drawImage(fish[fish_index / 2], fishx + 30, fishy + 15, fishx + 30
				+ fish[0].getWidth() / 2, fishy + 15 + fish[0].getHeight() / 2,
				0, 0, fish[0].getWidth(), fish[0].getHeight());
		start1.paint(g);
		help1.paint(g);
		exit1.paint(g);
		// Pressed images are drawn over the normal buttons rather than in place of them.
		if (boolstart) {
			start2.paint(g);
		}
		if (boolhelp) {
			help2.paint(g);
		}
		if (boolexit) {
			exit2.paint(g);
		}
		// 音乐图标
		if (Data.bool_music) {
			music[0].paint(g);

		} else {
			music[1].paint(g);

		}
		// 音效图标
		if (Data.bool_sound) {
			sound[0].paint(g);
		} else {
			sound[1].paint(g);
		}

		help.paint(g);

	}

	@Override
	public void MouseDown(int x, int y) {
		// Each region is tested on its own, so any overlapping regions would all react to one
		// press.
		if (ALUtil.hitPoint(x, y, start1.getX(), start1.getY(), start1.getW(),
				start1.getH())) {
			if (Data.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
			boolstart = true;
		}
		if (ALUtil.hitPoint(x, y, help1.getX(), help1.getY(), help1.getW(),
				help1.getH())) {
			if (Data.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
			boolhelp = true;
		}
		if (ALUtil.hitPoint(x, y, exit1.getX(), exit1.getY(), exit1.getW(),
				exit1.getH())) {
			if (Data.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
			boolexit = true;
		}

		// 判断是否点中音乐
		if (ALUtil.hitPoint(x, y, music[0].getX(), music[0].getY(), music[0]
				.getW(), music[0].getH())) {
			// Turning music on releases the old track and starts a new looping one from the
			// beginning. Turning it off only stops it, so the instance is kept for a later
			// release.
			Data.bool_music = !Data.bool_music;
			if (Data.bool_music) {
				ToastUtil.showMessage(MyActivity.am, "Music open");
				Data.as.release();
				Data.as = new AssetsSound("sound/menu.mp3");
				Data.as.loop();
				Data.as.play();
			} else {
				if (Data.as != null) {
					Data.as.stop();
					ToastUtil.showMessage(MyActivity.am, "Music close");
				}
			}
			if (Data.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
		}

		if (ALUtil.hitPoint(x, y, sound[0].getX(), sound[0].getY(),
				sound[0].getW(), sound[0].getH())) {
			// The flag flips before the check, so the click is heard only when sound is switched
			// on.
			Data.bool_sound = !Data.bool_sound;
			if (Data.bool_sound) {
				ToastUtil.showMessage(MyActivity.am, "Sound open");
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			} else {
				ToastUtil.showMessage(MyActivity.am, "Sound close");
			}

		}

		if (ALUtil.hitPoint(x, y, help.getX(), help.getY(), help.getW(),
				help.getH())) {
			// Unlike the three buttons, the help icon acts on the press itself rather than waiting
			// for the release.
			MyCanvas.mc.setDisplay(MyCanvas.INSTR);
			if (Data.as != null) {
				Data.as.stop();
				Data.as.release();
				Data.as = null;
			}
			if (Data.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}

		}

	}

	@Override
	public void MouseUp(int x, int y) {
		// Actions fire on the release wherever it lands, as long as the press armed a flag.
		if (boolstart) {
			if (Data.as != null) {
				Data.as.stop();
				Data.as.release();
				Data.as = null;
			}
			MyCanvas.mc.setDisplay(MyCanvas.SE);
			if (Data.BIANLIANG == 0) {
				Data.BIANLIANG = 1;
			}

		}
		if (boolhelp) {

			if (Data.as != null) {
				Data.as.stop();
				Data.as.release();
				Data.as = null;
			}
			MyCanvas.mc.setDisplay(MyCanvas.HELP);

		}

		if (boolexit) {
			if (Data.as != null) {
				Data.as.stop();
				Data.as.release();
				Data.as = null;
			}
			CoreService.exit(MyActivity.am);
		}
		// Clearing every flag here means a new press is needed before any action can fire again.
		boolstart = false;
		boolhelp = false;
		boolexit = false;
	}

	@Override
	public void MouseMove(int x, int y) {

	}
}
