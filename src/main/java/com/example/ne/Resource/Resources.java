/*
 * Keeps the app's resources, taken by Inicial, so that CreateBitmap can decode drawables from
 * them; GetRectOfImage gives a bitmap's whole area as a source rect.
 */
package com.example.ne.Resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import media.MainActivity;

public class Resources {

	static android.content.res.Resources res;

	/**
	 * Takes the app's resources from MainActivity.main, which must be set first.
	 */
	public static void Inicial() {
		res = MainActivity.main.getResources();
	}

	public static Bitmap CreateBitmap(int imageId) {
		return BitmapFactory.decodeResource(res, imageId);
	}

	public static Rect GetRectOfImage(Bitmap image) {
		return new Rect(0, 0, image.getWidth(), image.getHeight());
	}
}
