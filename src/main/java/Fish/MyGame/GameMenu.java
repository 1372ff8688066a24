/*
 * Runs the overlay for the running game. At the start, a banner with the number Data.play_guanka +
 * 1 slides left, and the stop image shows while playing. When Data.bool_stop is set, a panel drops
 * from above until it rests at y = 100. game_index chooses the panel content and its button, and
 * Data.LIFE decides which star images appear. Touches pause the game, or, once the panel has
 * settled, handle menu and play/next/retry, with menu also reloading saved progress from the
 * "game" record.
 */
package Fish.MyGame;

import Fish.Tool.ALUtil;
import Fish.Tool.Data;
import Fish.Tool.MyImage;
import Fish.Tool.MyRecord;

import com.solnerio.Bigfish.GameMain;
import com.solnerio.Bigfish.MyActivity;
import com.solnerio.Bigfish.MyCanvas;
import com.wyh.framework.CoreService;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 
 * 游戏菜单，用于显示胜利失败画面和倒计数关卡数
 */
public class GameMenu extends GameMain {

	private LImage bg;
	private LImage win, over;
	private LImage pause;
	private LImage levels;
	/**
	 * Panel top y: starts at minus the panel height (fully above the screen) and is lowered 25 px
	 * per tick while stopped.
	 */
	private int index_bgy;

	/**
	 * 0 draws pause with play, 1 draws win and stars with next, and 2 draws over with retry.
	 */
	private int game_index;
	// 关卡横幅已显示的帧数
	private int levels_time;

	private LImage[] xing1 = new LImage[2];
	private LImage[] xing2 = new LImage[2];

	private MyImage stop, start, retry, play;
	private MyImage next, menu;
	private MyRecord mr;
	/**
	 * True while the banner is showing; set at init and when restarting from panel 1 or 2.
	 */
	private boolean booldraw;

	@Override
	public void init() {
		levels = LImage.createImage("/assets/game/gamemenu/levels.png");
		stop = new MyImage("game/gamemenu/stop.png", 0, 140);
		start = new MyImage("game/gamemenu/start.png", 0, 140);
		bg = LImage.createImage("/assets/game/gamemenu/bg.png");
		// Buttons sit at a fixed y of panel height + 30, which is inside the panel once it rests
		// at y = 100; next, play and retry share one spot.
		menu = new MyImage("game/gamemenu/menu.png", 400
				- bg.getWidth() / 2 + 10, bg.getHeight() + 30);
		next = new MyImage("game/gamemenu/next.png", bg.getWidth() / 2
				+ 400 - 150, bg.getHeight() + 30);
		play = new MyImage("game/gamemenu/play.png", bg.getWidth() / 2
				+ 400 - 150, bg.getHeight() + 30);
		retry = new MyImage("game/gamemenu/retry.png", bg.getWidth() / 2
				+ 400 - 150, bg.getHeight() + 30);
		win = LImage.createImage("/assets/game/gamemenu/win.png");
		over = LImage.createImage("/assets/game/gamemenu/over.png");
		pause = LImage.createImage("/assets/game/gamemenu/pause.png");
		// 星星
		xing1[0] = LImage.createImage("/assets/game/gamemenu/xing1.png");
		xing1[1] = LImage.createImage("/assets/game/gamemenu/xing2.png");
		xing2[0] = LImage.createImage("/assets/game/gamemenu/bigxing1.png");
		xing2[1] = LImage.createImage("/assets/game/gamemenu/bigxing2.png");

		init(0);
		booldraw = true;
	}

	/**
	 * Chooses the next panel and hides it above the screen; it only drops while Data.bool_stop is
	 * true.
	 */
	public void init(int index) {
		index_bgy = -bg.getHeight();
		game_index = index;

	}

	@Override
	public void logic() {
		if (booldraw) {
			levels_time++;
			if (levels_time>40) {
				levels_time=0;
				booldraw=false;
			}
		}
		if (Data.bool_stop) {
			index_bgy += 25;
			// The 25 px step can overshoot, e.g. from -130: ..., 70, 95, 120, so the clamp makes
			// it exactly 100, which paint() and MouseDown test for.
			if (index_bgy >= 100) {
				index_bgy = 100;
			}
		}
	}

	@Override
	public void paint(LGraphics g) {
		if (booldraw) {
			g.setFont(24);
			g.setColor(0xffffffff);
			// Clips to the strip x 300–500 so the sliding number and levels image appear only
			// inside it.
			g.setClip(300, 200, 200, 480);
			ALUtil.drawShuZi(g, Game.zi, Data.play_guanka + 1, 500-levels_time*6, 239);	
			g.drawImage(levels, 500-levels_time*6+35, 230);
			g.setClip(0, 0, 800, 480);
		}
		if (Data.bool_stop) {
			// While stopped, start is drawn in place of stop and lies under the panel.
			start.paint(g);
			g.drawImage(bg, 400 - bg.getWidth() / 2, index_bgy,
					LGraphics.TOP | LGraphics.LEFT);
			switch (game_index) {
			case 0:
				g.drawImage(pause, 400 - bg.getWidth() / 2 + 10,
						index_bgy - 40, LGraphics.TOP | LGraphics.LEFT);
				break;
			case 1:
				// 星星
				g.drawImage(win, 400 - bg.getWidth() / 2 + 80,
						index_bgy - 20, LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(xing2[0], 320, index_bgy + 25,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(xing1[0], 230, index_bgy + 85,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(xing1[0], 442, index_bgy + 85,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(xing1[1], 230, index_bgy + 85,
						LGraphics.TOP | LGraphics.LEFT);

				// The second image of each star pair is drawn over the first: always at the left
				// small star, at the centre for LIFE 2 or 3, and on the right only for 3.
				switch (Data.LIFE) {
				case 2:

					g.drawImage(xing2[1], 320, index_bgy + 25,
							LGraphics.TOP | LGraphics.LEFT);
					break;

				case 3:

					g.drawImage(xing2[1], 320, index_bgy + 25,
							LGraphics.TOP | LGraphics.LEFT);
					g.drawImage(xing1[1], 442, index_bgy + 85,
							LGraphics.TOP | LGraphics.LEFT);
					break;

				default:
					break;
				}
				break;
			case 2:
				g.drawImage(over, 400 - bg.getWidth() / 2 + 100,
						index_bgy - 20, LGraphics.TOP | LGraphics.LEFT);
				break;

			default:
				break;
			}
			// Buttons appear only at exactly y = 100, the same condition MouseDown needs before it
			// handles them.
			if (index_bgy == 100) {
				menu.paint(g);
				switch (game_index) {
				case 0:
					play.paint(g);
					break;
				case 1:
					next.paint(g);
					break;
				case 2:
					retry.paint(g);
					break;
				default:
					break;
				}
			}
		} else {
			stop.paint(g);
		}
	}

	/**
	 * 读取Record记录管理
	 */
	public void readrecord() {
		mr = MyRecord.getInstance();
		mr.open("game");
		byte[] b = mr.read("game");
		ByteArrayInputStream bais = new ByteArrayInputStream(b);
		DataInputStream dis = new DataInputStream(bais);
		try {
			// 当前最高关卡
			Data.this_guanka = dis.readInt();
			for (int i = 0; i < Data.stars.length; i++) {
				Data.stars[i] = dis.readInt();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			bais.close();
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mr.close();

	}

	@Override
	public void MouseDown(int x, int y) {
		// Until the panel settles, touches fall through to the pause hit test only.
		if (Data.bool_stop&&index_bgy==100) {
			// menu
			if (x > menu.getX() && x < menu.getX() + menu.getW() && y > menu.getY()
					&& y < menu.getY() + menu.getH()) {

				// Stops and releases the shared Data.as player before switching screens.
				if (Data.as != null) {
					Data.as.stop();
					Data.as.release();
					Data.as = null;
				}
				MyCanvas.mc.setDisplay(MyCanvas.MENU);
				// 读取Record记录管理
				readrecord();
				Data.LIFE = 3;
				Data.SCORE = 0;
				Data.bool_stop = false;
				if (Data.bool_sound) {
					AssetsSound as = new AssetsSound("sound/enter.ogg");
					as.play();
					as.release();
				}

			}

			boolean boolplay = false;
			// next and retry sit at play's position, so this single hit test, using play's size,
			// serves all three.
			if (x > play.getX() && x < play.getX() + play.getW() && y > play.getY()
					&& y < play.getY() + play.getH()) {
				boolplay = true;
				if (Data.bool_sound) {
					AssetsSound as = new AssetsSound("sound/enter.ogg");
					as.play();
					as.release();
				}
			}
			if (boolplay) {
				// Case 0 only resumes; cases 1 and 2 also reset LIFE and SCORE and replay the
				// banner.
				switch (game_index) {
				case 1:
					Data.LIFE = 3;
					Data.SCORE = 0;
					booldraw = true;
					levels_time = 0;
					break;
				case 2:
					Data.LIFE = 3;
					Data.SCORE = 0;
					booldraw = true;
					levels_time = 0;
					break;

				default:
					break;
				}
				Data.bool_stop = false;
			}
			// Whether the game resumed or left for the menu, the panel is hidden above the screen
			// so it drops again on the next stop.
			if (!Data.bool_stop) {
				index_bgy = -bg.getHeight();
			}

		} else {
			// 暂停
			if (x > start.getX() && x < start.getX() + start.getW() && y > start.getY()
					&& y < start.getY() + start.getH()) {
				Data.bool_stop = true;
				// Pausing always selects the pause panel, whatever game_index was before.
				game_index=0;
				CoreService.onMainScreen(MyActivity.am);
				if (Data.bool_sound) {
					AssetsSound as = new AssetsSound("sound/enter.ogg");
					as.play();
					as.release();
				}
			}
		}
	}

	/**
	 * Release and drag do nothing; all touch handling is in MouseDown.
	 */
	@Override
	public void MouseUp(int x, int y) {

	}

	@Override
	public void MouseMove(int x, int y) {

	}
}
