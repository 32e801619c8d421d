package com.example.ne.GameAdapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts updates from CurentTime up to MaxTime while started, then stops and calls its listener
 * once; the listener may restart it.
 */
public class Timer {

	public interface TimerFinishListner {
		void DoWork(Timer t);
	}

	static List<Timer> Timers = new ArrayList<Timer>();
	public int MaxTime, CurentTime;
	TimerFinishListner listner;
	// listed: in Timers, so a restart each update costs no search of the list
	boolean counting, listed;

	public Timer(int maxTime, int curentTime) {
		MaxTime = maxTime;
		CurentTime = curentTime;
	}

	public void OnTimerFinishCounting(TimerFinishListner listner) {
		this.listner = listner;
	}

	public void start() {
		counting = true;
		if (!listed)
			Timers.add(this);
		listed = true;
	}

	public void Restart() {
		CurentTime = 0;
		start();
	}

	public void pause() {
		counting = false;
	}

	public static void Update() {
		for (Timer t : new ArrayList<Timer>(Timers)) {
			if (!t.counting) {
				Timers.remove(t);
				t.listed = false;
				continue;
			}
			t.CurentTime++;
			if (t.CurentTime >= t.MaxTime) {
				t.counting = false;
				if (t.listner != null)
					t.listner.DoWork(t);
			}
		}
	}
}
