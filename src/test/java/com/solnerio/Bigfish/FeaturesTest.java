/*
 * Drives the whole app from the menu started by GameTestBase. The tests tap points of the 800 by
 * 480 layout and check the static Data, the screen MyCanvas shows, the sounds played, the toasts,
 * the ads and the saved record. The live frame loop carries out the results, so most checks wait
 * with await. playLevel goes from the menu through Select to a level and returns the Game now
 * shown.
 */
package com.solnerio.Bigfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Fish.Game.About;
import Fish.Game.Exit;
import Fish.Game.Help;
import Fish.Game.Instruction;
import Fish.Game.MyMenu;
import Fish.Game.Select;
import Fish.MyGame.FishHero;
import Fish.MyGame.Game;
import Fish.Npc.Npc;
import Fish.Npc.Npc1;
import Fish.Npc.Npc2;
import Fish.Npc.Npc7;
import Fish.Tool.Data;
import Fish.Tool.MyRecord;

import android.media.AudioManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.wyh.framework.CoreService;

import java.io.DataInputStream;
import java.util.Vector;

import org.junit.Test;
import org.loon.framework.android.game.media.sound.AssetsSound;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * One test for each thing the game does, run the way the program runs.
 */
public class FeaturesTest extends GameTestBase {

	/**
	 * Only key down is sent; that is what the activity acts on.
	 */
	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Start, then the level's button on Select: level i sits in column i % 5, row i / 5. */
	private Game playLevel(int i) throws Exception {
		tap(395, 250);
		// Example: level 7 sits in column 2, row 1, so it is tapped at (375, 177).
		tap(135 + 120 * (i % 5), 67 + 110 * (i / 5));
		assertEquals(MyCanvas.GAME, Data.MENU_INDEX);
		return (Game) screen();
	}

	@Test
	public void startOpensTheMenuAndKeepsTheRecord() throws Exception {
		assertEquals(MyCanvas.MENU, Data.MENU_INDEX);
		assertTrue(screen() instanceof MyMenu);
		assertTrue(Data.as.isPlaying() && Data.as.isLooping());
		// The menu's bubbles appear only as the frame loop ticks.
		await(() -> ((Vector<?>) field(screen(), "vqipao")).size() > 0);
		// A first start already saves a record: 21 ints of 4 bytes, with this_guanka 0 first.
		assertEquals(84, MyRecord.getInstance().read("game").length);
		assertEquals(0, record().readInt());

		// Writes a record with level 2 open and level 1 at 3 stars; a newly built activity must
		// load both into Data.
		MyRecord mr = MyRecord.getInstance();
		mr.open("game");
		mr.addInt(2);
		for (int i = 0; i < Data.stars.length; i++) {
			mr.addInt(i == 1 ? 3 : 0);
		}
		mr.save("game");
		mr.close();
		Robolectric.buildActivity(MyActivity.class).setup();
		assertEquals(2, Data.this_guanka);
		assertEquals(3, Data.stars[1]);
	}

	@Test
	public void musicIconStopsAndLoopsTheMenuMusic() {
		// The old sound is kept so the test can check that it stopped.
		AssetsSound music = Data.as;
		// The menu's left icons sit at y 30 for music, 100 for sound and 170 for help.
		tap(30, 30);
		assertFalse(Data.bool_music);
		assertFalse(music.isPlaying());
		assertEquals("Music close", toast());
		tap(30, 30);
		assertTrue(Data.bool_music);
		assertTrue(Data.as.isPlaying() && Data.as.isLooping());
		assertEquals("Music open", toast());
	}

	@Test
	public void soundIconSilencesTheEffects() {
		tap(30, 100);
		assertFalse(Data.bool_sound);
		assertEquals("Sound close", toast());
		// With the log cleared, the music tap must not play enter.ogg, while the tap that turns
		// sound back on does.
		ShadowLog.clear();
		tap(30, 30);
		assertFalse(played().contains("sound/enter.ogg"));
		tap(30, 100);
		assertEquals("Sound open", toast());
		assertTrue(played().contains("sound/enter.ogg"));
	}

	@Test
	public void helpIconOpensInstructionsAndBackReturns() throws Exception {
		tap(30, 170);
		assertTrue(screen() instanceof Instruction);
		// The instructions screen plays no music, so Data.as is null.
		assertNull(Data.as);
		tap(735, 420);
		assertTrue(screen() instanceof MyMenu);
	}

	@Test
	public void startOpensLevelSelectWithLockedLevels() throws Exception {
		Data.this_guanka = 1;
		tap(395, 250);
		assertTrue(screen() instanceof Select);
		// With this_guanka 1, the button at (375, 67) is level 2, which is locked, so Select
		// stays.
		tap(375, 67);
		assertTrue("level 3 is locked", screen() instanceof Select);
		tap(735, 420);
		assertTrue(screen() instanceof MyMenu);
	}

	@Test
	public void helpSlidesToTheNextSceneForTheGame() throws Exception {
		tap(235, 310);
		assertTrue(screen() instanceof Help);
		// Left at scene 0 stays at 0 and right moves toward scene 1. The held confirm toasts until
		// the slide has finished.
		tap(40, 270);
		tap(760, 270);
		press(735, 420);
		assertEquals("Waiting for scene confirmed", toast());
		await(() -> Data.BG_INDEX == 1);
		assertEquals("Has scene confirmed", toast());
		release(735, 420);
		assertTrue(screen() instanceof Help);
		tap(735, 420);
		assertTrue(screen() instanceof Select);
	}

	@Test
	public void tappingAnOpenLevelPlaysItAndTheHeroSwimsToTheTouch() throws Exception {
		ShadowLog.clear();
		Game game = playLevel(0);
		assertEquals(0, Data.play_guanka);
		assertTrue((Boolean) field(field(game, "gameMenu"), "booldraw"));
		assertTrue(played().contains("sound/fishbg1.mp3"));
		assertTrue(Data.as.isLooping());
		FishHero hero = hero(game);
		// The hero swims to the held touch; it must arrive within 10 px.
		press(650, 420);
		await(() -> !hero.isEnter());
		assertEquals(650, hero.getFishx(), 10);
		assertEquals(420, hero.getFishy(), 10);
	}

	@Test
	public void heroEatsSmallerFishAndIsEatenByBigger() throws Exception {
		Game game = playLevel(0);
		FishHero hero = hero(game);
		// A new hero starts invincible and meets nothing, so invincibility is turned off.
		hero.setBoolwudi(false);
		Npc small = meet(game, new Npc1(), 1);
		await(() -> Data.SCORE == 10);
		assertFalse(((Vector<?>) field(game, "vnpc")).contains(small));
		// The boost item sets fishheroup to 5, and being eaten resets it to 0.
		item(game, 0);
		await(() -> Data.fishheroup == 5);
		meet(game, new Npc7(), 7);
		await(hero::isBoolyun);
		Npc big = meet(game, new Npc2(), 2);
		await(() -> Data.LIFE == 2);
		assertEquals(1, big.getNpc_states());
		assertTrue(hero.isBoolwudi());
		assertEquals(0, Data.fishheroup);
	}

	@Test
	public void winningKeepsStarsAndOpensTheNextLevel() throws Exception {
		playLevel(0);
		Data.LIFE = 2;
		// 150 is level 0's target; with 2 lives left the level gets 2 stars, and the record
		// becomes 1 then 2.
		Data.SCORE = 150;
		await(() -> Data.bool_stop);
		assertEquals(2, Data.stars[0]);
		DataInputStream record = record();
		assertEquals(1, record.readInt());
		assertEquals(2, record.readInt());
		// The win panel's right button starts level 1 with 3 lives and 0 points; at its target of
		// 180, 3 lives give 3 stars.
		tapUntil(520, 320, () -> !Data.bool_stop);
		assertEquals(1, Data.play_guanka);
		assertEquals(3, Data.LIFE);
		assertEquals(0, Data.SCORE);
		Data.SCORE = 180;
		await(() -> Data.bool_stop);
		assertEquals(3, Data.stars[1]);
		// The left button returns to the menu, and level 2 is now open to play.
		tapUntil(280, 320, () -> Data.MENU_INDEX == MyCanvas.MENU);
		playLevel(2);
		assertEquals(2, Data.play_guanka);
	}

	@Test
	public void losingTheLastLifeOffersRetry() throws Exception {
		Game game = playLevel(0);
		hero(game).setBoolwudi(false);
		// With one life left, meeting the equal-sized Npc2 loses the level; retry keeps level 0
		// with the lives and score reset.
		Data.LIFE = 1;
		Data.SCORE = 40;
		meet(game, new Npc2(), 2);
		await(() -> Data.bool_stop);
		assertEquals(0, Data.LIFE);
		tapUntil(520, 320, () -> !Data.bool_stop);
		assertEquals(3, Data.LIFE);
		assertEquals(0, Data.SCORE);
		assertEquals(0, Data.play_guanka);
	}

	@Test
	public void pauseButtonPausesAndPlayResumesWithScoreKept() throws Exception {
		playLevel(0);
		Data.LIFE = 2;
		Data.SCORE = 40;
		// The pause button sits where the menu's help icon is; resuming keeps lives and score, and
		// the left button then leaves for the menu.
		tap(30, 170);
		assertTrue(Data.bool_stop);
		tapUntil(520, 320, () -> !Data.bool_stop);
		assertEquals(2, Data.LIFE);
		assertEquals(40, Data.SCORE);
		tap(30, 170);
		tapUntil(280, 320, () -> Data.MENU_INDEX == MyCanvas.MENU);
	}

	@Test
	public void exitButtonFinishesTheActivity() {
		tap(565, 310);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyReturnsToTheMenuOrAsksToExit() throws Exception {
		playLevel(0);
		AssetsSound gameMusic = Data.as;
		// Back from a level stops its music and returns to the menu. Back on the menu opens Exit
		// and stops the menu music. On Exit, the right button cancels and restarts the music, and
		// the left button quits.
		back();
		assertTrue(screen() instanceof MyMenu);
		assertFalse(gameMusic.isPlaying());
		AssetsSound menuMusic = Data.as;
		back();
		assertTrue(screen() instanceof Exit);
		assertFalse(menuMusic.isPlaying());
		tap(760, 440);
		assertTrue(screen() instanceof MyMenu);
		assertTrue(Data.as.isPlaying());
		back();
		tap(40, 440);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutShowsAndBackReturns() throws Exception {
		// The about screen is shown directly, without going through any button.
		MyCanvas.mc.setDisplay(MyCanvas.ABOUT);
		assertTrue(screen() instanceof About);
		back();
		assertTrue(screen() instanceof MyMenu);
	}

	@Test
	public void volumeDownLowersTheMusicStream() {
		AudioManager audio = activity.getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
		// onKeyDown returns true when it takes the key, and the stream drops one step from 5.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pausingTheAppPausesTheLevelAndResumingPlaysItsMusic() throws Exception {
		playLevel(0);
		AssetsSound music = Data.as;
		// Pausing the app stops the level's music and stops play; resuming starts a new looping
		// sound.
		controller.pause();
		assertFalse(music.isPlaying());
		assertTrue(Data.bool_stop);
		controller.resume();
		assertNotSame(music, Data.as);
		assertTrue(Data.as.isPlaying() && Data.as.isLooping());
	}

	@Test
	public void periodicSoundPlaysOnlyWhileSoundIsOn() throws Exception {
		// Waking the 20-second sleeps stands for the 20 seconds passing.
		ShadowLog.clear();
		Data.bool_sound = false;
		wakePeriodicSound();
		// Gives the woken thread time to act before the absence is checked.
		Thread.sleep(200);
		assertFalse(played().contains("sound/aaaaa.mp3"));
		Data.bool_sound = true;
		wakePeriodicSound();
		await(() -> played().contains("sound/aaaaa.mp3"));
	}

	/**
	 * Interrupts every thread running code of a class nested in MyCanvas, cutting its sleep short.
	 */
	private static void wakePeriodicSound() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().startsWith(MyCanvas.class.getName() + "$")) {
					t.interrupt();
				}
			}
		}
	}

	@Test
	public void adsFollowTheScreens() throws Exception {
		// The ad shows on the menu, hides on Help and Select, and shows again while a level is
		// paused.
		assertTrue(CoreService.isShown());
		tap(235, 310);
		assertFalse(CoreService.isShown());
		back();
		assertTrue(CoreService.isShown());
		tap(395, 250);
		assertFalse(CoreService.isShown());
		tap(135, 67);
		tap(30, 170);
		assertTrue("pausing a level shows the main-screen ad", CoreService.isShown());

		ViewGroup content = activity.findViewById(android.R.id.content);
		int layers = content.getChildCount();
		// An ad request adds one full-width layer that holds a single AdView.
		activity.adRequest(activity, Gravity.BOTTOM, "id");
		assertEquals(layers + 1, content.getChildCount());
		LinearLayout layer = (LinearLayout) content.getChildAt(layers);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().width);
		assertEquals(1, layer.getChildCount());
		assertTrue(layer.getChildAt(0) instanceof AdView);
	}
}
