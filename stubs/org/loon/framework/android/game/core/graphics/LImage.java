package org.loon.framework.android.game.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

import org.loon.framework.android.game.LGameAndroid2DActivity;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Stand-in for the LGame engine's image: a Bitmap. "/assets/x" paths open the asset x.
 */
public class LImage {

	private final Bitmap bitmap;

	public LImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public LImage(int width, int height) {
		this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	public static LImage createImage(String path) {
		try (InputStream in = LGameAndroid2DActivity.getActivity().getAssets()
				.open(path.substring("/assets/".length()))) {
			return new LImage(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new RuntimeException("no image " + path, e);
		}
	}

	/** Cuts a region out of image; transform 2 mirrors it left to right, 0 keeps it. */
	public static LImage createImage(LImage image, int x, int y, int width, int height,
			int transform) {
		Matrix m = new Matrix();
		if (transform == 2) {
			m.preScale(-1, 1);
		}
		return new LImage(Bitmap.createBitmap(image.bitmap, x, y, width, height, m, true));
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public LGraphics getLGraphics() {
		return new LGraphics(new Canvas(bitmap));
	}
}
