/*
 * Shows one full-screen image and returns to the menu when a touch is released inside a fixed
 * rectangle; logic, MouseDown and MouseMove do nothing.
 */
package Fish.Game;

import com.solnerio.Bigfish.GameMain;
import com.solnerio.Bigfish.MyCanvas;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class About extends GameMain {
	
	//显示背景
	private LImage about;

	@Override
	public void init() {
		about = LImage.createImage("/assets/about/about.png");
	}

	@Override
	public void logic() {
		
	}

	@Override
	public void MouseDown(int x, int y) {
		
	}

	@Override
	public void MouseUp(int x, int y) {
		//x:340--440 y:735--785
		if(x>=340&&x<=440&&y>=735&&y<=785){
			//进入主菜单
			MyCanvas.mc.setDisplay(MyCanvas.MENU);
		}
	}

	@Override
	public void MouseMove(int x, int y) {
		
	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(about, 0, 0, LGraphics.TOP|LGraphics.LEFT);
		
	}

}
