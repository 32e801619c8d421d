/*
 * Shows a full-screen splash image whose holder swallows taps. After a 2000 timer the holder is
 * made transparent and deleted, so the splash appears only once per init call.
 */
package Layout;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.GameAdapters.Timer;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;

import media.Media;

public class SplashLayout {
	public static Urect Holder;

	public static void init(){
		Holder = Urect.CreateHolder(true);
		Holder.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				// consumes clicks while the splash is shown
			}
		});
		Uimage splash = new Uimage(0 , 0 , Screen.Width , Screen.Height , Media.Splash);
		Holder.AddChild(splash);
		Timer t = new Timer(2000, 0);
		
		// The finish listener is attached before start, so it is in place when counting begins.
		t.OnTimerFinishCounting(new Timer.TimerFinishListner() {
			@Override
			public void DoWork(Timer t) {
				Holder.setAlpha(0);
				Holder.Delete();
			}
		});
		t.start();
	}
}
