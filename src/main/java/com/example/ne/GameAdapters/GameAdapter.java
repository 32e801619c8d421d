/*
 * Sets up and drives the game's drawing surface and its scene of rectangles through static state.
 * StartGame creates the Drawer view and looper and adds the view to the main layout. LoadGame then
 * builds the black Background inside the white Scene, hooks drawing to Draw and sends touch input
 * to the rectangles. Update advances animations, timers and object updates once per frame. Pause,
 * Resume and close stop and restart the view and looper around this state.
 */
package com.example.ne.GameAdapters;

import Layout.MainLayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.RensaDex.Diabstudio.R;
import com.example.ne.Animations.AnimationAdapter;
import com.example.ne.Resource.Resources;
import com.example.ne.Shapes.ULabel;
import com.example.ne.Shapes.Urect;
import com.example.ne.admob.AdmobManager;

import config.config_2;

import media.MainActivity;
import media.Media;

public class GameAdapter {

	public static boolean Inicialed = false;
	public static Drawer drawer;
	public static Urect Background;
	public static Urect Scene;
	static boolean readyToClose = false;
	public static ULabel ObjCount;
	public static ULooper looper;

	public static Urect GetMainRect() {
		return Background;
	}

	/**
	 * Returns true only on the first call after start-up or after close; later calls do nothing
	 * and return false.
	 */
	public static boolean StartGame() {
		readyToClose = false;

		if (!Inicialed) {
			InitGameAdapters();
			Screen.Inicialize();

			Inicialed = true;
			config_2.OnGameStart();
			return true;
		}  else {
			return false;
		}
	}

	/**
	 * Needs StartGame to have run first, since it uses drawer and the Screen size.
	 */
	public static void LoadGame() {

		Resources.Inicial();
		Media.inicial();
		Background = new Urect(0, 0, Screen.Width, Screen.Height, Color.BLACK);

		Scene = new Urect(0, 0, Screen.Width, Screen.Height, Color.WHITE);
		// Background sits inside Scene, so the single Scene.Draw call in Draw also paints
		// Background.
		Scene.AddChild(Background);

		Scene.setColor(Color.WHITE);
		Scene.setAlpha(255);

		ObjCount = new ULabel(0, 0, Screen.Width, Screen.Height, "0");
		ObjCount.SetTextSize(Screen.Width/10.0);
		ObjCount.setColor(Color.RED);
		MainLayout.Init();


		drawer.addOnDrawListner(new Drawer.DrawListner() {

			@Override
			public void OnDraw(Canvas c) {
				Draw(c);
			}
		});

		Background.addOnTouchMoveListner(new Urect.TouchMoveListner() {

			@Override
			public void OnMoveDo(Urect Curentobj, double X, double Y) {
			}
		});


		drawer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Urect.CheckRectsClickUp();
			}
		});

		// Returning false leaves the event unconsumed, so the View's own handling still fires the
		// click listener above on release.
		drawer.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Presses go to Background, which checks them against its children; moves use the
				// static check on Urect.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					AdmobManager.SetBannerDimention();
					GetMainRect().checkClickDown(event.getX(), event.getY());
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					Urect.CheckRectTouchMove(event.getX(), event.getY());
				}

				return false;
			}
		});

		Background.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect CurentRect, double X, double Y) {

			}
		});

	}

	public static void InitGameAdapters() {
		drawer = new Drawer(MainActivity.main);
		drawer.setSoundEffectsEnabled(false);
		looper = new ULooper();
		RelativeLayout mainLayout = (RelativeLayout) MainActivity.main
				.findViewById(R.id.mainlayout);
		mainLayout.addView(drawer);
	}

	/**
	 * After this looper is null, so a second Pause with no Resume in between would fail on
	 * looper.Pause().
	 */
	public static void Pause() {

		drawer.pause();
		looper.Pause();
		looper = null;
	}

	public static void Resume() {
		drawer.resume();
		// Each Resume makes a fresh looper, which takes the place of any existing one.
		looper = new ULooper();
		looper.Resume();
	}

	public static void Update() {

		// Any exception ends this frame's update and is logged, so the steps after the failing one
		// are skipped until the next call.
		try {
			AnimationAdapter.Update();
			Timer.Update();

			GetMainRect().CheckObjUpdates();
			AdmobManager.SetBannerDimention();

		} catch (Exception ex) {
			Log.e("GameAdapter", "Update failed", ex);
		}
	}

	public static void Draw(Canvas c) {
		Scene.Draw(c);
	}


	public static void close() {

		// Clearing Inicialed lets a later StartGame run the setup again.
		Inicialed = false;
		drawer.stopDrawing();
		GetMainRect().clearChilds();
		GetMainRect().Delete();
	}

	public static void AddChild(Urect curentRect) {
		GetMainRect().AddChild(curentRect);
	}
}
