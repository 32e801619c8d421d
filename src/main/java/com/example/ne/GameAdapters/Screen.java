package com.example.ne.GameAdapters;

import android.util.DisplayMetrics;

import media.MainActivity;

public class Screen {

	public static int Width, Height;

	/**
	 * The display's size in pixels; MainActivity.main must be set first.
	 */
	public static void Inicialize() {
		DisplayMetrics metrics = MainActivity.main.getResources().getDisplayMetrics();
		Width = metrics.widthPixels;
		Height = metrics.heightPixels;
	}
}
