/*
 * Moves a sprite straight across the screen at a fixed speed of 4 while it cycles through its
 * animation frames. Run the init that takes the image arrays first. It stores the frames and the
 * drawn size that logic and paint read. The no-argument init only picks a new row and starting
 * side. On each tick the caller runs logic to move the sprite and advance the shared index
 * counter, then runs paint to draw the frame that index selects.
 */
package Fish.Npc;

import Fish.Tool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class NiceFish {
	
	private int x;//x
	private int y;//y
	private int w;//怪物宽度
	private int h;//怪物高度
	private boolean boolright;//false向左true向右
	
	LImage[] runr;//走右
	LImage[] runl;//走左
	LImage[] jinengr;//技能右
	LImage[] jinengl;//技能左
	private int index;//变换指数
	private int lookspeed;
	private int npc_speed;
	private int npc_states;//走和技能状态0走1技能
	private int npcw;
	private int npch;
	

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}
	
	public boolean isBoolright() {
		return boolright;
	}

	public void setBoolright(boolean boolright) {
		this.boolright = boolright;
	}
	
	public void init(LImage[] runr,LImage[] runl,LImage[] jinengr,LImage[] jinengl,double bili){
		this.runr=runr;
		this.jinengr=jinengr;
		this.runl=runl;
		this.jinengl=jinengl;
		w=(int)(runr[0].getWidth()*bili);
		h=(int)(runr[0].getHeight()*bili);
		y = ALUtil.getRandomNumber(100, 300);
		// An even y starts the sprite at -w, just off the left edge, moving right. An odd y starts
		// it at 800 moving left. For example, y 150 starts at -w.
		if(y%2==0){
			x= -w ;
			boolright=true;
		}else{
			x= 800;
			boolright=false;
		}
		
		lookspeed=2;
		npc_speed=4;
		npcw =runr[0].getWidth();
		npch =runr[0].getHeight();
		
	}
	public void init(){
		y = ALUtil.getRandomNumber(100, 300);
		if(y%2==0){
			// This reuses w from the array init. If that init never ran, w is 0 and the sprite
			// starts at x 0.
			x= -w ;
			boolright=true;
		}else{
			x= 800;
			boolright=false;
		}
	}
	public void logic(){
		if(boolright){
			x+=npc_speed;
		}else{
			x-=npc_speed;
		}
		index++;
		switch (npc_states) {
		case 0:
			// Wrapping here keeps index within 0..length*lookspeed-1, so paint's index/lookspeed
			// is always a valid frame. With 4 frames and lookspeed 2, index 0..7 shows frames 0..3
			// and 8 wraps to 0. The left arrays use this same index, so they need at least as many
			// frames as the right ones.
			if(index >(runr.length)*lookspeed-1){
				index =0;
			}
			break;
		case 1:
			if(index >(jinengr.length)*lookspeed-1){
				index=0;
				npc_states=0;
			}
			break;
		default:
			break;
		}
	}


	public void paint(LGraphics g){
		switch (npc_states) {
		case 0:
			if (boolright) {
				// The whole npcw by npch source frame is stretched into the w by h box at x, y.
				g.drawImage(runr[index/lookspeed] ,x, y, x+ w , y + h , 0, 0, npcw, npch);
			}else{
				g.drawImage(runl[index/lookspeed] ,x, y, x+ w , y + h , 0, 0, npcw, npch);
			}
			break;
		case 1:
			if (boolright) {
				g.drawImage(jinengr[index/lookspeed] ,x, y, x+ w , y + h , 0, 0, npcw, npch);
			}else{
				g.drawImage(jinengl[index/lookspeed] ,x, y,x+ w , y + h , 0, 0, npcw, npch);
			}
			break;
		default:
			break;
		}
		
	}

}
