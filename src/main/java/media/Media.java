/*
 * Holds the game's shared images and font as static fields, filled once by inicial (also reached
 * through StartInit) and read from anywhere afterwards. Each bitmap it loads comes from a drawable
 * resource through Resources.CreateBitmap, and the font comes from the app's assets. Both go
 * through MainActivity.main, so that activity must already be set when loading runs. GetWidthOfImg
 * is a sizing helper that scales a bitmap's height to match a requested width.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.RensaDex.Diabstudio.R;
import com.example.ne.Resource.Resources;

public class Media {
    /**
     * Static fields are shared by all callers and stay null until inicial assigns them, so
     * anything drawing them earlier gets null.
     */
    public static Bitmap text;
    public static Typeface font;
    public static Bitmap ArrowBack;
    public static Bitmap ArrowIndicator;
    public static Bitmap target;
    public static Bitmap ArrowLine;
    public static Bitmap GameLogo;
    public static Bitmap Share;
    public static Bitmap playBtn;
    public static Bitmap RateBtn;
    public static Bitmap Failed;
    public static Bitmap Succe;
    public static Bitmap Apple;
    public static Bitmap Splash;
    public static Bitmap YellowPart;
    public static Bitmap BluePart;
    public static Bitmap Bg;
    public static Bitmap MenuBg;
    public static Bitmap Close;
    public static Bitmap MenuText;
    public static Bitmap changelevel;
    public static Bitmap chooseLevel;
    public static Bitmap removeAds;
    public static Bitmap Buy5;
    public static Bitmap Buy20;
    public static Bitmap Restore;
    public static Bitmap rules;
    public static Bitmap logoBg;
    public static Bitmap messageBg;
    public static Bitmap RemAds;
    public static Bitmap revirthQuestion;
    public static Bitmap yes;
    public static Bitmap no;
    public static Bitmap RateQuestion;
    public static Bitmap Revive;
    public static Bitmap soundOn;
    public static Bitmap soundOff;
    public static Bitmap arrow;
    //<editor-fold defaultstate="collapsed" desc="Inicial">
    public static void inicial(){
        // The font is read from font/font.ttf in the APK assets through MainActivity.main's asset
        // manager.
        font=Typeface.createFromAsset(MainActivity.main.getAssets(), "font/font.ttf");
        // Each call reloads from resources, so calling inicial again replaces every field with
        // newly created bitmaps.
        ArrowBack = Resources.CreateBitmap(R.drawable.arrow_back);
        ArrowIndicator = Resources.CreateBitmap(R.drawable.arrow_indicator);
        target = Resources.CreateBitmap(R.drawable.target);
        ArrowLine = Resources.CreateBitmap(R.drawable.line);
        GameLogo = Resources.CreateBitmap(R.drawable.game_logo);
        Share = Resources.CreateBitmap(R.drawable.share_withfrnds);
        playBtn = Resources.CreateBitmap(R.drawable.play_btn);
        RateBtn = Resources.CreateBitmap(R.drawable.rate_btn);
        Failed = Resources.CreateBitmap(R.drawable.failed_logo);
        Succe = Resources.CreateBitmap(R.drawable.succe);
        Apple = Resources.CreateBitmap(R.drawable.apple);
        Splash   = Resources.CreateBitmap(R.drawable.splash);
        YellowPart = Resources.CreateBitmap(R.drawable.yellow_partc);
        BluePart = Resources.CreateBitmap(R.drawable.blue_part);
        Bg = Resources.CreateBitmap(R.drawable.bg);
        MenuBg = Resources.CreateBitmap(R.drawable.menu_bg);
        Close = Resources.CreateBitmap(R.drawable.close);
        MenuText = Resources.CreateBitmap(R.drawable.menu_text);
        // This field is filled from tap_remove_ads, the same drawable that removeAds loads further
        // down.
        text = Resources.CreateBitmap(R.drawable.tap_remove_ads);
        changelevel = Resources.CreateBitmap(R.drawable.changelevel);
        chooseLevel = Resources.CreateBitmap(R.drawable.shoose_level);
        RemAds = Resources.CreateBitmap(R.drawable.rem_ads);
        Buy5 = Resources.CreateBitmap(R.drawable.buy5shots);
        Buy20=Resources.CreateBitmap(R.drawable.buy20shots);
        Restore = Resources.CreateBitmap(R.drawable.restor_purchases);
        rules = Resources.CreateBitmap(R.drawable.rules);
        logoBg=Resources.CreateBitmap(R.drawable.logo_bg);
        messageBg=Resources.CreateBitmap(R.drawable.message_bg);
        revirthQuestion=Resources.CreateBitmap(R.drawable.rebirth_question);
        yes=Resources.CreateBitmap(R.drawable.yes);
        no=Resources.CreateBitmap(R.drawable.no);
        RateQuestion=Resources.CreateBitmap(R.drawable.rateus);
        // This is a second, separate CreateBitmap call for the same tap_remove_ads drawable
        // already loaded into text.
        removeAds = Resources.CreateBitmap(R.drawable.tap_remove_ads);
        Revive=Resources.CreateBitmap(R.drawable.revive);
        soundOn=Resources.CreateBitmap(R.drawable.speaker_small);
        soundOff=Resources.CreateBitmap(R.drawable.speaker_off_small);
    }//</editor-fold>
//               Inicial
////////////////////////////////////////////////////////////////////////////////
    public static void StartInit(){
        // It does no work of its own beyond inicial.
        inicial();
    }
    
//        Init
//------------------------------------------------------------------------------
    // Height of the bitmap when scaled to the given width, keeping its aspect ratio
    public static double GetWidthOfImg(double width,Bitmap bmp){
        // For example, a width of 200 with a bitmap 100 wide and 50 high gives 200*50/100 = 100. A
        // null bitmap yields 0 instead of throwing. Because width is a double, the product is a
        // double, so the result keeps fractions instead of truncating.
        return bmp==null?0:(width*bmp.getHeight())/bmp.getWidth();
    }
//        Helper
//------------------------------------------------------------------------------
}
