/*
 * Builds a full-screen message overlay once in init. ShowMessage puts text on it, and Hide fades
 * it out and moves it off-screen. Init must run before either call, because both use the static
 * views it creates.
 */
package Adapters;

import android.graphics.Color;
import android.graphics.Paint;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.Shapes.ULabel;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;

import media.Media;

public class MessagesAdapter {

	public static Urect Holder;
	public static ULabel txt;
	public static Uimage MessageContainer;
	public static void init() {
		
		Holder=Urect.CreateHolder(true);
		Urect bg=new Urect(0,0,Screen.Width,Screen.Height);
		Holder.AddChild(bg);
		bg.setColor(Color.BLACK);
		bg.setAlpha(150);
		
		double w=(Screen.Width)*0.8;

		// With a width of 1080, w is 864, so the box is 864 by 691.2 and starts at x 108.
		MessageContainer=new Uimage(Screen.Width/2-w/2,Screen.Height/2-(w)/2,w,(w)*0.8,Media.messageBg);
		Holder.AddChild(MessageContainer);
		 
		// The label spans the full width of the box and its top two thirds.
		txt=new ULabel(0, 0, MessageContainer.Width(), MessageContainer.Height()/1.5,"This is message from devs");
		MessageContainer.AddChild(txt);
		txt.setColor(Color.rgb(70, 33, 0));
		txt.setFont(Media.font);
		txt.SetTextSize(Screen.Width/18);
		txt.setTextAlign(Paint.Align.CENTER);
		Hide();
		
		// Tapping the dimmed backdrop closes the message.
		bg.addOnClickDownListner(new Urect.ClickDownListner() {
			
			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				MessagesAdapter.Hide();
			}
		});
		
	}
	public static void Hide() {

		Holder.setAlpha(0);
		Holder.setTop(-Screen.Height);
	}
	
	public static void  ShowMessage(String s) {
		txt.setText(s);
		Holder.setAlpha(255);
		Holder.setTop(0);
	}
}
