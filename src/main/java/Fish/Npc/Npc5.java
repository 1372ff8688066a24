/*
 * Drives one sprite that crosses the scene sideways while drifting vertically by npc_speedy. init
 * picks a start edge and sizes, logic advances the position and the animation counter once per
 * tick, and paint draws the current frame scaled to w by h. The shared index counter, divided by
 * lookspeed, picks the frame, so each frame stays on screen for lookspeed ticks. State 0 loops the
 * run frames, while state 1 plays the skill frames once and then drops back to state 0. One of the
 * init overloads must run before logic or paint, since both read the frame arrays it stores.
 */
package Fish.Npc;

import Fish.Tool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Npc5 implements Npc {
	
	LImage[] runr;//向右跑动（第一行）
	LImage[] runl;//向左跑动（第二行）
	LImage[] jinengr;//向右技能 （第三行）
	LImage[] jinengl;//向左技能  （第四行）	
	
	private int npc_speedy;  //npc的速度
	private int npc_speed;  //npc的速度
	/**
	 * Latch that lets setBoolright change the direction only on its first call; init writes
	 * boolright directly and does not touch this flag.
	 */
	private boolean once;
    private boolean boolright;
	private int index = 0;
    private int w,h;
    private int lookspeed;
    private int x,y;
    private int npc_states;
    private int npcw,npch; //npc的高与宽
    
    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
    
    public int getX() {
        return x;
    }

	public void setX(int x) {
		this.x = x;
	}

    public void setBoolright(boolean boolright) {
        if (!once) {
            this.boolright = boolright;
            once = true;
        }
    }

    public boolean isBoolright() {
        return boolright;
    }
    
    public int getY() {
        return y;
    }
    
	public void setY(int y) {
		this.y = y;
	}

	public void setNpc_speed(int npc_speed) {
		this.npc_speed = npc_speed;
		// Halves the frame hold time with a floor of 1, so lookspeed 2 becomes 1 and the animation
		// plays twice as fast. Resetting index keeps it inside the shorter cycle.
		this.lookspeed = Math.max(lookspeed >> 1, 1);
		index = 0;
	}

	public int getNpc_speed() {
		return npc_speed;
	}

	@Override
	public int getNpc_states() {
		return npc_states;
	}

	@Override
	public void setNpc_states(int npc_states) {
		// Restarting index at 0 makes the new state begin at its first frame and keeps index below
		// that state's frame count times lookspeed.
		index = 0;
		this.npc_states = npc_states;
	}

	@Override
	public void init(LImage[] runr, LImage[] runl, LImage[] jinengr,
			LImage[] jinengl, double bili) {
		this.runr = runr;
        this.jinengr = jinengr;
        this.runl = runl;
        this.jinengl = jinengl;
        w = (int) (runr[0].getWidth() * bili);
        h = (int) (runr[0].getHeight() * bili);
        lookspeed = 2;
        npc_speed = 6;
        //随机生成y坐标
        y = ALUtil.getRandomNumber(0, 450);
        //根据y坐标的奇偶决定方向
        if(y%2==0){
        	x =  - w ;
        	 boolright = true;
        }else{
        	x =  800;
        	boolright = false;
        }
        // Rows above 100 get a step drawn from 1 to 5 and rows below 400 one drawn from -4 to 0.
        // Between those bands npc_speedy keeps its previous value, which is 0 on a fresh object.
        if(y<100){
        	npc_speedy = ALUtil.getRandomNumber(1, 5);
        }
        if(y>400){
        	npc_speedy = ALUtil.getRandomNumber(-4, 0);
        }
        
        // Unscaled source size. Paint stretches this region to w by h, so bili 1.5 on a 40-pixel
        // frame gives w 60.
        npcw = runr[0].getWidth();
        npch = runr[0].getHeight();
	}
	
	@Override
	public void init(LImage[] runr, LImage[] runl, LImage[] jinengr,
			LImage[] jinengl, double bili, int x, int y) {
		 this.runr = runr;
	        this.jinengr = jinengr;
	        this.runl = runl;
	        this.jinengl = jinengl;
	        w = (int) (runr[0].getWidth() * bili);
	        h = (int) (runr[0].getHeight() * bili);
	        lookspeed = 2;
	        npc_speed = 6;
	        this.x = x;
	        this.y = y;
	        // Direction follows the given x: 800 or more walks left, anything smaller walks right.
	        if(this.x>=800){
	        	boolright = false;
	        }else{
	        	boolright = true;
	        }
	        npcw = runr[0].getWidth();
	        npch = runr[0].getHeight();
	}

	@Override
	public void logic() {
		if(boolright){
			x+=npc_speed;
		}else{
			x-=npc_speed;
		}
		y += npc_speedy;
		index++;
		switch (npc_states) {
		case 0: // 跑动
			// With 4 run frames and lookspeed 2, index counts 0 to 7 and then wraps, showing
			// frames 0 to 3 for two ticks each.
			if (index > runr.length * lookspeed - 1) {
				index = 0;
			}
			break;
		case 1: // 技能
			// The skill animation plays once: after its last frame has shown, the sprite returns
			// to running from frame 0.
			if (index > jinengr.length * lookspeed - 1) {
				index = 0;
				npc_states = 0;
			}
		default:
			break;
		}
	}

	@Override
	public void paint(LGraphics g) {
		switch (npc_states) {
		case 0: // 跑动
			if (boolright) {
				g.drawImage(runr[index / lookspeed], x, y, x + w, y + h, 0, 0,
						npcw, npch);
			} else {
				g.drawImage(runl[index / lookspeed], x, y, x + w, y + h, 0, 0,
						npcw, npch);
			}
			break;
		case 1: // 技能
			if (boolright) {
				g.drawImage(jinengr[index / lookspeed], x, y, x + w, y + h, 0,
						0, npcw, npch);
			} else {
				g.drawImage(jinengl[index / lookspeed], x, y, x + w, y + h, 0,
						0, npcw, npch);
			}
			break;
		}
	}
	
	@Override
	public int getNpcID() {
		return 2;
	}

}
