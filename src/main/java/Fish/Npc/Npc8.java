/*
 * Moves one sprite straight across the scene at a constant height: with no vertical velocity,
 * logic changes only x, by npc_speed per tick. init stores the four frame arrays and either picks
 * a random start or takes one from the caller. paint draws frame index / lookspeed scaled to w by
 * h. With lookspeed 4, each frame stays on screen for four ticks. State 0 loops the run frames,
 * while state 1 plays the skill frames once and then returns to state 0.
 */
package Fish.Npc;

import Fish.Tool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Npc8 implements Npc {
	
	LImage[] runr;//向右跑动（第一行）
	LImage[] runl;//向左跑动（第二行）
	LImage[] jinengr;//向右技能 （第三行）
	LImage[] jinengl;//向左技能  （第四行）	
	
	private int npc_speed;  //npc的速度
	/**
	 * Guards setBoolright so that only its first call changes the direction.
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
		// Halving takes lookspeed 4 to 2, then to 1, where it stays. Each call resets index so
		// that the frame index stays in range for the faster cycle.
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
        w = (int) (runr[0].getWidth() * bili);
        h = (int) (runr[0].getHeight() * bili);
        // w by h is the drawn size. For example, a 50 by 30 frame with bili 0.8 is drawn at 40 by
        // 24.
        lookspeed = 4;
        npc_speed = 8;
        //随机生成y坐标
        y = ALUtil.getRandomNumber(0, 300);
        //根据y坐标的奇偶决定方向
        if(y%2==0){
        	x =  - w ;
        	 boolright = true;
        }else{
        	x =  800;
        	boolright = false;
        }
        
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
	        lookspeed = 4;
	        npc_speed = 8;
	        this.x = x;
	        this.y = y;
	        // A caller-given x of 800 or more starts the sprite moving left; a smaller x moves it
	        // right.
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
		index++;
		switch (npc_states) {
		case 0: // 跑动
			// Example: 6 run frames with lookspeed 4 give indices 0 to 23, which map to frames 0
			// to 5, and then the counter wraps.
			if (index > runr.length * lookspeed - 1) {
				index = 0;
			}
			break;
		case 1: // 技能
			// Once the last skill frame has shown for its lookspeed ticks, the sprite goes back to
			// the running loop from frame 0.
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
		return 8;
	}

}
