/*
 * Animates one sprite whose y decreases in stages while logic leaves x untouched, using the frame
 * counter index as a timer. The timer switches the vertical step between -1, 0 and -4 at fixed
 * points of each animation cycle. The five-argument init places the sprite at a random x near the
 * bottom of the range with a step of -1. The seven-argument init takes x and y from the caller and
 * picks a direction from x. paint draws frame index / lookspeed stretched to w by h, using right
 * or left frames according to boolright.
 */
package Fish.Npc;

import Fish.Tool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Npc7 implements Npc {
	
	LImage[] runr;//向右跑动（第一行）
	LImage[] runl;//向左跑动（第二行）
	LImage[] jinengr;//向右技能 （第三行）
	LImage[] jinengl;//向左技能  （第四行）	
	
	private int npc_speedy;  //npc的速度
	private int npc_speed;  //npc的速度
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
	        lookspeed = 2;
	        //随机生成y坐标
	        y = ALUtil.getRandomNumber(480, 500);
	        	// y starts in a random band from 480 to 500 and x from 50 to 650. boolright is not
	        	// set here, so it stays false on a fresh object and the left-facing frames are
	        	// drawn.
	        	x =  ALUtil.getRandomNumber(50, 650);
	       
	        
	        npc_speedy = -1;
	        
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
	        // lookspeed 3 shows each frame for three ticks and also moves the timing points that
	        // logic computes from runl.length * lookspeed.
	        lookspeed = 3;
	        this.x = x;
	        this.y = y;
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
		
		// These checks read index before this tick's increment. Example with 10 frames and
		// lookspeed 2, a 20-tick cycle: index 0 sets step -1, index 3 sets 0 and index 15 sets -4.
		// So y drops by 1 on ticks 0 to 2, holds for ticks 3 to 14, then drops by 4 per tick for
		// ticks 15 to 19 until index wraps and the pattern repeats.
		if(index == 3){
			npc_speedy = 0;
		}
		if(index == (runl.length*lookspeed)/2 - 10){
			npc_speedy = -1;
		}
		if(index == (runl.length*lookspeed)/2 + 5){
			npc_speedy = -4;
		}

        y += npc_speedy;
		index++;
		switch (npc_states) {
		case 0: // 跑动
			if (index > runr.length * lookspeed - 1) {
				index = 0;
			}
			break;
		case 1: // 技能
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
		return 7;
	}

}
