/*
 * Builds the spinning target image and drives its rotation. An update listener adds CurentSpeed to
 * the rotation each frame, while a repeating timer flips CurentSpeed between RotationSpeed1 and
 * RotationSpeed2 each time it finishes. Set the speeds before SetChangingTime, because it copies
 * RotationSpeed1 into CurentSpeed; StopTurning only pauses the timer.
 */
package GameObjects;

import android.graphics.Bitmap;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.GameAdapters.Timer;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;

import media.Media;

public class Target extends Uimage {

	
	public double CurentSpeed=0;
	public double RotationSpeed2=0;
	public double RotationSpeed1=0;
	public int  TimeToChangeSpeed=0;
	boolean firstTimeActive;
	public Target(double x, double y, double width, double height, Bitmap image) {
		super(x, y, width, height, image);
		ReapplyUpdates();
		ChangingTime=new Timer(100, 0);
		ChangingTime.OnTimerFinishCounting(new Timer.TimerFinishListner() {
			@Override
			public void DoWork(Timer t) {
				// When firstTimeActive is true, speed 1 is running, so the switch goes to speed 2,
				// and the reverse when it is false.
				if(firstTimeActive)
				{
					firstTimeActive=false;
					CurentSpeed=RotationSpeed2;
				}
				else
				{
					firstTimeActive=true;
					CurentSpeed=RotationSpeed1;
				}
				
				ApplyChangingTime();
				t.Restart();
			}
		});
		ChangingTime.start();
	}
	public static Target CreateTarget()
	{
		double w=Screen.Width/3.2;
		return new Target( Screen.Width/2-w/2, Screen.Height/2-w*1.5, w, w, Media.target);
	}
	public  void startTurning( )
	{

		ChangingTime.MaxTime=TimeToChangeSpeed;
		ApplyChangingTime();
		ChangingTime.Restart();
		// Overrides the zero set by ApplyChangingTime, leaving CurentTime equal to MaxTime right
		// after the restart.
		ChangingTime.CurentTime=ChangingTime.MaxTime;
	}
	public  void  StopTurning()
	{
		ChangingTime.pause();
	}
	public void SetChangingTime(int speedSwitchTime) {
		TimeToChangeSpeed=speedSwitchTime;
		ApplyChangingTime();
		CurentSpeed=RotationSpeed1;
		firstTimeActive=true;
		
	}
	public void ApplyChangingTime() {
		ChangingTime.CurentTime=0;
		ChangingTime.MaxTime	=TimeToChangeSpeed;
	}
	Timer ChangingTime;
	
	public void ReapplyUpdates() {
		ClearUpdate();
		OnUpdateListner(new UpdateListner() {
			@Override
			public void Update(Urect Curentobj) {
				
				Curentobj.setRotate(Curentobj.getRotate()+CurentSpeed);
				// Wraps the angle back into 0 to 360, once per frame. Example: 358 plus a speed of
				// 5 gives 363, which becomes 3; exactly 360 is kept.
				if(Curentobj.getRotate()>360)
				{
					 Curentobj.setRotate(Curentobj.getRotate()-360);
				}
				else if(Curentobj.getRotate()<0)
				{
					 Curentobj.setRotate(Curentobj.getRotate()+360);
				}
			}
		});
	}
	

}
