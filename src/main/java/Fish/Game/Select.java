/*
 * Shows the level grid. Every entry in Data.stars gets a locked tile, and levels 0 through
 * Data.this_guanka also get an unlocked tile drawn over it, with the level number and up to three
 * filled stars taken from Data.stars. Both tile arrays are sized from Data when the object is
 * built, and the loops in init, paint and MouseDown index green up to Data.this_guanka, so that
 * value must not grow past the size fixed at construction. Touching an unlocked tile stores its
 * index in Data.play_guanka and switches to the game; the back button returns to the menu on
 * release.
 */
package Fish.Game;

import Fish.Tool.ALUtil;
import Fish.Tool.Data;
import Fish.Tool.MyImage;

import com.solnerio.Bigfish.GameMain;
import com.solnerio.Bigfish.MyCanvas;
import com.wyh.framework.CoreService;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class Select extends GameMain{
	
	//关卡状态:绿色_显示
	private LImage level_green;
	//关卡状态:非绿色_锁
	private LImage level_lock;
	//数字图
	private LImage level_num;
	
	//星星空图
	private LImage level_xin1;
	//星星满图
	private LImage level_xin2;
	
	private LImage bg;
	
	//显示小方块(锁)的image
	private MyImage[] lock=new MyImage[Data.stars.length];
	//显示绿色按钮
	private MyImage[] green=new MyImage[Data.this_guanka+1];
	
	private LImage[] back = new LImage[2];
	
	private boolean boolback;
	
	@Override
	public void init() {
		bg = LImage.createImage("/assets/game/bg1.jpg");
		//初始化
		level_green=LImage.createImage("/assets/select/level_green.png");
		level_lock=LImage.createImage("/assets/select/level_lock.png");
		level_num=LImage.createImage("/assets/select/level_num.png");
		level_xin1=LImage.createImage("/assets/select/level_xin1.png");
		level_xin2=LImage.createImage("/assets/select/level_xin2.png");
		
		for (int i = 0; i < Data.stars.length; i++) {
			// Slot x is column * (tile width + 20) + 85 and y is row * (tile height + 15) + 20;
			// slot 7 is column 2, row 1. The green tiles use level_lock's size too, so both layers
			// line up.
			lock[i]=new MyImage(level_lock, (i%5)*(level_lock.getWidth()+20)+65+20, (i/5)*(level_lock.getHeight()+15)+20);
		}
		for (int i = 0; i <= Data.this_guanka; i++) {
			green[i]=new MyImage(level_green, (i%5)*(level_lock.getWidth()+20)+65+20, (i/5)*(level_lock.getHeight()+15)+20);
		}
		for (int i = 0; i < back.length; i++) {
			back[i] = LImage.createImage("/assets/select/back" + (i + 1)
					+ ".png");
			
		}
		CoreService.hiddenAd();
	}

	@Override
	public void logic() {
		
	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(bg, 0, 0, LGraphics.TOP|LGraphics.LEFT);
		for (int i = 0; i < Data.stars.length; i++) {
			
			//显示空黑图
			lock[i].paint(g);
		}
		
		for (int i = 0; i <= Data.this_guanka ; i++) {
			green[i].paint(g);
			//显示空图
			g.drawImage(level_xin1, (i%5)*(level_lock.getWidth()+20)+94, (i/5)*(level_lock.getHeight()+15)+65, LGraphics.TOP|LGraphics.LEFT);
			//显示空图
			g.drawImage(level_xin1, (i%5)*(level_lock.getWidth()+20)+119, (i/5)*(level_lock.getHeight()+15)+78, LGraphics.TOP|LGraphics.LEFT);
			//显示空图
			g.drawImage(level_xin1, (i%5)*(level_lock.getWidth()+20)+145, (i/5)*(level_lock.getHeight()+15)+65, LGraphics.TOP|LGraphics.LEFT);
			
			// A count of 1 to 3 fills that many stars from the left; any other value leaves all
			// three empty.
			switch (Data.stars[i]) {
			case 1:
				//显示满图
				g.drawImage(level_xin2, (i%5)*(level_lock.getWidth()+20)+94, (i/5)*(level_lock.getHeight()+15)+65, LGraphics.TOP|LGraphics.LEFT);
				
				break;
			case 2:
				g.drawImage(level_xin2, (i%5)*(level_lock.getWidth()+20)+94, (i/5)*(level_lock.getHeight()+15)+65, LGraphics.TOP|LGraphics.LEFT);
				g.drawImage(level_xin2, (i%5)*(level_lock.getWidth()+20)+119, (i/5)*(level_lock.getHeight()+15)+78, LGraphics.TOP|LGraphics.LEFT);
				
				break;
			case 3:
				g.drawImage(level_xin2, (i%5)*(level_lock.getWidth()+20)+94, (i/5)*(level_lock.getHeight()+15)+65, LGraphics.TOP|LGraphics.LEFT);
				g.drawImage(level_xin2, (i%5)*(level_lock.getWidth()+20)+119, (i/5)*(level_lock.getHeight()+15)+78, LGraphics.TOP|LGraphics.LEFT);
				g.drawImage(level_xin2, (i%5)*(level_lock.getWidth()+20)+145, (i/5)*(level_lock.getHeight()+15)+65, LGraphics.TOP|LGraphics.LEFT);
				
				break;
			default:
				break;
			}
			
			
		}
		
		for (int i = 0; i <= Data.this_guanka ; i++) {
			
			
			//显示数字:绿色
			if(i<9){
				ALUtil.drawShuZi(g, level_num, i+1, (i%5)*(level_lock.getWidth()+20)+59+60, (i/5)*(level_lock.getHeight()+15)+30);
			}else{
				ALUtil.drawShuZi(g, level_num, i+1, level_num.getWidth()/20+67+52+(i%5)*(level_lock.getWidth()+20), (i/5)*(level_lock.getHeight()+15)+30);
			}
			
		}
		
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
		// The break stops at the first tile hit, so play_guanka is not overwritten by a later one.
		for (int i = 0; i <= Data.this_guanka; i++) {
			if(ALUtil.hitPoint(x, y, green[i].getX(), green[i].getY(), green[i].getW(), green[i].getH())){
				Data.play_guanka=i;
				MyCanvas.mc.setDisplay(MyCanvas.GAME);
				if(Data.bool_sound){
					AssetsSound as=new AssetsSound("sound/start.ogg");
					as.play();
					as.release();
				}
				break;
			}
		}
		
		if (x >= 680
				&& x <= back[0].getWidth() + 680
				&& y >= 370 && y <= 480) {
			boolback = true;
			if (Data.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
		}
	}

	@Override
	public void MouseUp(int x, int y) {
		// The menu switch happens only on a release that follows a press that armed boolback.
		if (boolback) {
			MyCanvas.mc.setDisplay(MyCanvas.MENU);
		}
	}

	@Override
	public void MouseMove(int x, int y) {
		
	}

}
