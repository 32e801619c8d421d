/*
 * Draws its base Urect shape turned an extra 45 degrees, using a filled and stroked paint with
 * stroke width 4.
 */
package com.example.ne.Shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

public class UTriangle extends Urect {

	public UTriangle(double x, double y, double width, double height) {
		super(x, y, width, height);
		this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.paint.setStrokeWidth(4);
	}

	public UTriangle(double x, double y, double width, double height,
			int bgColor) {
		super(x, y, width, height, bgColor);
		this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.paint.setStrokeWidth(4);

	}

	@Override
	public void Draw(Canvas c) {

		// The added 45 is taken off again after drawing, so getRotate() reads the same before and
		// after Draw.
		this.setRotate(getRotate() + 45);
		super.Draw(c);
		this.setRotate(getRotate() - 45);

	}

}
