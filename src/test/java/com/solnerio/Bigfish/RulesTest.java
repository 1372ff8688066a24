/*
 * Checks the game rules on a Game each test makes and advances by calling logic one tick at a
 * time, so each tick's outcome can be checked exactly. The running activity from GameTestBase only
 * supplies the context. newGame turns off the hero's starting invincibility and takes the NPC
 * list, ticks runs n frames, and panelTap waits for the end panel before tapping it. Help, Select
 * and the volume keys are also tested, each on its own.
 */
package com.solnerio.Bigfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Fish.Game.Help;
import Fish.Game.Select;
import Fish.MyGame.FishHero;
import Fish.MyGame.Game;
import Fish.Npc.NiceFish;
import Fish.Npc.Npc;
import Fish.Npc.Npc1;
import Fish.Npc.Npc2;
import Fish.Npc.Npc3;
import Fish.Npc.Npc5;
import Fish.Npc.Npc7;
import Fish.Npc.Npc8;
import Fish.Tool.Data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.Robolectric;

/**
 * The rules the features rest on, each driven tick by tick on a Game of its own beside the running
 * menu.
 */
public class RulesTest extends GameTestBase {

	private Game game;
	private FishHero hero;
	private Vector<Npc> npcs;

	@Before
	@SuppressWarnings("unchecked")
	public void newGame() throws Exception {
		game = new Game();
		// init resets life, score, boost and the stop flag in Data.
		game.init();
		hero = hero(game);
		hero.setBoolwudi(false);
		npcs = (Vector<Npc>) field(game, "vnpc");
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++) {
			game.logic();
		}
	}

	/** Lets the panel slide in, then taps it. */
	private void panelTap(int x, int y) {
		// logic keeps running the panel while play is stopped, so 15 ticks let it slide in.
		ticks(15);
		game.MouseDown(x, y);
	}

	@Test
	public void smallerFishAreEatenForPointsAndTheHeroGrows() throws Exception {
		// A food fish at (380, 200) lies over the hero and gives 10 points on the first tick.
		NiceFish food = ((NiceFish[]) field(game, "nicefish"))[0];
		food.setX(380);
		food.setY(200);
		ticks(1);
		assertEquals(10, Data.SCORE);
		// Npc1 is worth 10, so the score reaches 20; the eaten fish leaves the list, and 20 is
		// below a third of 150, so the hero stays at id 1.
		meet(game, new Npc1(), 1);
		ticks(1);
		assertEquals(20, Data.SCORE);
		assertTrue(npcs.isEmpty());
		assertEquals(1, hero.getHeroID());

		// 50 + 10 = 60, and 60 × 3 = 180 ≥ 150, which gives id 2; Npc2 is then worth 20.
		Data.SCORE = 50;
		meet(game, new Npc1(), 1);
		ticks(1);
		assertEquals("a third of the target", 2, hero.getHeroID());
		meet(game, new Npc2(), 2);
		ticks(1);
		assertEquals(80, Data.SCORE);
		// 90 + 10 = 100, and 100 × 3 = 300 ≥ 300, which gives id 3; Npc3 is then worth 30,
		// reaching 130 with no life lost.
		Data.SCORE = 90;
		meet(game, new Npc1(), 1);
		ticks(1);
		assertEquals("two thirds of the target", 3, hero.getHeroID());
		meet(game, new Npc3(), 3);
		ticks(1);
		assertEquals(130, Data.SCORE);
		assertEquals(3, Data.LIFE);
	}

	@Test
	public void equalOrBiggerFishEatTheHeroUnlessInvincibleAndTheJellyfishStuns() throws Exception {
		// The jellyfish stuns without costing a life, and it stays in the list.
		Npc jelly = meet(game, new Npc7(), 7);
		ticks(1);
		assertTrue(hero.isBoolyun());
		assertEquals(3, Data.LIFE);
		assertTrue(npcs.contains(jelly));
		npcs.clear();

		// An equal-sized Npc2 eats the hero: one life lost, the boost cleared and the hero made
		// invincible. It stays in place for the next 5 ticks without another loss.
		Data.fishheroup = 5;
		Npc same = meet(game, new Npc2(), 2);
		ticks(1);
		assertEquals(2, Data.LIFE);
		assertEquals(1, same.getNpc_states());
		assertEquals(0, Data.fishheroup);
		assertTrue(hero.isBoolwudi());
		ticks(5);
		assertEquals("no meeting while invincible", 2, Data.LIFE);

		npcs.clear();
		hero.setBoolwudi(false);
		// Even the largest hero id set here, 3, loses to Npc8.
		hero.setHeroID(3);
		meet(game, new Npc8(), 8);
		ticks(1);
		assertEquals(1, Data.LIFE);
	}

	@Test
	public void itemsGiveSpeedAndALifeUpToThree() throws Exception {
		// The boost item sets 5. The life item leaves 3 lives at 3 and raises 2 to 3, and each
		// item taken leaves the list.
		item(game, 0);
		ticks(1);
		assertEquals(5, Data.fishheroup);
		item(game, 1);
		ticks(1);
		assertEquals(3, Data.LIFE);
		Data.LIFE = 2;
		item(game, 1);
		ticks(1);
		assertEquals(3, Data.LIFE);
		assertTrue(((Vector<?>) field(game, "vdaoju")).isEmpty());
	}

	@Test
	public void winKeepsTheBestStarsAndNextRestartsTheField() throws Exception {
		// Replaying level 0 with level 1 open keeps its 3 stars over the 1 just earned, opens
		// nothing new, and still moves play to level 1.
		Data.this_guanka = 1;
		Data.stars[0] = 3;
		Data.LIFE = 1;
		Data.SCORE = 150;
		ticks(1);
		assertTrue(Data.bool_stop);
		assertEquals(3, Data.stars[0]);
		assertEquals("replaying an old level opens none", 1, Data.this_guanka);
		assertEquals(1, Data.play_guanka);

		panelTap(520, 320);
		// The fish is placed and the hero moved off before the restart tick, so the empty list
		// shows the restart cleared it.
		meet(game, new Npc2(), 2);
		hero.setFishx(100);
		ticks(1);
		assertTrue("the field restarts", npcs.isEmpty());
		assertEquals(3, Data.LIFE);
		assertEquals(1, hero.getHeroID());

		// Level 1's target is 180. It was the highest open level, so winning it opens level 2, and
		// the record reads 2, 3, 2.
		Data.LIFE = 2;
		Data.SCORE = 180;
		ticks(1);
		assertEquals(2, Data.stars[1]);
		assertEquals(2, Data.this_guanka);
		DataInputStream record = record();
		assertEquals(2, record.readInt());
		assertEquals(3, record.readInt());
		assertEquals(2, record.readInt());
	}

	@Test
	public void theLastLevelOpensNoFurther() {
		Data.this_guanka = 19;
		Data.play_guanka = 19;
		// Level 19's target, 720; with the 3 lives from init, the level gets 3 stars.
		Data.SCORE = 150 + 30 * 19;
		ticks(1);
		assertTrue(Data.bool_stop);
		assertEquals(19, Data.this_guanka);
		assertEquals(19, Data.play_guanka);
		assertEquals(3, Data.stars[19]);
	}

	@Test
	public void playAfterPauseKeepsTheFieldAndRetryAfterLossRestartsIt() throws Exception {
		Data.SCORE = 40;
		// The pause button; the NPC then placed at y 0 stays away from the hero.
		game.MouseDown(30, 170);
		assertTrue(Data.bool_stop);
		meet(game, new Npc1(), 1).setY(0);
		// Resuming from a pause must keep both the fish and the score.
		panelTap(520, 320);
		assertFalse(Data.bool_stop);
		ticks(1);
		assertEquals(1, npcs.size());
		assertEquals(40, Data.SCORE);

		// No lives stops play as a loss; retry resets lives and score, and the next tick clears
		// the field.
		Data.LIFE = 0;
		ticks(1);
		assertTrue(Data.bool_stop);
		panelTap(520, 320);
		assertEquals(3, Data.LIFE);
		assertEquals(0, Data.SCORE);
		ticks(1);
		assertTrue(npcs.isEmpty());
		assertEquals(0, Data.play_guanka);
	}

	@Test
	public void heroTappedStraightAboveSwimsAllTheWay() {
		// A tap straight above gives speedx 0, so the whole step goes into y; the hero must arrive
		// within 20 ticks.
		game.MouseDown(hero.getFishx(), 100);
		ticks(20);
		assertFalse(hero.isEnter());
		assertEquals(100, hero.getFishy(), 10);
	}

	@Test
	public void npcsPlacedAtAPointDrawWholeFramesAfterSpeedChanges() throws Exception {
		// Records each drawn frame's source width; after three speed changes, every placed kind
		// must still draw a frame exactly getW wide.
		final List<Integer> sourceWidths = new ArrayList<Integer>();
		LGraphics g = new LGraphics(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888))) {
			@Override
			public void drawImage(LImage img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
				sourceWidths.add(sx2 - sx1);
			}
		};
		Npc[] placed = { new Npc3(), new Npc5(), new Npc7(), new Npc8() };
		int[] kinds = { 3, 5, 7, 8 };
		for (int i = 0; i < placed.length; i++) {
			meet(game, placed[i], kinds[i]);
			for (int call = 0; call < 3; call++) {
				placed[i].setNpc_speed(4);
			}
			placed[i].paint(g);
			assertEquals(placed[i].getW(), (int) sourceWidths.get(i));
		}
	}

	@Test
	public void niceFishStartsJustOffTheLeftEdge() throws Exception {
		LImage[][] img = (LImage[][]) field(game, "niceimg");
		NiceFish fish = new NiceFish();
		// init picks a direction at random, so it repeats until the fish swims right; that fish
		// starts with its 40 px width just off the left edge.
		do {
			fish.init(img[0], img[1], img[2], img[3], 1.0);
		} while (!fish.isBoolright());
		assertEquals(-fish.getW(), fish.getX());
		assertEquals(40, fish.getW());
	}

	@Test
	public void helpSlidesStopAtBothEnds() {
		Help help = new Help();
		help.init();
		// Slides stop at scene 7 on the right and scene 0 on the left; 15 logic ticks finish a
		// slide.
		Data.BG_INDEX = 7;
		help.MouseDown(760, 270);
		slide(help);
		assertEquals(7, Data.BG_INDEX);
		help.MouseDown(40, 270);
		slide(help);
		assertEquals(6, Data.BG_INDEX);
		Data.BG_INDEX = 0;
		help.MouseDown(40, 270);
		slide(help);
		assertEquals(0, Data.BG_INDEX);
	}

	private static void slide(Help help) {
		for (int i = 0; i < 15; i++) {
			help.logic();
		}
	}

	@Test
	public void selectOpensLevelsUpToTheRecordWithTheirStars() throws Exception {
		// With levels 0 to 2 open and 3 + 1 stars, the paint must draw three green buttons,
		// level_lock 20 times and level_xin2 four times.
		Data.this_guanka = 2;
		Data.stars[0] = 3;
		Data.stars[1] = 1;
		Select select = new Select();
		select.init();
		final List<LImage> drawn = new ArrayList<LImage>();
		select.paint(new LGraphics(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888))) {
			@Override
			public void drawImage(LImage img, int x, int y, int anchor) {
				drawn.add(img);
			}
		});
		assertEquals(3, Collections.frequency(drawn, field(select, "level_green")));
		assertEquals(20, Collections.frequency(drawn, field(select, "level_lock")));
		assertEquals(4, Collections.frequency(drawn, field(select, "level_xin2")));
	}

	@Test
	public void volumeKeysKeepTheMusicStreamWithinZeroToTen() {
		AudioManager audio = activity.getSystemService(AudioManager.class);
		// From 9, three steps up stop at 10, and twelve steps down stop at 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
		for (int i = 0; i < 3; i++) {
			activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		}
		assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		for (int i = 0; i < 12; i++) {
			activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		}
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
