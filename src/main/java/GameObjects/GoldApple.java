/*
 * Builds an apple item with the same size and placement as an arrow but with a single square apple
 * image at its lower end. Unlike arrows, it reports that it cannot collide.
 */
package GameObjects;

import Layout.PlayLayput;

import com.example.ne.Shapes.Uimage;

import media.Media;

public class GoldApple extends Arrow {

	public GoldApple(double x, double y, double width, double height) {
		super(x, y, width, height);
	}
	public static GoldApple createApple()
	{
		double w=PlayLayput.target.Width()/5;
		double h=PlayLayput.target.Width()*2*1.5;
		GoldApple r=new GoldApple(0, 0, w,h);
		r.setTop(PlayLayput.target.Height()/2-r.Height()/2);
		r.setLeft(PlayLayput.target.Width()/2-r.Width()/2);
		Uimage back=new Uimage(0, r.Height()-w, w, w,Media.Apple);
		r.AddChild(back);
		return r;
	}
	@Override
	public boolean CanCollid() {
		return false;
	}
}
