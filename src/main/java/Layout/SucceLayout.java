/*
 * Builds the level-complete screen as a tree of static shapes under one full-screen background
 * image. A card inside it holds the level label and the success image, and play, share, rate and
 * sound buttons sit on the background. Init must run once before Show or Hide, because both use
 * the static fields it fills. Init leaves the screen hidden. Show marks the stage finished, sets
 * the game state to success and shows the next level number. The play button hides the screen
 * again and starts the next stage. The sound button flips the shared SoundManager flag, updates
 * the speaker icons on this and two other layouts, and saves the setting.
 */
package Layout;

import Adapters.StageAdapter;

import GameObjects.GameState;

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
import com.example.ne.sound.SoundManager;

import media.MainActivity;
import media.Media;

public class SucceLayout {
    public static Uimage Holder;
    public static Urect TopContentHolder;
    public static Urect BtnsHolder;
    public static Urect Cadr;
    public static ULabel LevelLabel;
    public static Uimage Speaker;
    public static Uimage Succe;
    public static Uimage Playbtn;
    public static Uimage Share;
    public static Uimage Rate;

    /**
     * The order of steps matters: the card must be sized before its top content, which is measured
     * from the card's width. For a 1080x1920 screen, the card is 972 wide at left 54, and 1280
     * tall at top 213.33 (1920/3/3).
     */
    public static void Init() {

        // init background
        Holder = new Uimage(0, 0, Screen.Width, Screen.Height, Media.Bg);
        GameAdapter.AddChild(Holder);

        //init Cadr
        Cadr = Urect.CreateHolder(false);
        TopContentHolder = Urect.CreateHolder(false);
        Holder.AddChild(Cadr);
        Cadr.AddChild(TopContentHolder);
        Cadr.setWidth(Screen.Width * .9);
        Cadr.setLeft(Screen.Width * .05);
        Cadr.setHeight(Screen.Height / 3. * 2);
        Cadr.setTop(Screen.Height / 3. / 3);
        Cadr.setRadius(Screen.Width / 100.);

        // init Top content bg
        TopContentHolder.setWidth(Cadr.Width() * .98);
        TopContentHolder.setLeft(Cadr.Width() * .01);
        TopContentHolder.setTop(Cadr.Width() * .01);
        TopContentHolder.setHeight(Cadr.Height() * .65 - Cadr.Width() * .02);
        TopContentHolder.setRadius(Screen.Width / 100.);
        Uimage TopContentBg = new Uimage(0, 0, TopContentHolder.Width(), TopContentHolder.Height(), Media.logoBg);
        TopContentHolder.AddChild(TopContentBg);

        // init Label
        LevelLabel = CreateLabel("LEVEL20");
        LevelLabel.setTop(TopContentHolder.Height() / 7.0);
        LevelLabel.setColor(Color.rgb(69, 86, 101));
        // init success image
        Succe = new Uimage(
                TopContentHolder.Width() / 2. - Media.Succe.getWidth() / 2,
                TopContentHolder.Height() / 1.6,
                Media.Succe.getWidth(),
                Media.Succe.getHeight(),
                Media.Succe);
        TopContentHolder.AddChild(LevelLabel);
        TopContentHolder.AddChild(Succe);

        // init share btn
        Share = new Uimage(
                Holder.Width() / 2. - Media.Share.getWidth() / 2,
                Holder.Height() - Media.Share.getHeight() * 2 - 15,
                Media.Share.getWidth(),
                Media.Share.getHeight(),
                Media.Share);
        Holder.AddChild(Share);

        // add rate
        Rate = new Uimage(
                0,
                Share.getRelativeTop(),
                Media.RateBtn.getWidth(),
                Media.RateBtn.getHeight(),
                Media.RateBtn);

        // initi play btn
        Playbtn = new Uimage(
                Holder.Width() / 2. - Media.playBtn.getWidth() / 2,
                Share.getTop() - Media.playBtn.getHeight() * 1.5,
                Media.playBtn.getWidth(),
                Media.playBtn.getHeight(),
                Media.playBtn);
        Holder.AddChild(Rate);
        Holder.AddChild(Playbtn);
        // init btn holder
        BtnsHolder = Urect.CreateHolder(false);
        BtnsHolder.setHeight(Share.Height());
        BtnsHolder.setLeft(TopContentHolder.getRelativeLeft());
        BtnsHolder.setWidth(TopContentHolder.Width());
        BtnsHolder.setTop(Share.getRelativeBottom() + TopContentHolder.getRelativeLeft() / 2);
        Cadr.AddChild(BtnsHolder);

        // Click play btn
        Urect.ClickDownListner playbtnClke = new Urect.ClickDownListner() {
            @Override
            public void OnClickDownDo(Urect curentRect, double X, double Y) {
                Hide();
                PlayLayput.StartNextStage();
            }
        };
        Playbtn.addOnClickDownListner(playbtnClke);

        // add rate listner
        Rate.addOnClickDownListner(new Urect.ClickDownListner() {
            @Override
            public void OnClickDownDo(Urect curentRect, double X, double Y) {
                rate(MainActivity.main);
            }
        });

        // Hide Self
        Hide();
        // Add Extra elements
        Extra();
    }

    public static void Extra() {


        // The share text joins the app name and the package name into a store link.
        Share.addOnClickDownListner(new Urect.ClickDownListner() {
            @Override
            public void OnClickDownDo(Urect curentRect, double X, double Y) {
                UShare.Share(MainActivity.main, DataColector.GetAppName(MainActivity.main),
                        "This game is so fun! You have to try it ! \n  https://play.google.com/store/apps/details?id=" + DataColector.GetPackageName(MainActivity.main));
            }
        });

        // Right-aligned on the same row as the share button.
        Speaker = new Uimage(
                Holder.Width() - Media.soundOn.getWidth(),
                Share.getRelativeTop(),
                Media.soundOn.getWidth(),
                Media.soundOn.getHeight(),
                Media.soundOn);
        Holder.AddChild(Speaker);
        // The saved state is loaded before IsActive is read, so the first icon matches the stored
        // sound setting.
        SoundManager.LoadState();
        if (!SoundManager.IsActive)
            Speaker.setImage(Media.soundOff);
        // add click listner
        Speaker.addOnClickDownListner(new Urect.ClickDownListner() {
            @Override
            public void OnClickDownDo(Urect curentRect, double X, double Y) {
                // Sets the icon on this layout, GameOverLayout and MainMenuLayout, so both of
                // those layouts must be initialised before the first tap. SaveState runs after
                // either branch, so every toggle is persisted.
                if (SoundManager.IsActive) {
                    SoundManager.IsActive = false;
                    SucceLayout.Speaker.setImage(Media.soundOff);
                    GameOverLayout.Speaker.setImage(Media.soundOff);
                    MainMenuLayout.Speaker.setImage(Media.soundOff);
                } else {
                    SoundManager.IsActive = true;
                    SucceLayout.Speaker.setImage(Media.soundOn);
                    MainMenuLayout.Speaker.setImage(Media.soundOn);
                    GameOverLayout.Speaker.setImage(Media.soundOn);
                }
                SoundManager.SaveState();
            }
        });
    }

    /**
     * Makes a label as wide as the top content, centred, with height and text size of one
     * fifteenth of the screen width. TopContentHolder must already exist. The red colour is only a
     * default; Init recolours the level label.
     */
    public static ULabel CreateLabel(String text) {
        ULabel l = new ULabel(0, 0, TopContentHolder.Width(), Screen.Width / 15., text);
        l.setColor(Color.RED);
        l.setFont(Media.font);
        l.SetTextSize(Screen.Width / 15.);
        l.setTextAlign(Paint.Align.CENTER);
        return l;
    }


    /**
     * Hides the screen by moving it just below the bottom edge and making it fully transparent,
     * without removing it from the tree. Show reverses both values. The top bar's menu button is
     * hidden along with it.
     */
    public static void Hide() {
        Holder.setTop(Screen.Height);
        Holder.setAlpha(0);
        // hide menu btn
        TopBar.HideMenuBtn();
    }

    /**
     * The label shows StageNumber + 1, read after StageFinished. The expression is evaluated left
     * to right, so the addition happens first and the result then becomes text. For example,
     * StageNumber 4 gives "5", not "41".
     */
    public static void Show() {
        TopBar.ShowMenuBtn();
        StageAdapter.StageFinished();
        Holder.setTop(0);
        Holder.setAlpha(255);
        PlayLayput.gs = GameState.Succe;
        LevelLabel.setText(StageAdapter.StageNumber + 1 + "");
    }


    /**
     * Opens the store page for this package only while a network connection is reported; otherwise
     * it shows a long toast. FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is
     * not an Activity.
     */
    static void rate(final Context context) {
        if (isNetConnected(context)) {
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only when an active network exists, is available and is connected; the null
     * check short-circuits before the other calls.
     */
    private static boolean isNetConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null)
                && (connectivityManager.getActiveNetworkInfo()
                .isAvailable())
                && (connectivityManager.getActiveNetworkInfo()
                .isConnected());
    }
}
