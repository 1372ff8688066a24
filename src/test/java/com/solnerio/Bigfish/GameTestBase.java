package com.solnerio.Bigfish;

import static org.junit.Assert.assertTrue;

import Fish.MyGame.DaoJu;
import Fish.MyGame.FishHero;
import Fish.MyGame.Game;
import Fish.Npc.Npc;
import Fish.Tool.Data;
import Fish.Tool.MyRecord;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts MyActivity as the program does and touches MyCanvas in display pixels. The game state is
 * static, so each test starts from a fresh process's values, and each test's frame loop is ended
 * after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected ActivityController<MyActivity> controller;
	protected MyActivity activity;

	@Before
	public void startGame() {
		Data.bool_music = true;
		Data.bool_sound = true;
		Data.bool_stop = false;
		Data.as = null;
		Data.this_guanka = 0;
		Arrays.fill(Data.stars, 0);
		Data.play_guanka = 0;
		Data.BG_INDEX = 0;
		Data.LIFE = 3;
		Data.SCORE = 0;
		Data.fishheroup = 0;
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
	}

	/** Every frame loop calls the shared screen within 50 ms; this one ends the thread that does. */
	@After
	public void endFrameLoops() throws Exception {
		Field gm = MyCanvas.class.getDeclaredField("gm");
		gm.setAccessible(true);
		gm.set(null, new GameMain() {
			public void init() {}
			public void logic() { throw new ThreadDeath(); }
			public void paint(LGraphics g) {}
			public void MouseDown(int x, int y) {}
			public void MouseMove(int x, int y) {}
			public void MouseUp(int x, int y) {}
		});
		MyCanvas.boolrepaint = true;
		Thread.sleep(150);
	}

	/** Presses at a point of the 800x480 screen, given in display pixels as a touch comes. */
	protected void press(int x, int y) {
		MyCanvas.mc.pointerPressed(x * Data.w / 800.0 + 0.5, y * Data.h / 480.0 + 0.5);
	}

	protected void release(int x, int y) {
		MyCanvas.mc.pointerReleased(x * Data.w / 800.0 + 0.5, y * Data.h / 480.0 + 0.5);
	}

	protected void tap(int x, int y) {
		press(x, y);
		release(x, y);
	}

	/** Taps a panel's button until it acts, as the panel slides in over the frame loop's ticks. */
	protected void tapUntil(int x, int y, Callable<Boolean> done) throws Exception {
		await(() -> {
			tap(x, y);
			return done.call();
		});
	}

	protected static GameMain screen() throws Exception {
		return (GameMain) field(MyCanvas.class, "gm");
	}

	/** A private field of an object, or a static one of a class. */
	protected static Object field(Object owner, String name) throws Exception {
		Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner instanceof Class ? null : owner);
	}

	protected static String toast() {
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	/** The sounds played since the last clear, by asset path. */
	protected static List<String> played() {
		List<String> paths = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AssetsSound")) {
			paths.add(item.msg.substring("play ".length()));
		}
		return paths;
	}

	/** Waits up to five seconds for what the frame loop brings about. */
	protected static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	protected static FishHero hero(Game game) throws Exception {
		return (FishHero) field(game, "hero");
	}

	/** Puts an NPC of the given kind over the hero's centre: 400, 210 at first, higher as it grows. */
	@SuppressWarnings("unchecked")
	protected static Npc meet(Game game, Npc npc, int kind) throws Exception {
		LImage[][] img = ((LImage[][][]) field(game, "npcimg"))[kind - 1];
		npc.init(img[0], img[1], img[2], img[3], 1.0, 380, 180);
		((Vector<Npc>) field(game, "vnpc")).add(npc);
		return npc;
	}

	/** Puts an item of the given kind (0 speed, 1 life) over the hero's centre. */
	@SuppressWarnings("unchecked")
	protected static void item(Game game, int kind) throws Exception {
		DaoJu item = new DaoJu(((LImage[]) field(game, "daojuimg"))[kind], (LImage) field(game, "texiao"), kind);
		item.setX(380);
		item.setY(190);
		((Vector<DaoJu>) field(game, "vdaoju")).add(item);
	}

	/** The record "game": this_guanka, then the stars. */
	protected static DataInputStream record() {
		return new DataInputStream(new ByteArrayInputStream(MyRecord.getInstance().read("game")));
	}
}
