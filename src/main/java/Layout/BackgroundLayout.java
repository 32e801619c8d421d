/*
 * Creates one shared holder rectangle filled with white and keeps it in a static field.
 */
package Layout;

import android.graphics.Color;

import com.example.ne.Shapes.Urect;

public class BackgroundLayout {
	public static Urect Holder;
	public static void  init()
	{
		Holder=Urect.CreateHolder(true);
		
		Holder.setColor(Color.WHITE);
		
		
	}
}
