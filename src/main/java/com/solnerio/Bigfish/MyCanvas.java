/*
 * Runs the game's screen machine: one GameMain at a time (menu, level select, help, about, game,
 * instructions or exit) is stepped by a background loop about every 50 ms, painted into a fixed
 * 800x480 buffer and given touches mapped into that same space. setDisplay swaps the current
 * screen under the object's lock, which the loop also takes, and the boolrepaint flag makes
 * painting and touch handling skip the screen during a swap. The constructor loads or creates the
 * saved progress record, starts on the menu, then starts the frame loop and a second thread that
 * plays a sound every 20 seconds while sound is on.
 */
package com.solnerio.Bigfish;

import Fish.Game.About;
import Fish.Game.Exit;
import Fish.Game.Help;
import Fish.Game.Instruction;
import Fish.Game.MyMenu;
import Fish.Game.Select;
import Fish.MyGame.Game;
import Fish.Tool.Data;
import Fish.Tool.MyRecord;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyCanvas extends CanvasScreen implements Runnable {

	private AudioManager mAudioManager;
	public static MyCanvas mc = null;
	private LGraphics gg = null;
	private LImage buffer_image = null;
	private MyRecord mr;
	/**
	 * Current screen. It is static, so replacing it in setDisplay changes what every caller of
	 * this class reaches.
	 */
	private static GameMain gm = null;
	public static final int MENU = 1;
	public static final int SE = 2;
	public static final int HELP = 3;
	public static final int ABOUT = 4;
	public static final int GAME = 5;
	public static final int INSTR = 6;
	public static final int EXIT = 7;

	/**
	 * False while setDisplay builds the next screen; paint, the three pointer methods and run skip
	 * gm until it is true again.
	 */
	public static boolean boolrepaint = true;

	public MyCanvas() {
		mc = this;
		
		mAudioManager = (AudioManager) MyActivity.am.getSystemService(Context.AUDIO_SERVICE);  
		// Starting point for the volume keys, so the first press moves relative to the device's
		// current music volume.
		streamVolume = mAudioManager.getStreamVolume( AudioManager.STREAM_MUSIC );  
		mr = MyRecord.getInstance();
		mr.open("game");
		// if there is no game record before
		if (mr.read("game") == null) {
			Data.this_guanka = 0;
			mr.addInt(Data.this_guanka);
			for (int i = 0; i < Data.stars.length; i++) {
				mr.addInt(0);
			}
			mr.save("game");
		} else {
			byte[] b = mr.read("game");
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			DataInputStream dis = new DataInputStream(bais);
			try {
				// Read back in the order written. If the record is shorter than expected, readInt
				// throws an IOException and the remaining entries keep their current values.
				Data.this_guanka = dis.readInt();
				for (int i = 0; i < Data.stars.length; i++) {
					Data.stars[i] = dis.readInt();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				bais.close();
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mr.close();
		gm = new MyMenu();
		Data.MENU_INDEX = MENU;
		// Every screen draws in this fixed 800x480 space, and paint scales the result to the
		// display.
		buffer_image = new LImage(800, 480);
		gg = buffer_image.getLGraphics();
		gm.init();
		Thread t = new Thread(this);
		t.start();
		// Loops forever on its own thread: every 20 seconds, and only while Data.bool_sound is
		// set, it makes a new player for the sound, plays it and releases it.
		Thread t1 = new Thread(new Runnable() {

			@Override
			public void run() {
				while (true) {
					try {
						Thread.sleep(20000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (Data.bool_sound) {
						AssetsSound as = new AssetsSound("sound/aaaaa.mp3");
						as.play();
						as.release();
					}
				}
			}
		});
		t1.start();
	}

	@Override
	public void keyPressed(int arg0) {

	}

	@Override
	public void keyReleased(int arg0) {

	}

	@Override
	public void paint(LGraphics g) {
		// The buffer is cleared to color 0 each frame, so during a screen swap only a blank buffer
		// is shown.
		gg.setColor(0);
		gg.fillRect(0, 0, 800, 480);
		if (boolrepaint) {
			gm.paint(gg);
		}
		g.drawImage(buffer_image, 0, 0, Data.w, Data.h, 0, 0,
				buffer_image.getWidth(), buffer_image.getHeight());
	}

	@Override
	public void pointerMove(double x, double y) {

		if (boolrepaint) {
			gm.MouseMove(getMouseX(x), getMouseY(y));
		}
	}

	@Override
	public void pointerPressed(double x, double y) {
		if (boolrepaint) {
			gm.MouseDown(getMouseX(x), getMouseY(y));
		}
	}

	@Override
	public void pointerReleased(double x, double y) {
		if (boolrepaint) {
			gm.MouseUp(getMouseX(x), getMouseY(y));
		}
	}

	/**
	 * Maps a display x into the 800-wide buffer. For example, with Data.w=1280 a touch at 640
	 * becomes 640*0.625 = 400. The fraction of x is dropped before scaling.
	 */
	public int getMouseX(double x) {
		return (int) ((int) x * (800f / Data.w));
	}

	/**
	 * Same mapping against the 480-high buffer; e.g. with Data.h=720, y=360 becomes 240.
	 */
	public int getMouseY(double y) {
		return (int) ((int) y * (480f / Data.h));
	}

	/**
	 * Synchronized with the frame loop's block, so logic never runs on a half-built screen. The
	 * old screen is dropped and the new one's init finishes before boolrepaint is set again.
	 */
	public synchronized void setDisplay(int index) {
		Data.MENU_INDEX = index;
		// While the screen is swapped and initialised, touch input skips gm and the loop waits.
		boolrepaint = false;
		if (gm != null) {
			gm = null;
		}
		switch (index) {
		case MENU:
			gm = new MyMenu();
			break;
		case SE:
			gm = new Select();
			break;
		case HELP:
			gm = new Help();
			break;
		case ABOUT:
			gm = new About();
			break;
		case GAME:
			gm = new Game();
			break;
		case INSTR:
			gm = new Instruction();
			break;
		case EXIT:
			gm = new Exit();
			break;
		}
		gm.init();
		boolrepaint = true;
	}

	@Override
	public void run() {
		while (true) {
			long startTime = System.currentTimeMillis();
			// A step and a screen swap in setDisplay never overlap, so gm is never null here.
			synchronized (this) {
				if (boolrepaint) {
					gm.logic();
					repaint();
				}
			}
			// Frame pacing: a step that takes t ms, with t under 50, is followed by a sleep of
			// 50-t ms; e.g. 12 ms of work sleeps 38 ms. A step of 50 ms or more is followed by no
			// sleep.
			long outTime = System.currentTimeMillis();
			if (outTime - startTime < 50)
				try {
					Thread.sleep(50 - (outTime - startTime));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		}
	}
	/**
	 * Tracked music volume. The volume keys change this value and set it on the system; it is not
	 * read back from the system after the constructor.
	 */
	float streamVolume; 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	    {
	        boolean bo = true;
	 
	        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
	        {
	            streamVolume--;
	            // The tracked value starts at the current music volume and is kept between 0 and
	            // 10. FLAG_PLAY_SOUND asks the system to play a feedback sound. Volume keys are
	            // always consumed.
	            if (streamVolume < 0) streamVolume = 0;
	 
	            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) streamVolume, AudioManager.FLAG_PLAY_SOUND);
	        }
	        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
	        {
	            streamVolume++;
	            if (streamVolume > 10) streamVolume = 10;
	 
	            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) streamVolume, AudioManager.FLAG_PLAY_SOUND);
	            System.out.println("steamVolume:   " );
	        }
	        else 
	        {
	            // Every other key keeps the screen's default handling.
	            bo = super.onKeyDown(keyCode, event);
	        }
	        return bo;
	}
	


}
