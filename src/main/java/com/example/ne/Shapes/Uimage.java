/*
 * Draws a Bitmap inside a Urect's bounds, either stretched or cropped according to sizeType. Some
 * constructors load the bitmap from a resource id, and the single-argument ones size the rect to
 * the bitmap. Draw rotates the canvas about the centre, skews it, draws the bitmap and then the
 * children, and restores the canvas at the end.
 */
package com.example.ne.Shapes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.example.ne.Resource.Resources;
import com.example.ne.scripts.UimageSizeType;

public class Uimage extends Urect {
	protected Bitmap image;


	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public Uimage(double x, double y, double width, double height,
			int bgColor) {
		super(x, y, width, height, bgColor);
	}


	public Uimage(double x, double y, double width, double height,int imageId,int Color) {
		super(x, y, width, height, Color);
		image = Resources.CreateBitmap(imageId);

	}

	/**
	 * The paint colour is made transparent here; Draw sets the paint's alpha each frame.
	 */
	public Uimage(double x, double y, double width, double height,Bitmap img) {
		super(x, y, width, height);
		this.paint.setColor(Color.TRANSPARENT);
		this.image = img;

	}

	/**
	 * The rect starts at 0x0 and then takes the loaded bitmap's width and height.
	 */
	public Uimage(int imageId) {
		super(0, 0, 0, 0);
		image = Resources.CreateBitmap(imageId);
		this.setHeight(image.getHeight());
		this.setWidth(image.getWidth());
	}

	public Uimage(Bitmap img) {
		super(0, 0, img.getWidth(), img.getHeight());
		image = img;
	}

	public UimageSizeType sizeType = UimageSizeType.FitXY;

	public UimageSizeType getSizeType() {
		return sizeType;
	}

	public void setSizeType(UimageSizeType sizeType) {
		this.sizeType = sizeType;
	}

	@Override
	public void Draw(Canvas c) {
		// restoreToCount(save) at the end undoes the rotate and skew, so siblings drawn later are
		// not affected.
		int save = c.save();

		// The casts to int drop fractions, so a rotation of 30.7 is applied as 30 degrees.
		c.rotate((int) getRotate(), (int) GetCenterX(), (int) getCenterY());
		paint.setAlpha((int) getAlpha());
		c.skew((float) skewX, (float) skewY);

		switch (sizeType) {
		case FitXY:
			c.drawBitmap(image, Resources.GetRectOfImage(image), GetRect(),
					paint);
			break;
		case FitX:
			Rect imgRect = Resources.GetRectOfImage(image);
			Rect selfRect = GetRect();
			// source height follows the target's height-to-width ratio
			double imageHeight = (double) selfRect.height()
					/ selfRect.width();
			// Target 200x100 and image 400x300 gives ratio 0.5 and a source of 400x200, the
			// image's top part at the target's aspect.
			imageHeight = imageHeight * imgRect.width();
			Rect srcRect = new Rect(0, 0, imgRect.width(), (int) imageHeight);
			c.drawBitmap(image, srcRect, GetRect(), paint);
			break;
		// Any other size type draws no bitmap; only the children are drawn.
		default:
			break;
		}

		drawChildrens(c);

		c.restoreToCount(save);

	}

	public double getRelativeRotation()
	{
		return rotate;
	}

	public void ClearUpdate() {
		// UpdateListners may be null, so it is cleared only when present.
		if(UpdateListners != null)
		UpdateListners.clear();
	}

}
