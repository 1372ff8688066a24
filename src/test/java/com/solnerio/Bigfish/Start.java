package com.solnerio.Bigfish;

import Fish.Tool.Data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start: opens the game under Robolectric, lets the frame loop run about a second and
 * writes what the display shows to target/screen.png: the picture with native graphics, which the
 * pom asks for on x86-64 only, and a blank one elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {

	@Test
	public void start() throws Exception {
		MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
		Thread.sleep(1000);
		View view = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen " + Data.MENU_INDEX + " open (1 is the main menu)");
		System.out.println("Display " + view.getWidth() + "x" + view.getHeight() + " written to target/screen.png");
	}
}
