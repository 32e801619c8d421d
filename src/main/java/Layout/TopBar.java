/*
 * Builds the top bar. An apple icon with its count label sits at the left, a revive icon with its
 * count label at the right, and a centred menu image opens MenuLayout when tapped. The fields are
 * static, so other layouts can show or hide the menu button. That button moves between top 0 and
 * one screen height above the bar.
 */
package Layout;

import android.graphics.Color;
import android.graphics.Paint;

import com.example.ne.GameAdapters.Screen;
import com.example.ne.Shapes.ULabel;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;

import media.Media;

public class TopBar {
    public static ULabel Appls, revives;
    public static Urect Holder;
   public static  Uimage menu;
    public static void init() {
        Holder = Urect.CreateHolder(true);
        // The bar starts 1/45 of the screen width from the top, which is 24 on a 1080-wide screen.
        Holder.setTop(Screen.Width / 45.);

        // Add apple
        Uimage Appl = new Uimage(0, -Screen.Width / 80., Screen.Width / 16., Screen.Width / 16., Media.Apple);
        Holder.AddChild(Appl);

       // Add revive
        Uimage ReviveImage = new Uimage(
                Screen.Width / 2. - Screen.Width / 16.,
                -Screen.Width / 80.,
                Screen.Width / 16.,
                Screen.Width / 16.,
                Media.Revive);
        Holder.AddChild(ReviveImage);
        // This replaces the left position set in the constructor. The icon's right edge lands at
        // the screen width minus 1.6 icon widths: on a 1080-wide screen, the icon is 67.5 wide and
        // its right edge is at 972.
        ReviveImage.setRight(Screen.Width - ReviveImage.Width() * 1.6);

        // add labels
        Appls = new ULabel(Screen.Width / 16., 0, 0, Screen.Width / 15., " :71");
        revives = new ULabel(Screen.Width * .97, 0, 0, Screen.Width / 15., " 3");

        Appls.setTextAlign(Paint.Align.LEFT);
        revives.setTextAlign(Paint.Align.RIGHT);
        Appls.SetTextSize(Screen.Width / 16.);
        revives.SetTextSize(Screen.Width / 16.);
        Holder.AddChild(Appls);
        Holder.AddChild(revives);

        Appls.setColor(Color.WHITE);
        revives.setColor(Color.WHITE);

        // Menu button, centred at the top; a tap opens the menu.
        menu = new Uimage(
                Screen.Width / 2. - Media.MenuText.getWidth() / 2.,
                0,
                Media.MenuText.getWidth(),
                Media.MenuText.getHeight(),
                Media.MenuText);
        Holder.AddChild(menu);
        menu.addOnClickDownListner(new Urect.ClickDownListner() {
            @Override
            public void OnClickDownDo(Urect curentRect, double X, double Y) {
                MenuLayout.Show();
            }
        });

    }

    /**
     * The null check is needed because layouts built before TopBar.init hide the menu button
     * before it exists.
     */
    public static void ShowMenuBtn() {
        // Layouts built before TopBar.init hide the menu before it exists.
        if (menu != null)
            menu.setTop(0);
    }
    public static void HideMenuBtn() {
        if (menu != null)
            menu.setTop(-Screen.Height);
    }
}
