/*
 * Base for tests that drive the whole app. They start MainActivity, step the main looper's clock
 * so ULooper's 1 ms posts run the game, and tap the Drawer with touch events. Robolectric's legacy
 * canvas shadow records each draw as text. The helpers parse those records to find drawn images
 * and texts, and taps can aim at an image by its drawable name. The After hook destroys any
 * started activity, so the next test builds the game anew.
 */
package media;

import static org.robolectric.Shadows.shadowOf;

import Adapters.AppleManager;
import Adapters.ReviveManager;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.example.ne.GameAdapters.GameAdapter;
import com.example.ne.GameAdapters.Screen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Starts the game as the app does and plays it through taps on the Drawer. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * Captures from one legacy canvas draw record, in order: the drawable's name, x, y, height and
     * width.
     */
    static final Pattern BITMAP = Pattern.compile("drawable/(\\w+) at \\((-?\\d+),(-?\\d+)\\) with height=(\\d+) and width=(\\d+)");
    ActivityController<MainActivity> controller;

    /** Starts the app as a new process would: no apples, no revives. */
    MainActivity start() {
        AppleManager.ApplCount = 0;
        AppleManager.ApplCountToReward = 0;
        ReviveManager.ReviveCount = 0;
        // Runs create, start and resume, so the game is built and its updates are posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Started and past the 2000 ms splash. */
    MainActivity startPastSplash() {
        MainActivity activity = start();
        idle(2001);
        return activity;
    }

    @After
    public void finish() {
        // Destroying runs GameAdapter.close, so the next test's start builds the game again.
        if (controller != null)
            controller.pause().stop().destroy();
    }

    static void idle(int ms) {
        // Moves the paused looper's clock ahead. With ULooper posting every 1 ms, this runs about
        // one game update for each simulated millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void tap(double x, double y) {
        // A down and then an up at the same point, as one finger tap.
        GameAdapter.drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
        GameAdapter.drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (float) x, (float) y, 0));
        // Runs what the tap posted, such as a dialog or a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the centre of the topmost on-screen image of that drawable, as the Drawer draws it. */
    static void tap(String drawable) {
        Matcher m = BITMAP.matcher(draw().getDescription());
        double[] at = null;
        // The last match wins because it was drawn last, so it is the topmost image.
        while (m.find())
            if (m.group(1).equals(drawable) && onScreen(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))))
                at = new double[] {Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(5)) / 2.0,
                        Integer.parseInt(m.group(3)) + Integer.parseInt(m.group(4)) / 2.0};
        if (at == null)
            throw new AssertionError(drawable + " is not on screen");
        tap(at[0], at[1]);
    }

    static boolean onScreen(double x, double y) {
        // Only the corner is tested, so an image that starts off screen does not count even if
        // part of it shows.
        return x >= 0 && x < Screen.Width && y >= 0 && y < Screen.Height;
    }

    static ShadowLegacyCanvas draw() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Screen.Width, Screen.Height, Bitmap.Config.ARGB_8888));
        // Drawer.onDraw draws nothing while paused, so a paused game yields an empty record.
        GameAdapter.drawer.draw(canvas);
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    /** The drawables drawn with their corner on screen, in drawing order. */
    static List<String> images() {
        List<String> names = new ArrayList<String>();
        Matcher m = BITMAP.matcher(draw().getDescription());
        // Names images in drawing order, so the last one is the topmost.
        while (m.find())
            if (onScreen(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))))
                names.add(m.group(1));
        return names;
    }

    /** The texts drawn on screen. */
    static List<String> texts() {
        ShadowLegacyCanvas canvas = draw();
        List<String> texts = new ArrayList<String>();
        // Each text counts by the point it was drawn at.
        for (int i = 0; i < canvas.getTextHistoryCount(); i++)
            if (onScreen(canvas.getDrawnTextEvent(i).x, canvas.getDrawnTextEvent(i).y))
                texts.add(canvas.getDrawnTextEvent(i).text);
        return texts;
    }

    static AlertDialog dialog() {
        // Null when no dialog has been shown yet.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Types into the level dialog and presses OK. */
    static void enterLevel(String level) {
        ((EditText) shadowOf(dialog()).getView()).setText(level);
        // Pressing OK passes the typed text to MenuLayout.ChangeToLevel through NumberInput's
        // listener.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the main menu: Play, then the level. */
    static void playLevel(int level) {
        tap("play_btn");
        // The number is typed as text, as a user would enter it.
        enterLevel("" + level);
    }
}
