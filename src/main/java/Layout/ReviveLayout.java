/*
 * Builds the revive prompt that PlayLayput.GameOver shows when revives remain: a translucent
 * backdrop that swallows taps, a centered question panel and yes and no buttons. Yes hides the
 * prompt and calls PlayLayput.Rebirth, and no hides it and calls PerformgameOver, so either choice
 * leaves the WaitingToConfirmRebidth state. Sizing matches the rating prompt except that the
 * buttons sit at 80% of the panel height.
 */
package Layout;

import android.graphics.Color;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;

import media.Media;

public class ReviveLayout {

	public static Urect Bg, Holder;

	public static void init() {
		Holder = Urect.CreateHolder(true);

		Bg = Urect.CreateHolder(false);
		
		
		Holder.AddChild(Bg);
		Bg.setAlpha(100);
		Bg.setColor(Color.BLACK);
		double w = (Screen.Width / 6 * 5);
		 Uimage container =  new Uimage(Screen.Width/2 - w/2 ,
	        		 Screen.Height/2 - w / 2.2  / 2 ,
					 w, w / 2.2, Media.revirthQuestion);
		
		 Holder.AddChild(container);
		
		Uimage no =  new Uimage(container.Width()/7 ,
       		 container.Height() * 0.8  ,
				 container.Width()/3, container.Height() * 0.3, Media.no);
		
		Uimage yes = new Uimage(container.Width()/6 ,
       		 container.Height() * 0.8  ,
				 container.Width()/ 3, container.Height() * 0.3, Media.yes);
		// The initial left of yes is overridden so its right edge sits a seventh of the panel in
		// from the right.
		yes.setRight(container.Width()-container.Width()/7);
		
		container.AddChild(yes);
		container.AddChild(no);
		
		Hide();
		
		yes.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				ReviveLayout.Hide();
				// Rebirth needs the HitArrow stored by GameOver, which ran before this prompt was
				// shown.
				PlayLayput.Rebirth();
			}
		});
		
		
		no.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				ReviveLayout.Hide();
				// Declining ends the round through the same path as having no revives.
				PlayLayput.PerformgameOver();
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
