/*
 * Builds the start menu once as static widgets under a full-screen background: a card holding a
 * text panel and the game logo, plus play, rate, share and speaker buttons. Unlike the game-over
 * screen, the menu is left visible after Init. Play hides the menu and opens a level-number
 * prompt, and the speaker toggle keeps all three screens' icons in step and saves the state. Show
 * and Hide move the holder on or off screen.
 */
package Layout;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import com.example.ne.Data.DataColector;
import com.example.ne.Data.UShare;
import com.example.ne.GameAdapters.GameAdapter;
import com.example.ne.GameAdapters.Screen;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;
import com.example.ne.Uinputs.NumberInput;
import com.example.ne.sound.SoundManager;

import media.MainActivity;
import media.Media;

public class MainMenuLayout {
	public static Uimage Holder;
	public static Urect Cadr, TopContentHolder;
	public static Uimage GameLogo;
	public static Uimage Share;
	public static Uimage Playbtn;
	public static Uimage Rate;
	public static Urect BtnsHolder;
	
	public static void Init() {
		Holder = new Uimage(0, 0, Screen.Width, Screen.Height, Media.Bg);
		GameAdapter.AddChild(Holder);
		Cadr = Urect.CreateHolder(false);
		TopContentHolder=Urect.CreateHolder(false);
		Holder.AddChild(Cadr);
		Cadr.AddChild(TopContentHolder);
		Cadr.setWidth(Screen.Width * 0.9);
		Cadr.setLeft(Screen.Width * 0.05);
		// Same card geometry as the game-over screen: on 1000 by 1800, the card is 900 by 1200 at
		// 50, 200.
		Cadr.setHeight(Screen.Height / 3 * 2);
		Cadr.setTop(Screen.Height / 3 / 3);
		Cadr.setRadius(Screen.Width / 100);

		TopContentHolder.setWidth(Cadr.Width()*0.98);
		TopContentHolder.setLeft(Cadr.Width()*0.01);
		TopContentHolder.setTop(Cadr.Width()*0.01);
		TopContentHolder.setHeight(Cadr.Height()*0.65-Cadr.Width()*0.02);
		TopContentHolder.setRadius(Screen.Width / 100);
		Uimage TopContentBg= new Uimage(0,0, TopContentHolder.Width(),TopContentHolder.Height(),Media.text);
		TopContentHolder.AddChild(TopContentBg);
		// The logo is drawn over the same-size text image and covers the whole inner panel.
		GameLogo=new Uimage(0,0, TopContentHolder.Width(),TopContentHolder.Height(),Media.GameLogo);
		TopContentHolder.AddChild(GameLogo);
		
		
		
		// Share is centred with its top two heights plus 15 above the bottom, and rate sits at the
		// left edge of the same row.
		Share = new Uimage(Holder.Width() / 2 - Media.Share.getWidth() / 2,
				Holder.Height() - (Media.Share.getHeight()  * 2)-15,
				Media.Share.getWidth(), 
				Media.Share.getHeight(),
				Media.Share);
		
		Holder.AddChild(Share);
		Rate = new Uimage(0, Share.getRelativeTop(), Media.RateBtn.getWidth(),
				Media.RateBtn.getHeight(), Media.RateBtn);

		// Play is centred 1.5 of its own height above share, using the absolute top while the
		// holder still sits at 0.
		Playbtn = new Uimage(
				Holder.Width() / 2 - Media.playBtn.getWidth() / 2,
				Share.getTop()-Media.playBtn.getHeight()*1.5, Media.playBtn.getWidth(), Media.playBtn
						.getHeight(), Media.playBtn);
		
		BtnsHolder= Urect.CreateHolder(false);
		BtnsHolder.setHeight( Share.Height());
		BtnsHolder.setLeft(TopContentHolder.getRelativeLeft());
		BtnsHolder.setWidth(TopContentHolder.Width());
		// Sits just below the share button by half the panel margin, matching the panel's left and
		// width.
		BtnsHolder.setTop((Share.getRelativeBottom())+TopContentHolder.getRelativeLeft()/2);
		
		Cadr .AddChild(BtnsHolder);
		
		Holder.AddChild(Rate);
		Holder.AddChild(Playbtn);
		Playbtn.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
			// Hides the menu, then asks for a level number through the shared prompt.
			Hide();
			NumberInput.ShowNumberInput(MainActivity.main,"Enter Level Number");
			}
		});
		Rate.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				rate(MainActivity.main);
			}
		});
		// Init never calls Hide, so the menu is visible as soon as it is built.
		Extra();
	}

	public static Uimage Speaker;

	public static void Extra() {
		Share.addOnClickDownListner(new Urect.ClickDownListner() {
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				
				UShare.Share(MainActivity.main,DataColector.GetAppName(MainActivity.main),"https://play.google.com/store/apps/details?id="+DataColector.GetPackageName(MainActivity.main));
				
				

			}
		});
		Speaker = new Uimage(Holder.Width() - Media.soundOn.getWidth(),
				Share.getRelativeTop(), Media.soundOn.getWidth(),
				Media.soundOn.getHeight(), Media.soundOn);
		Holder.AddChild(Speaker);
		// Loads the saved sound flag so that the icon starts in the matching state.
		SoundManager.LoadState();
		if (!SoundManager.IsActive) {
			Speaker.setImage(Media.soundOff);
		}
		Speaker.addOnClickDownListner(new Urect.ClickDownListner() {
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				// Same toggle as on the game-over screen: flip the flag, update every speaker
				// icon, then save.
				if (SoundManager.IsActive) {
					SoundManager.IsActive = false;
					MainMenuLayout.Speaker.setImage(Media.soundOff);
					GameOverLayout.Speaker.setImage(Media.soundOff);
					SucceLayout.Speaker.setImage(Media.soundOff);
				} else
				{   SoundManager.IsActive = true;
					MainMenuLayout.Speaker.setImage(Media.soundOn);
					SucceLayout.Speaker.setImage(Media.soundOn);
					GameOverLayout.Speaker.setImage(Media.soundOn);
				}
				SoundManager.SaveState();
			}
		});
	}
	protected static void Hide() {
		// Moves the holder below the screen at zero alpha and also hides the top bar's menu
		// button.
		Holder.setTop(Screen.Height);
		Holder.setAlpha(0);
		TopBar.HideMenuBtn();
	}
	public static void Show() {
		Holder.setTop(0);
		Holder.setAlpha(255);
		TopBar.ShowMenuBtn();
	}

	

	static void rate(Context context) {
		if (isNetConnected(context)) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + context.getPackageName()))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} else {
			Toast.makeText(context, "Please enable wifi or data from settings",
					Toast.LENGTH_LONG).show();
		}
	}

	private static boolean isNetConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false when there is no active network, or when it is unavailable or not
		// connected.
		return ((connectivityManager.getActiveNetworkInfo() != null)
				&& (connectivityManager.getActiveNetworkInfo().isAvailable())
				&& (connectivityManager.getActiveNetworkInfo().isConnected()));
	}

}
