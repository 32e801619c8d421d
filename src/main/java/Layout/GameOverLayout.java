/*
 * Builds the game-over screen once and then toggles it in place. Init creates every widget as a
 * static field under a full-screen background holder and ends by hiding it. Show and Hide only
 * move the holder on or off screen and change its alpha; Show also writes the selected stage
 * number into the label. The buttons replay, open a level-number prompt, rate, share, or toggle
 * sound, and the sound toggle also updates MainMenuLayout's and SucceLayout's speakers, so all
 * three screens must be initialised before it is tapped.
 */
package Layout;

import Adapters.StageAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import com.example.ne.Data.DataColector;
import com.example.ne.Data.UShare;
import com.example.ne.GameAdapters.GameAdapter;
import com.example.ne.GameAdapters.Screen;
import com.example.ne.Shapes.ULabel;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;
import com.example.ne.Uinputs.NumberInput;
import com.example.ne.sound.SoundManager;

import media.MainActivity;
import media.Media;

public class GameOverLayout {
	static int AdmobCount=0;
	public static Uimage Faild;
	public static Urect Holder, Cadr,TopContentHolder;
	public static Uimage Share;
	public static Uimage Playbtn;
	public static Uimage Rate;
	public static Uimage btnchooselevel;
	public static ULabel LevelLabel;
	public static Urect BtnsHolder;
	public static void Init() {
		Holder = new Uimage(0, 0, Screen.Width, Screen.Height, Media.Bg);
		GameAdapter.AddChild(Holder);
		Cadr = Urect.CreateHolder(false);
		TopContentHolder=Urect.CreateHolder(false);
		Holder.AddChild(Cadr);
		Cadr.AddChild(TopContentHolder);
		// Example on a 1000 by 1800 screen: the card is 900 wide at x 50, and 1200 tall at y 200.
		Cadr.setWidth(Screen.Width * 0.9);
		Cadr.setLeft(Screen.Width * 0.05);
		Cadr.setHeight(Screen.Height / 3 * 2);
		Cadr.setTop(Screen.Height / 3 / 3);
		Cadr.setRadius(Screen.Width / 100);

		// The inner panel keeps a margin of 1% of the card's width at the sides and top: 882 wide
		// at 9, 9, and 1200*0.65-18 = 762 tall.
		TopContentHolder.setWidth(Cadr.Width()*0.98);
		TopContentHolder.setLeft(Cadr.Width()*0.01);
		TopContentHolder.setTop(Cadr.Width()*0.01);
		TopContentHolder.setHeight(Cadr.Height()*0.65-Cadr.Width()*0.02);
		TopContentHolder.setRadius(Screen.Width / 100);
		Uimage TopContentBg= new Uimage(0,0, TopContentHolder.Width(),TopContentHolder.Height(),Media.logoBg);
		TopContentHolder.AddChild(TopContentBg);
		// Placeholder text; Show replaces it with the selected stage number.
		LevelLabel=CreateLabel("LEVEL20");
		LevelLabel.setTop(TopContentHolder.Height()/7); 
		LevelLabel.setColor(Color.rgb(69,86,101));
		Faild=new Uimage(TopContentHolder.Width()/2-Media.Failed.getWidth()/2, TopContentHolder.Height()/1.6, Media.Failed.getWidth(), Media.Failed.getHeight(), Media.Failed);
		
		
		 TopContentHolder.AddChild(LevelLabel);
		TopContentHolder.AddChild(Faild);
		 
		
		// Centred horizontally, with its top two button heights plus 15 above the holder's bottom.
		Share = new Uimage(Holder.Width() / 2 - Media.Share.getWidth() / 2,
				Holder.Height() - (Media.Share.getHeight()  * 2)-15,
				Media.Share.getWidth(), 
				Media.Share.getHeight(),
				Media.Share);
		
		Holder.AddChild(Share);
		Rate = new Uimage(0, Share.getRelativeTop(), Media.RateBtn.getWidth(),
				Media.RateBtn.getHeight(), Media.RateBtn);

		// Play and level buttons sit 45 left and right of the share button's centre, 1.5 of their
		// own heights above its top, computed from Share.getTop while the holder still sits at 0.
		Playbtn = new Uimage(
				Share.GetCenterX()-Media.playBtn.getWidth()-45,
				Share.getTop()-Media.playBtn.getHeight()*1.5, Media.playBtn.getWidth(), Media.playBtn
						.getHeight(), Media.playBtn);
		 btnchooselevel= new Uimage( Share.GetCenterX()+45,
					Share.getTop()-Media.changelevel.getHeight()*1.5, Media.changelevel.getWidth(), Media.changelevel
							.getHeight(), Media.changelevel);	
		Holder.AddChild(btnchooselevel);
		Holder.AddChild(Rate);
		Holder.AddChild(Playbtn);
		
		BtnsHolder= Urect.CreateHolder(false);
		BtnsHolder.setHeight( Share.Height());
		BtnsHolder.setLeft(TopContentHolder.getRelativeLeft());
		BtnsHolder.setWidth(TopContentHolder.Width());
		// Sits below the share button's bottom by half the inner panel's margin, matching the
		// panel's left and width.
		BtnsHolder.setTop((Share.getRelativeBottom())+TopContentHolder.getRelativeLeft()/2);
		Cadr .AddChild(BtnsHolder);
		
		Playbtn.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				Hide();
				PlayLayput.Start();
			}
		});
		Rate.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				rate(MainActivity.main);
			}
		});
		btnchooselevel.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) { MainActivity.inicial();
			NumberInput.ShowNumberInput(MainActivity.main,"Enter Level Number");
			}
		});
		// Init leaves the screen hidden; Extra then wires sharing and adds the speaker.
		Hide();Extra();
	}
	

	public static void Extra() {
		Share.addOnClickDownListner(new Urect.ClickDownListner() {
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				
				UShare.Share(MainActivity.main,DataColector.GetAppName(MainActivity.main),"This game is so fun! You have to try it ! \n  https://play.google.com/store/apps/details?id="+DataColector.GetPackageName(MainActivity.main));
				
				

			}
		});
		// The speaker sits at the holder's right edge on the share row, and its icon follows the
		// saved sound flag.
		Speaker = new Uimage(Holder.Width() - Media.soundOn.getWidth(),
				Share.getRelativeTop(), Media.soundOn.getWidth(),
				Media.soundOn.getHeight(), Media.soundOn);
		Holder.AddChild(Speaker);
		SoundManager.LoadState();
		if (!SoundManager.IsActive) {
			Speaker.setImage(Media.soundOff);
		}
		Speaker.addOnClickDownListner(new Urect.ClickDownListner() {
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				// Flips the shared sound flag, sets all three screens' speaker icons to match,
				// then saves the flag.
				if (SoundManager.IsActive) {
					SoundManager.IsActive = false;
					GameOverLayout.Speaker.setImage(Media.soundOff);
					MainMenuLayout.Speaker.setImage(Media.soundOff);
					SucceLayout.Speaker.setImage(Media.soundOff);
				} 
				else
				{   SoundManager.IsActive = true;
					GameOverLayout.Speaker.setImage(Media.soundOn);
					SucceLayout.Speaker.setImage(Media.soundOn);
					MainMenuLayout. Speaker.setImage(Media.soundOn);
				}
				SoundManager.SaveState();
			}
		});
	
			}
	public static Uimage Speaker;
	/**
	 * The label spans the inner panel's width with centred text sized at a fourteenth of screen
	 * width, so TopContentHolder must be built first.
	 */
	public static ULabel CreateLabel(String text) {
		ULabel l = new ULabel(0, 0, TopContentHolder.Width(), Screen.Width / 15, text);
		l.setColor(Color.RED);
		l.setFont(Media.font);
		l.SetTextSize(Screen.Width / 14);
		l.setTextAlign(Paint.Align.CENTER);
		return l;
	}

	
	public static void Hide() {

		// Moving the holder below the screen at zero alpha hides it while keeping its widgets
		// built.
		Holder.setTop(Screen.Height);
		Holder.setAlpha(0);
		TopBar.HideMenuBtn();
	}
	public static void Show() {
		Holder.setTop(0);
		Holder.setAlpha(255);
		// Needs StageAdapter.SelectedStage to be set, and shows only the number.
		LevelLabel.setText(""+StageAdapter.SelectedStage.StageNumber);
		TopBar.ShowMenuBtn();
	}

	

	static void rate(Context context) {
		if (isNetConnected(context)) {
			// FLAG_ACTIVITY_NEW_TASK lets the store page open from a Context that is not an
			// Activity.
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
		// The null check comes first, so the later calls run only when a network exists; any
		// failed check returns false.
		return ((connectivityManager.getActiveNetworkInfo() != null)
				&& (connectivityManager.getActiveNetworkInfo().isAvailable())
				&& (connectivityManager.getActiveNetworkInfo().isConnected()));
	}

}
