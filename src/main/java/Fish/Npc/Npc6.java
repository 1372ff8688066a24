/*
 * Moves one sprite sideways at 8 pixels per tick while drifting vertically by npc_speedy,
 * animating it from four frame arrays. The five-argument init chooses the entry edge from the
 * parity of a random y. logic then updates the position and the frame counter, and paint draws
 * frame index / lookspeed stretched to w by h. State 0 loops the run animation, while state 1
 * plays the skill animation once and falls back to state 0.
 */
package Fish.Npc;

import Fish.Tool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Npc6 implements Npc {
	
	LImage[] runr;//向右跑动（第一行）
	LImage[] runl;//向左跑动（第二行）
	LImage[] jinengr;//向右技能 （第三行）
	LImage[] jinengl;//向左技能  （第四行）	
	
	private int npc_speedy;  //npc的速度
	private int npc_speed;  //npc的速度
	/**
	 * Makes setBoolright take effect only once per object.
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
		// lookspeed 2 becomes 1 and 1 stays 1, which doubles the animation rate without letting
		// the divisor used in paint reach 0.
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
        // Scaled draw size. npcw and npch below keep the unscaled source size that the drawImage
        // calls crop from.
        w = (int) (runr[0].getWidth() * bili);
        h = (int) (runr[0].getHeight() * bili);
        lookspeed = 2;
        npc_speed = 8;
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
        // Only the band below 100 and the band above 400 receive a vertical step. y under 100 gets
        // a positive step and y over 400 a step from -4 to 0, so the sprite drifts toward the
        // middle band.
        if(y<100){
        	npc_speedy = ALUtil.getRandomNumber(1, 5);
        }
        if(y>400){
        	npc_speedy = ALUtil.getRandomNumber(-4, 0);
        }
        
        npcw = runr[0].getWidth();
        npch = runr[0].getHeight();
	}
	
	@Override
	public void init(LImage[] runr, LImage[] runl, LImage[] jinengr,
			LImage[] jinengl, double bili, int x, int y) {
		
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
			// Each frame shows for lookspeed ticks, so index wraps to 0 after runr.length *
			// lookspeed ticks.
			if (index > runr.length * lookspeed - 1) {
				index = 0;
			}
			break;
		case 1: // 技能
			// The end of the one-shot skill animation switches the sprite back to running.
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
		return 6;
	}

}
