/*
 * Builds a rating prompt overlay: a translucent black backdrop that swallows taps and a centered
 * question image with yes and no buttons. Yes hides the prompt, opens the app's store page, and
 * after a 300 timer adds five revives and shows a message, while no only hides it. Show and Hide
 * toggle the overlay by alpha and by moving it one screen height above view, and init leaves it
 * hidden.
 */
package Layout;

import Adapters.MessagesAdapter;
import Adapters.ReviveManager;

import android.graphics.Color;

import com.example.ne.Data.DataColector;
import com.example.ne.Data.UShare;
import com.example.ne.GameAdapters.Screen;
import com.example.ne.GameAdapters.Timer;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;

import media.MainActivity;
import media.Media;

public class RateLayout {

	public static Urect Bg, Holder;

	public static void init() {

		Holder = Urect.CreateHolder(true);
		Bg = Urect.CreateHolder(false);
		Holder.AddChild(Bg);
		Bg.setAlpha(100);
		Bg.setColor(Color.BLACK);
		// The panel is five sixths of the screen width, its height is that width divided by 2.2,
		// and it is centred vertically; a 1080 wide screen gives about 900 by 409.
		double w = (Screen.Width / 6 * 5);
		Uimage container = new Uimage(Screen.Width / 2 - w / 2, Screen.Height
				/ 2 - w / 2.2 / 2, w, w / 2.2, Media.RateQuestion);
		Holder.AddChild(container);

		// Each button is a third of the panel wide and 0.3 of its height, placed at 65% of the
		// height, with no a seventh in from the left.
		Uimage no = new Uimage(container.Width() / 7, container.Height() * 0.65,
				container.Width() / 3, container.Height() * 0.3, Media.no);

		Uimage yes = new Uimage(container.Width() / 6, container.Height()
				* 0.65, container.Width() / 3, container.Height() * 0.3,
				Media.yes);
		// setRight overrides yes's initial left so its right edge sits a seventh of the panel in
		// from the right.
		yes.setRight(container.Width() - container.Width() / 7);
		container.AddChild(yes);
		container.AddChild(no);

		Hide();

		yes.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				RateLayout.Hide();
				Timer t = new Timer(300, 0);
				UShare.OpenAppFromStore(MainActivity.main,
						DataColector.GetAppName(MainActivity.main));
				// The timer is started after the store page is requested, and the reward is
				// granted only when the timer fires.
				t.start();
				t.OnTimerFinishCounting(new Timer.TimerFinishListner() {

					@Override
					public void DoWork(Timer t) {
						ReviveManager.AddRevives(5);
						MessagesAdapter.ShowMessage("You got 5 shots for free");

					}
				});

			}
		});

		no.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				RateLayout.Hide();

			}
		});

		Bg.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				// consumes clicks so they don't reach the layers below
			}
		});

	}

	public static void Show() {
		Holder.setAlpha(255);
		Holder.setTop(0);

	}

	public static void Hide() {
		Holder.setAlpha(0);
		Holder.setTop(-Screen.Height);

	}
}
