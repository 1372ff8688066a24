/*
 * Draws a black confirmation screen with a prompt and two answers in the bottom corners; a press
 * in the first corner finishes the activity and a press in the second returns to the menu.
 */
package Fish.Game;

import com.solnerio.Bigfish.GameMain;
import com.solnerio.Bigfish.MyActivity;
import com.solnerio.Bigfish.MyCanvas;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Exit extends GameMain {

	private LFont font;

	@Override
	public void init() {
		font = LFont.getFont(25);

	}

	@Override
	public void logic() {

	}

	@Override
	public void paint(LGraphics g) {
		g.setFont(font);
		g.setColor(0x00);
		g.fillRect(0, 0, 800, 480);
		g.setColor(0xffffffff);
		// The prompt starts two character widths left of x 400, measuring every character by the
		// width of one glyph.
		g.drawString("确认退出？",400-font.charWidth('是')*2 , 220);
		g.drawString("是", 10, 480-font.getHeight()-10);
		g.drawString("否", 800-font.charWidth('是')-10, 480-font.getHeight()-10);
	}

	@Override
	public void MouseDown(int x, int y) {
		// 退出

		if (x > 0 && x < 400 / 5 && y > 400 && y < 480) {
			MyActivity.am.finish();
		}
		if (x > 720 && x < 800 && y > 400 && y < 480) {
			// 返回
			MyCanvas.mc.setDisplay(MyCanvas.MENU);
		}

	}

	@Override
	public void MouseUp(int x, int y) {

	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
