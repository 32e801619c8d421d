/*
 * Places an indicator image at the screen's top centre, a fifteenth of screen width wide and 0.9
 * of that tall; a 1080-wide screen gives 72 by 64.8 at x 504.
 */
package GameObjects;

import android.graphics.Bitmap;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.Shapes.Uimage;

import media.Media;

public class ArrowIndicator extends Uimage {

	public ArrowIndicator(double x, double y, double width, double height,
			Bitmap image) {
		super(x, y, width, height, image);
	}
	public static ArrowIndicator createIndicator()
	{
		double w=Screen.Width/15;
		ArrowIndicator ar=new ArrowIndicator( Screen.Width/2-w/2, 0, w, w*0.9,Media.ArrowIndicator);
		return ar;
	}

}
