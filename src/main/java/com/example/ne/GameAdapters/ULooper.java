package com.example.ne.GameAdapters;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls GameAdapter.Update once a millisecond on the main thread while resumed, so updates never
 * race drawing or taps.
 */
public class ULooper implements Runnable {

	Handler handler = new Handler(Looper.getMainLooper());

	public void Pause() {
		handler.removeCallbacks(this);
	}

	public void Resume() {
		handler.removeCallbacks(this);
		handler.postDelayed(this, 1);
	}

	@Override
	public void run() {
		GameAdapter.Update();
		handler.postDelayed(this, 1);
	}
}
