/*
 * Shows a static instruction picture with a back button. A press on the button swaps in its
 * pressed image and plays a click when sound is on, and the release that follows returns to the
 * menu.
 */
package Fish.Game;

import Fish.Tool.Data;

import com.solnerio.Bigfish.GameMain;
import com.solnerio.Bigfish.MyCanvas;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class Instruction extends GameMain {

	// 显示说明图
	private LImage help;

	
	//返回按钮
	private LImage[] back = new LImage[2];
	
	private boolean boolback;


	@Override
	public void init() {

		help = LImage.createImage("/assets/help/instruction.jpg");

		for (int i = 0; i < back.length; i++) {
			back[i] = LImage.createImage("/assets/help/back" + (i + 1)
					+ ".png");

		}
	}

	@Override
	public void logic() {
	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(help, 0, 0, LGraphics.TOP | LGraphics.LEFT);
		if (boolback) {
			g.drawImage(back[1], 680, 370,
					LGraphics.TOP | LGraphics.LEFT);
		} else {
			g.drawImage(back[0], 680, 370,
					LGraphics.TOP | LGraphics.LEFT);
		}
	}

	@Override
	public void MouseDown(int x, int y) {
		// The hit box runs from x 680 to 680 plus the button width, and from y 370 down to 480,
		// with inclusive bounds.
		if (x >= 680
				&& x <= back[0].getWidth() + 680
				&& y >= 370 && y <= 480) {
			boolback = true;
			if (Data.bool_sound) {
				AssetsSound as = new AssetsSound("sound/start.ogg");
				as.play();
				as.release();
			}
		}

	}

	@Override
	public void MouseUp(int x, int y) {
		// The release position is not tested, so any release after a press on the button leaves
		// the screen.
		if (boolback) {
			MyCanvas.mc.setDisplay(MyCanvas.MENU);
		}
	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
