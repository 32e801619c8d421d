/*
 * Builds the arrow fired into the target: a tall rectangle holding a shaft image and a square end
 * image, both sized from the target's width. Arrows report that they can collide, and a hit
 * briefly lifts the end image, then returns it.
 */
package GameObjects;

import Layout.PlayLayput;

import com.example.ne.Animations.Deplace;
import com.example.ne.GameAdapters.Timer;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;
import com.example.ne.Transition.Transition_Type;

import media.Media;

public class Arrow extends Urect {

	public Arrow(double x, double y, double width, double height) {
		super(x, y, width, height);
		
		
		
	}

	public static Arrow createArrow()
	{
		double w=PlayLayput.target.Width()/5;
		double h=PlayLayput.target.Width()*2*1.5;
		Arrow r=new Arrow(0, 0, w,h);
		// Centres the arrow on the target's half-size point. Example with a 300 by 300 target: w
		// is 60, height 900, left 120, top -300, end image at y 840.
		r.setTop(PlayLayput.target.Height()/2-r.Height()/2);
		r.setLeft(PlayLayput.target.Width()/2-r.Width()/2);
		Uimage back=new Uimage(0, r.Height()-w, w, w,Media.ArrowBack);
		Uimage line=new Uimage(w/2-w/16, r.Height()/2, w/8, r.Height()/2-back.Height()*0.9,Media.ArrowLine);
		// The shaft is added before the end image because MakeHitEffct reads child index 1 as the
		// end image.
		r.AddChild(line);
		r.AddChild(back);
		
		return r;
	}
	public boolean CanCollid() {
		return true;
	}
	public void MakeHitEffct()
	{
		final Urect back=this.getChildrens().get(1);
		// The start position is captured before the first move so that the return lands exactly
		// there.
		final double  y=back.getRelativeTop();
		new Deplace(back, back.getRelativeLeft(), y-back.Height()/2, 90, Transition_Type.Special4, 0);
		Timer t=new Timer(90, 0);
		t.OnTimerFinishCounting(new Timer.TimerFinishListner() {
			@Override
			public void DoWork(Timer t) {
				new Deplace(back, back.getRelativeLeft(), y, 130, Transition_Type.Special4, 0);
			}
		});
		t.start();
	}

}
