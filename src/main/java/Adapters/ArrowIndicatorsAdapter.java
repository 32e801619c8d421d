/*
 * Runs one round of the shooting game. StartNew lays arrows and apples around the target and
 * stacks one indicator per shot. Each Release uses up the front indicator, launches a flying arrow
 * and slides the queue upward. When the flying arrow reaches the target, CheckIfCollidWithArrows
 * either ends the game on an arrow near the impact angle or collects the apples there and pins a
 * new arrow. Once the shared list is empty, the success screen follows after a timer.
 */
package Adapters;

import android.graphics.Color;

import GameObjects.Arrow;
import GameObjects.ArrowIndicator;
import GameObjects.GameState;
import GameObjects.GoldApple;
import GameObjects.Stage;

import Layout.PlayLayput;
import Layout.SucceLayout;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.GameAdapters.Timer;
import com.example.ne.Shapes.Urect;

import java.util.ArrayList;
import java.util.List;

import sound.SoundAdapter;

public class ArrowIndicatorsAdapter {


	
public static List<ArrowIndicator> list =new ArrayList<ArrowIndicator>();
/**
 * How far the shot queue shifts per update after a release, set in StartNew. It is negative so the
 * queue moves up; a width of 1080 gives -0.54.
 */
public static double SpeedY=0;
	public static void Adapt() {}
	public static void StartNew() {
		list.clear();
		PlayLayput.ArrowIndicatorsHolder.clearChilds();
		Stage s=StageAdapter.SelectedStage;
		PlayLayput.gs=GameState.Playing;
		PlayLayput.target.RotationSpeed1=s.speed1;
		PlayLayput.target.RotationSpeed2=s.speed2;
		PlayLayput.target.SetChangingTime(s.SpeedSwitchTime);
		
		int max=s.FixedArrowNum+s.AppleNumb;
		int ApplEvery=-1;
		// For example, 7 fixed arrows and 3 apples give max 10 and ApplEvery 3, so apples land at
		// positions 3, 6 and 9.
		if(s.AppleNumb>0&&max>0) {
			ApplEvery=max/s.AppleNumb;
		}
		
		// max 7 gives r = 51.43, so the items sit evenly at 0, -51.43, ... -308.57 degrees. max 0
		// skips the division.
		double r=max>0?360.0/max:0;
		int ApplesPlaced=0;
		
		for(int i=1;i<=max;i++) {
			
			// Position 1 is always an arrow, even when ApplEvery is 1; once the stage's apples are
			// placed, the rest are arrows (8 fixed arrows and 10 apples: apples at 2 to 11).
			if(i==1||ApplEvery<=0||i%ApplEvery!=0||ApplesPlaced==s.AppleNumb) {
				
				
		   Arrow a=Arrow.createArrow();
		   double nr=(i-1)*-r;
		   a.setRotate(nr);
		   PlayLayput.target.AddChild(a);
			}else {
				GoldApple a=GoldApple.createApple();
				ApplesPlaced++;
				 double nr=(i-1)*-r;
				   a.setRotate(nr);
				   PlayLayput.target.AddChild(a);
			}
		}
		
		CreateArrowList(s.ArrowNumber);
		
		PlayLayput.ShotsNumber.setText(list.size()+"");	
		
		SpeedY=-Screen.Width/2000.0;	
		
	}
	
	public static void CreateArrowList(int count) {
		// Deletes any indicators left from an earlier round before refilling. Each new one sits
		// two heights below the previous one, at 0, 2h, 4h and so on.
		for(int i=0;i<list.size();i++)
			list.get(i).Delete();
		list.clear();
				for(int i=0;i<count;i++) {
					ArrowIndicator a=ArrowIndicator.createIndicator();
					a.setTop(i*2*a.Height());
					list.add(a);
					PlayLayput.ArrowIndicatorsHolder.AddChild(a);
				}
				PlayLayput.ShotsNumber.setText(list.size()+"");	
	}
	
	public static  void Release() {
		
		
		
		if(list.size()>0) {
			SoundAdapter.PlayShoot();
			ArrowIndicator ar=list.get(0);
			list.remove(0);
			ar.Delete();
			PlayLayput.ShotsNumber.setText(list.size()+"");	
			
			PerformRelease();
			
			// The new front indicator slides the whole queue up only while its top is at or above
			// zero; once it passes, the listener removes itself.
			if(list.size()>0)
			list.get(0).OnUpdateListner(new Urect.UpdateListner() {
				@Override
				public void Update(Urect Curentobj) {
						 if(list.get(0).getRelativeTop()>=0) {
					for(int i=0;i<list.size();i++)
						list.get(i).setTop(list.get(i).getRelativeTop()+SpeedY);
					}else {
						Curentobj.removeUpdateListner(this);
					}
				}
			});
			else {
				final Timer t = new Timer(500, 0);
				t.start();
				t.OnTimerFinishCounting(new Timer.TimerFinishListner() {
					
				
					@Override
					public void  DoWork(Timer t) {
						
						// If the state has left Playing before the timer ends, the success screen
						// is not shown.
						if(PlayLayput.gs==GameState.Playing) {
							Hide();
							SucceLayout.Show();
							PlayLayput.Holder.setColor(Color.WHITE);
						}
							
					}
				});
		
			}
		}

	}

	protected static void Hide() {
		PlayLayput.Hide();
		
	}

	private static void PerformRelease() {
		ArrowIndicator ar=ArrowIndicator.createIndicator();	
		ar.setTop(PlayLayput.ArrowIndicatorsHolder.getTop());
		// Much faster than the queue shift: a width of 1080 gives -2.4 per update, against -0.54.
		ar.speedy=-Screen.Width/450.0;
		PlayLayput.AddActionObject(ar);
		ar.OnUpdateListner(new Urect.UpdateListner() {
			
			@Override
			public void Update(Urect Curentobj) {
				Curentobj.setTop(Curentobj.getRelativeTop()+Curentobj.speedy);
				
				if(Curentobj.getTop()<PlayLayput.target.getBottom()+PlayLayput.target.Height()*0.8) {//if arrow hits target 
			     // The listener is removed before the hit is resolved, so each shot is handled
			     // only once.
			     Curentobj.removeUpdateListner(this);
					if(CheckIfCollidWithArrows()) {
				PlayLayput.GameOver(Curentobj);
					
				}
					else {
						PlayLayput.AddArrowToTarget();
						
						if(list.size()==0) {
							PlayLayput.Holder.setColor(Color.GREEN);	
							SoundAdapter.Playsucces();
						}
						
						Curentobj.Delete();
					}
				}
			}
		});
	}
	public static boolean CheckIfCollidWithArrows() {
		
		if(PlayLayput.target.getChildrens()!=null)
		for(int i=0;i<PlayLayput.target.getChildrens().size();i++) {
			// A child is at the impact point when its angle plus the target's angle is within 8.5
			// degrees of zero. Angles of 30 and -25 give 5, a hit; 30 and -40 give -10, a miss.
			if(Math.abs(PlayLayput.target.getChildrens().get(i).getRotate()+PlayLayput.target.getRotate())<=8.5) {
				// Each child in the window is cast to Arrow here, so a child of any other type
				// would throw a ClassCastException.
				if(((Arrow)PlayLayput.target.getChildrens().get(i)).CanCollid()) {
				((Arrow)PlayLayput.target.getChildrens().get(i)).MakeHitEffct();
				
				return true;
				}else {
					// children that can't collide are apples: collect them instead
					PlayLayput.target.getChildrens().get(i).Delete();
					AppleManager.AddApple(1);
					PlayLayput.CreateAppleDisappearEffect();
					// Stepping i back checks this index again, which covers the next child if
					// Delete drops this one from the list.
					i--;
				}
			}
		}
		return false;
	}
}
