package com.example.ne.Shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * One line of text, centred on the rect's height. LEFT starts it at the left edge, CENTER at the
 * middle of the width and RIGHT ends it at the right edge. Its colour is the text's.
 */
public class ULabel extends Urect {
	String text;

	public ULabel(double x, double y, double width, double height, String text) {
		super(x, y, width, height, Color.BLACK);
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void SetTextSize(double size) {
		paint.setTextSize((float) size);
	}

	public void setTextAlign(Paint.Align align) {
		paint.setTextAlign(align);
	}

	public void setFont(Typeface font) {
		paint.setTypeface(font);
	}

	@Override
	protected void DrawShape(Canvas c) {
		double x = getLeft();
		if (paint.getTextAlign() == Paint.Align.CENTER)
			x = GetCenterX();
		else if (paint.getTextAlign() == Paint.Align.RIGHT)
			x = getLeft() + width;
		c.drawText(text, (float) x, (float) (getCenterY() - (paint.ascent() + paint.descent()) / 2), paint);
	}
}
