package com.example.ne.Shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.example.ne.GameAdapters.GameAdapter;
import com.example.ne.GameAdapters.Screen;

import java.util.ArrayList;
import java.util.List;

/**
 * A rect of the scene tree. Left and top are relative to the parent; getTop, getBottom, the
 * centre and GetRect are on screen. Children are drawn after (over) their parent, turned with it.
 */
public class Urect {

	public interface UpdateListner {
		void Update(Urect Curentobj);
	}

	public interface ClickDownListner {
		void OnClickDownDo(Urect CurentRect, double X, double Y);
	}

	public interface TouchMoveListner {
		void OnMoveDo(Urect Curentobj, double X, double Y);
	}

	// The rect that took the last click down; touch moves go to it until the click is up.
	static Urect ClickedRect;

	public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public double rotate, skewX, skewY;
	public double speedx, speedy, speedr;
	public List<UpdateListner> UpdateListners = new ArrayList<UpdateListner>();
	List<ClickDownListner> ClickDownListners = new ArrayList<ClickDownListner>();
	List<TouchMoveListner> TouchMoveListners = new ArrayList<TouchMoveListner>();
	List<Urect> Childrens = new ArrayList<Urect>();
	Urect parent;
	double left, top, width, height, radius;
	// 0 to 255, scaling the colour's own alpha
	double alpha = 255;
	int color;

	public Urect(double x, double y, double width, double height) {
		this(x, y, width, height, Color.TRANSPARENT);
	}

	public Urect(double x, double y, double width, double height, int bgColor) {
		left = x;
		top = y;
		this.width = width;
		this.height = height;
		setColor(bgColor);
	}

	/**
	 * A transparent full-screen rect; added to the game's main rect when add is true.
	 */
	public static Urect CreateHolder(boolean add) {
		Urect holder = new Urect(0, 0, Screen.Width, Screen.Height);
		if (add)
			GameAdapter.AddChild(holder);
		return holder;
	}

	public double getLeft() {
		return parent == null ? left : parent.getLeft() + left;
	}

	public double getTop() {
		return parent == null ? top : parent.getTop() + top;
	}

	public double getBottom() {
		return getTop() + height;
	}

	public double GetCenterX() {
		return getLeft() + width / 2;
	}

	public double getCenterY() {
		return getTop() + height / 2;
	}

	public Rect GetRect() {
		return new Rect((int) getLeft(), (int) getTop(), (int) (getLeft() + width), (int) getBottom());
	}

	public double getRelativeLeft() {
		return left;
	}

	public double getRelativeTop() {
		return top;
	}

	public double getRelativeBottom() {
		return top + height;
	}

	public void setLeft(double left) {
		this.left = left;
	}

	public void setTop(double top) {
		this.top = top;
	}

	// Places the right edge, keeping the width.
	public void setRight(double right) {
		left = right - width;
	}

	public double Width() {
		return width;
	}

	public double Height() {
		return height;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	// Its own turn in degrees, about its centre; the parent's turn adds to it on screen.
	public double getRotate() {
		return rotate;
	}

	public void setRotate(double rotate) {
		this.rotate = rotate;
	}

	public double getAlpha() {
		return alpha;
	}

	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}

	public void AddChild(Urect child) {
		child.parent = this;
		Childrens.add(child);
	}

	public List<Urect> getChildrens() {
		return Childrens;
	}

	public void clearChilds() {
		for (Urect child : Childrens)
			child.parent = null;
		Childrens.clear();
	}

	// Leaves its parent, and so the scene.
	public void Delete() {
		if (parent != null)
			parent.Childrens.remove(this);
		parent = null;
	}

	public void Draw(Canvas c) {
		int save = c.save();
		c.rotate((float) rotate, (float) GetCenterX(), (float) getCenterY());
		paint.setColor(color);
		paint.setAlpha((int) (Color.alpha(color) * alpha / 255));
		DrawShape(c);
		drawChildrens(c);
		c.restoreToCount(save);
	}

	// Its own fill, drawn turned; subclasses draw their own shape here.
	protected void DrawShape(Canvas c) {
		c.drawRoundRect(new RectF(GetRect()), (float) radius, (float) radius, paint);
	}

	public void drawChildrens(Canvas c) {
		for (int i = 0; i < Childrens.size(); i++)
			Childrens.get(i).Draw(c);
	}

	public void OnUpdateListner(UpdateListner listner) {
		UpdateListners.add(listner);
	}

	public void removeUpdateListner(UpdateListner listner) {
		UpdateListners.remove(listner);
	}

	/**
	 * Runs every update listener of this rect, then of each child, once. The lists are copied
	 * first, so listeners may remove themselves, delete rects or add children meanwhile; what is
	 * removed or deleted meanwhile is not run, what is added runs from the next call.
	 */
	public void CheckObjUpdates() {
		List<Urect> childrens = new ArrayList<Urect>(Childrens);
		for (UpdateListner listner : new ArrayList<UpdateListner>(UpdateListners))
			if (UpdateListners.contains(listner))
				listner.Update(this);
		for (Urect child : childrens)
			if (child.parent == this)
				child.CheckObjUpdates();
	}

	public void addOnClickDownListner(ClickDownListner listner) {
		ClickDownListners.add(listner);
	}

	public void addOnTouchMoveListner(TouchMoveListner listner) {
		TouchMoveListners.add(listner);
	}

	/**
	 * The topmost rect under the point that has click-down listeners takes the click; rects
	 * without listeners let it through. Returns true once a rect took it.
	 */
	public boolean checkClickDown(double x, double y) {
		for (int i = Childrens.size() - 1; i >= 0; i--)
			if (Childrens.get(i).checkClickDown(x, y))
				return true;
		if (ClickDownListners.isEmpty() || x < getLeft() || x >= getLeft() + width || y < getTop() || y >= getBottom())
			return false;
		ClickedRect = this;
		for (ClickDownListner listner : new ArrayList<ClickDownListner>(ClickDownListners))
			listner.OnClickDownDo(this, x, y);
		return true;
	}

	public static void CheckRectTouchMove(double x, double y) {
		if (ClickedRect != null)
			for (TouchMoveListner listner : ClickedRect.TouchMoveListners)
				listner.OnMoveDo(ClickedRect, x, y);
	}

	public static void CheckRectsClickUp() {
		ClickedRect = null;
	}
}
