package com.example.ne.GameAdapters;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The view the game is drawn on: while drawing, each frame goes to its draw listeners and the next
 * frame is asked for.
 */
public class Drawer extends View {

	public interface DrawListner {
		void OnDraw(Canvas c);
	}

	List<DrawListner> listners = new ArrayList<DrawListner>();
	boolean drawing;

	public Drawer(Context context) {
		super(context);
	}

	public void addOnDrawListner(DrawListner listner) {
		listners.add(listner);
	}

	public void pause() {
		drawing = false;
	}

	public void resume() {
		drawing = true;
		invalidate();
	}

	public void stopDrawing() {
		drawing = false;
		listners.clear();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!drawing)
			return;
		for (DrawListner listner : listners)
			listner.OnDraw(canvas);
		invalidate();
	}
}
