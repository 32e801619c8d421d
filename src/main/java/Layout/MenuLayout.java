/*
 * Builds a modal menu overlay: a full-screen holder with a translucent black backdrop and a
 * centered background image that holds a close button and a column of six option images, three of
 * which get click handlers. init builds the overlay once and ends hidden. Show and Hide toggle it
 * by alpha and by moving the holder one screen height above view. Choosing a level opens a number
 * input dialog. ChangeToLevel takes the entered 1-based number, switches stage and starts play
 * when that level is unlocked, and closes the menu in every case.
 */
package Layout;

import Adapters.StageAdapter;

import android.graphics.Color;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;
import com.example.ne.Uinputs.NumberInput;

import media.MainActivity;
import media.Media;

public class MenuLayout {
	public static Urect  holder, bg;
	public static Uimage container;
	
	public static void init(){
		holder = Urect.CreateHolder(true);
		bg = Urect.CreateHolder(false);
		holder.AddChild(bg);
		bg.setColor(Color.BLACK);
		bg.setAlpha(160);
		bg.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				// consumes clicks so they don't reach the layers below
			}
		});
		
		
		// The panel is five sixths of the screen width, and its height is 1.38 times that; a 1080
		// wide screen gives w 900 and h 1242.
		double w = (Screen.Width/6*5);
		double h = w * (1.38);
		
		
		 container =  new Uimage(Screen.Width/2 - w/2  ,
				 Screen.Height/2 - h/2,
				 w, h, Media.MenuBg);
		holder.AddChild(container);


		double w2 = w * (0.9);
		
		// h is reused as the row height, one sixth of the 90% wide button width, and the gap
		// between rows is a fifth of a row; w 900 gives w2 810, h 135 and space 27.
		h = w2 / 6;
		
		
		double space = h/5; 
		
		
		Uimage close = new Uimage(0, 0, h * 0.8,
				h* 0.8, Media.Close);
		container.AddChild(close);
		// The close button is a square 0.8 rows on a side, pinned a quarter row in from the
		// container's right edge and a third of a row down.
		close.setRight(container.Width() - h/4);
		close.setTop(h/3);
		close.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				MenuLayout.Hide();			
			}
		});
		
		// Rows start 1.5 row heights down, and each following row adds one row plus one space; the
		// w*0.05 left margin centres the 90% wide buttons. With h 135 and space 27, chooseLevel
		// sits at 202.5 and RevAds at 364.5.
		Uimage chooseLevel = new Uimage(w*0.05 , h * (1.5)    ,
				w2,h, Media.chooseLevel);
		
		Uimage RevAds = new Uimage(w*0.05 , 2.5 * h+ space    ,
				 w2,h, Media.RemAds);
		
		Uimage buy5 = new Uimage(w*0.05 ,  3.5 * h+2 * space  ,
				w2,h, Media.Buy5);
		
		Uimage buy20 = new Uimage(w*0.05 ,  4.5 * h+3 *space    ,
				 w2,h, Media.Buy20);
		
		Uimage restore = new Uimage(w*0.05 ,  5.5 * h+4 *space    ,
				w2,h, Media.Restore);
		
		Uimage rules = new Uimage(w*0.05 ,  6.5  * h+5 * space   ,
				w2,h, Media.rules);
		

	    container.AddChild(chooseLevel);
		container.AddChild(RevAds);
		container.AddChild(buy5);
		container.AddChild(buy20);
		container.AddChild(restore);
		container.AddChild(rules);
		
		
		chooseLevel.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				chooseLevel();

				
			}
		});
		
		
		
		RevAds.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
			
				RemoveAds();
				
			}
		});
		
		restore.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
			
				ShowRules();
				
			}
		});
		
		
		// Ending hidden means init only builds the menu, and Show must be called to display it.
		Hide();
	}
	
	protected static void ShowRules() {
		Hide();
		
	}

	protected static void RemoveAds() {
		Hide();
		
	}

	public static void Hide(){
		holder.setAlpha(0);
		// Hiding both zeroes alpha and parks the holder one screen height above the top.
		holder.setTop(-Screen.Height);
		
	}
	
	public static void Show(){
		holder.setAlpha(255);
		holder.setTop(0);
		
	}
	
	// level selection through a number input dialog
	public static void chooseLevel(){
		  NumberInput.ShowNumberInput(MainActivity.main , "Enter Level Number") ;
	}
	/**
	 * l arrives 1-based and becomes a 0-based stage index accepted from 0 through MaxStageUnlocked
	 * inclusive. Entering 1 selects stage 0, while 0 or any number past the last unlocked stage
	 * only closes the menu.
	 */
	public static void ChangeToLevel(int l){
		l = l - 1 ;
		if(l>=0 && l <= StageAdapter.MaxStageUnlocked){
			StageAdapter.SelectStage(l);
			// The game-over and success labels get the 1-based number back.
			GameOverLayout.LevelLabel.setText(l + 1 + "");
			SucceLayout.LevelLabel.setText(l + 1 + "");
			GameOverLayout.Hide();
			SucceLayout.Hide();
			MainMenuLayout.Hide();
			PlayLayput.Start();
		}
		Hide();
	}
}
