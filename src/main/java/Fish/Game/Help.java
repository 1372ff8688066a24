/*
 * Lets the player page through eight game backgrounds and leave with the back button, and the last
 * confirmed page stays in Data.BG_INDEX. A press on an arrow sets move_speed. logic then adds it
 * to move_index on each call until it reaches plus or minus 600, and only then commits the step to
 * BG_INDEX, clamped to 0..7. paint reads the same pair to draw the current picture sliding
 * sideways with its neighbour coming in. While move_speed is non-zero, arrow presses are ignored
 * and the back button shows a wait message instead.
 */
package Fish.Game;

import Fish.Tool.Data;
import Fish.Tool.ToastUtil;

import com.solnerio.Bigfish.GameMain;
import com.solnerio.Bigfish.MyActivity;
import com.solnerio.Bigfish.MyCanvas;
import com.wyh.framework.CoreService;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class Help extends GameMain {

	// 显示关于文字
	private LImage help;

	//背景组图
	private LImage[] bg = new LImage[8];
	
	//返回按钮
	private LImage[] back = new LImage[2];
	
	//方向按钮
	private LImage[] fangxiang = new LImage[2];
	
	private boolean boolback;

	//当前切换的偏移量
	private int move_index;

	//切换关卡定位速度
	private int move_speed;


	@Override
	public void init() {

		help = LImage.createImage("/assets/help/bg.png");
		for (int i = 0; i < bg.length; i++) {
			bg[i] = LImage.createImage("/assets/game/bg" + (i + 1) + ".jpg");
		}
		for (int i = 0; i < back.length; i++) {
			back[i] = LImage.createImage("/assets/help/back" + (i + 1)
					+ ".png");

		}
		
		//创建方向按钮，左按钮由右按钮变换得到
		fangxiang[1] = LImage.createImage("/assets/help/button.png");
		fangxiang[0] = LImage.createImage(fangxiang[1], 0, 0, fangxiang[1].getWidth(), fangxiang[1].getHeight(), 2);
		//隐藏广告
		CoreService.hiddenAd();
	}

	@Override
	public void logic() {
		if(move_speed!=0){
			move_index+=move_speed;
			// At 40 per call a slide takes 15 calls to reach 600. Resetting both fields ends the
			// slide so new presses are accepted again.
			if(move_index>=600){
				move_index=0;
				move_speed=0;
				ToastUtil.showMessage(MyActivity.am, "Has scene confirmed");
				Data.BG_INDEX--;
				if(Data.BG_INDEX<0){
					Data.BG_INDEX=0;
				}
			}
			// The clamp keeps BG_INDEX a valid index into bg.
			if(move_index<=-600){
				move_index=0;
				move_speed=0;
				ToastUtil.showMessage(MyActivity.am, "Has scene confirmed");
				Data.BG_INDEX++;
				if(Data.BG_INDEX>7){
					Data.BG_INDEX=7;
				}
			}
		}
	}

	@Override
	public void paint(LGraphics g) {
		// The current picture's left edge sits at move_index + 90. With move_index at -300 it
		// starts at -210, while the next picture, placed at move_index + 700, starts at 400.
		g.drawImage(bg[Data.BG_INDEX], move_index+90, 30, 90+move_index+800-90-90, 400, 0, 0, bg[Data.BG_INDEX].getWidth(), bg[Data.BG_INDEX].getHeight());
		if(Data.BG_INDEX>0&&move_index>0){
			g.drawImage(bg[Data.BG_INDEX-1], move_index-500, 30, move_index-500+620, 400, 0, 0, bg[0].getWidth(), bg[0].getHeight());
		}
		if(Data.BG_INDEX<7&&move_index<0){
			g.drawImage(bg[Data.BG_INDEX+1], move_index+700, 30, move_index+700+620, 400, 0, 0, bg[0].getWidth(), bg[0].getHeight());
		}
		g.setClip(0, 0, 800, 480);
		g.drawImage(help, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		if (boolback) {
			g.drawImage(back[1], 680, 370,
					LGraphics.TOP | LGraphics.LEFT);
		} else {
			g.drawImage(back[0], 680, 370,
					LGraphics.TOP | LGraphics.LEFT);
		}
		g.setColor(0xffffffff);
		g.setFont(25);
		// Page counter shows BG_INDEX + 1 over a fixed 8, for example 3 / 8 for index 2.
		g.drawString(Data.BG_INDEX+1+"", 650, 60);
		g.setFont(30);
		g.drawString("/", 660, 70);
		g.setFont(25);
		g.drawString(8+"", 670, 80);
		// Each arrow is hidden at its end of the range, so a slide can never start past the first
		// or last picture.
		if(Data.BG_INDEX>0){
			g.drawImage(fangxiang[0], 0, 210, LGraphics.TOP | LGraphics.LEFT);
		}
		if(Data.BG_INDEX<7){
			// Places the right arrow using fangxiang[0]'s width, which relies on both buttons
			// having the same size.
			g.drawImage(fangxiang[1],  800-fangxiang[0].getWidth(), 210, LGraphics.TOP | LGraphics.LEFT);
		}

		
	}

	@Override
	public void MouseDown(int x, int y) {
		if (x >= 680
				&& x <= back[0].getWidth() + 680
				&& y >= 370 && y <= 480) {
			// The back button is only armed when no slide is running, so the screen never switches
			// while BG_INDEX is about to change.
			if (move_speed==0) {
				boolback = true;
				if (Data.bool_sound) {
					AssetsSound as = new AssetsSound("sound/start.ogg");
					as.play();
					as.release();
				}
			} else {
				ToastUtil.showMessage(MyActivity.am, "Waiting for scene confirmed");
			}

		}
		if (move_speed==0) {

			if (Data.BG_INDEX < 7 && x > 800 - fangxiang[0].getWidth()
					&& x < 800 && y > 210
					&& y < fangxiang[0].getHeight() + 210) {

				if (Data.bool_sound) {
					AssetsSound as = new AssetsSound("sound/enter.ogg");
					as.play();
					as.release();
				}
				
				move_speed = -40;

			}

			if (Data.BG_INDEX > 0 && x > 0 && x < fangxiang[0].getWidth()
					&& y > 210 && y < fangxiang[0].getHeight() + 210) {

				if (Data.bool_sound) {
					AssetsSound as = new AssetsSound("sound/enter.ogg");
					as.play();
					as.release();
				}

				move_speed = 40;

			}
		}

	}

	@Override
	public void MouseUp(int x, int y) {
		if (boolback) {
			MyCanvas.mc.setDisplay(MyCanvas.SE);
		}
	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
