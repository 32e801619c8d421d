/*
 * Tests the engine's rules under Robolectric with native graphics, so drawn pixels can be read
 * back. The helpers record which rect takes a click, step the animations a set number of times,
 * and draw a rect onto a 40 by 40 bitmap. Animations and timers are advanced by calling their
 * static updates directly, with no looper running.
 */
package com.example.ne;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.example.ne.Animations.AnimationAdapter;
import com.example.ne.Animations.Deplace;
import com.example.ne.Animations.Scaler;
import com.example.ne.GameAdapters.Timer;
import com.example.ne.Shapes.UTriangle;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;
import com.example.ne.Transition.Transition_Type;
import com.example.ne.scripts.UimageSizeType;

import java.util.ArrayList;
import java.util.List;

import media.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The engine's rules, on rects of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {

    /**
     * Each click that reaches a rect with this listener appends that rect, so a test can check the
     * order in which rects took clicks.
     */
    static Urect.ClickDownListner record(final List<Urect> taken) {
        return new Urect.ClickDownListner() {
            @Override
            public void OnClickDownDo(Urect rect, double x, double y) {
                taken.add(rect);
            }
        };
    }

    /**
     * Each AnimationAdapter.Update moves every running Deplace one step, as the Deplace test's
     * numbers show.
     */
    static void animate(int updates) {
        for (int i = 0; i < updates; i++)
            AnimationAdapter.Update();
    }

    static Bitmap draw(Urect rect) {
        // A fresh bitmap is transparent, so any pixel nothing drew on has alpha 0.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        rect.Draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void tapGoesToTheTopmostRectWithListeners() {
        List<Urect> taken = new ArrayList<Urect>();
        Urect root = new Urect(0, 0, 100, 100);
        Urect below = new Urect(10, 10, 50, 50);
        Urect cover = new Urect(0, 0, 30, 30);
        root.addOnClickDownListner(record(taken));
        below.addOnClickDownListner(record(taken));
        root.AddChild(below);
        below.AddChild(new Urect(0, 0, 50, 50));
        root.AddChild(cover);
        // Cover (0 to 30) has no listener and lets the click through. Below's child also has none,
        // so below (10 to 60 on screen) takes it.
        root.checkClickDown(20, 20);
        // Outside below, so root takes it.
        root.checkClickDown(80, 80);
        cover.addOnClickDownListner(record(taken));
        // Now cover has a listener and, added last, is checked first.
        root.checkClickDown(20, 20);
        below.Delete();
        // Below is gone and cover ends at 30, so only root is left under the point.
        root.checkClickDown(40, 40);
        assertEquals(List.of(below, root, cover, root), taken);
    }

    @Test
    public void updatesMayRemoveDeleteAndAddMeanwhile() {
        final List<String> runs = new ArrayList<String>();
        final Urect root = new Urect(0, 0, 10, 10);
        final Urect doomed = new Urect(0, 0, 10, 10);
        final Urect added = new Urect(0, 0, 10, 10);
        root.OnUpdateListner(new Urect.UpdateListner() {
            @Override
            public void Update(Urect rect) {
                runs.add("root");
                // In the first pass this removes the listener, detaches doomed and adds added, all
                // while the lists are being walked.
                rect.removeUpdateListner(this);
                doomed.Delete();
                root.AddChild(added);
            }
        });
        doomed.OnUpdateListner(new Urect.UpdateListner() {
            @Override
            public void Update(Urect rect) {
                runs.add("doomed");
            }
        });
        added.OnUpdateListner(new Urect.UpdateListner() {
            @Override
            public void Update(Urect rect) {
                runs.add("added");
            }
        });
        root.AddChild(doomed);
        // Doomed was detached before its turn and added was not in the copied list, so only root
        // runs.
        root.CheckObjUpdates();
        assertEquals(List.of("root"), runs);
        // Root has no listener left; added is now a child and runs.
        root.CheckObjUpdates();
        assertEquals(List.of("root", "added"), runs);
    }

    @Test
    public void timerFinishesOnceAndMayRestart() {
        final List<Integer> done = new ArrayList<Integer>();
        Timer t = new Timer(3, 0);
        t.OnTimerFinishCounting(new Timer.TimerFinishListner() {
            @Override
            public void DoWork(Timer timer) {
                done.add(timer.CurentTime);
                if (done.size() == 1)
                    timer.Restart();
            }
        });
        // Update 3 ends the count and the listener restarts it. Updates 4 to 6 end it again with
        // no restart, and update 7 drops the stopped timer from the list.
        t.start();
        for (int i = 0; i < 10; i++)
            Timer.Update();
        assertEquals(List.of(3, 3), done);
        t.pause();
        // The timer had been dropped, so Restart adds it again. The pause straight after means the
        // next Update only drops it, and nothing finishes.
        t.Restart();
        t.pause();
        for (int i = 0; i < 10; i++)
            Timer.Update();
        assertEquals(2, done.size());
    }

    @Test
    public void deplaceWaitsThenReachesItsPlace() {
        Urect rect = new Urect(5, 5, 10, 10);
        new Deplace(rect, 25, -15, 10, Transition_Type.Special4, 4);
        // Updates 1 to 4 are the wait, so nothing moves.
        animate(4);
        assertEquals(5, rect.getRelativeLeft(), 0);
        // At update 13, p is 0.9 and e is 0.99, which puts left at 5 + 20 × 0.99 = 24.8.
        animate(9);
        assertTrue(rect.getRelativeLeft() > 15 && rect.getRelativeLeft() < 25);
        // At update 14, p is 1, so the rect lands exactly on 25 and −15.
        animate(1);
        assertEquals(25, rect.getRelativeLeft(), 0);
        assertEquals(-15, rect.getRelativeTop(), 0);
    }

    @Test
    public void scalerScalesAboutTheCentre() {
        Urect rect = new Urect(50, 50, 100, 40);
        new Scaler(rect, 140, 60, 20, Transition_Type.Special4, 0);
        // The centre starts at (100, 70). Keeping it at 140 by 60 means left ends at 30 and top at
        // 40.
        animate(20);
        assertEquals(140, rect.Width(), 0);
        assertEquals(60, rect.Height(), 0);
        assertEquals(100, rect.GetCenterX(), 1e-9);
        assertEquals(70, rect.getCenterY(), 1e-9);
    }

    @Test
    public void triangleIsTurned45DegreesOnlyWhileDrawn() {
        // The square spans 10 to 30 with its centre at (20, 20). Turned 45°, its top corner rises
        // to about 20 − 14.1 = 5.9, so (20, 6) is filled and the old corner (10, 10) is not.
        UTriangle square = new UTriangle(10, 10, 20, 20, Color.RED);
        Bitmap drawn = draw(square);
        assertEquals(0, square.getRotate(), 0);
        assertEquals(0, Color.alpha(drawn.getPixel(10, 10)));
        assertEquals(Color.RED, drawn.getPixel(20, 6));
    }

    @Test
    public void imageFitXYDrawsAllOfItAndFitXItsTop() {
        Bitmap image = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(0, 0, 10, 10, red);
        Uimage fitted = new Uimage(0, 0, 40, 20, image);
        // By default the whole 10 by 20 image fills 40 by 20, so its red top half takes rows 0 to
        // 9.
        Bitmap drawn = draw(fitted);
        assertEquals(Color.RED, drawn.getPixel(20, 2));
        assertEquals(Color.BLUE, drawn.getPixel(20, 17));
        fitted.setSizeType(UimageSizeType.FitX);
        drawn = draw(fitted);
        // At 40 by 20 with FitX, the source's 10-pixel width maps to 40. Only its top 5 rows, all
        // red, fill the height.
        assertEquals(Color.RED, drawn.getPixel(20, 17));
        // A square target takes the image's square top, all red: the source height follows its width.
        fitted.setWidth(20);
        assertEquals(Color.RED, draw(fitted).getPixel(10, 17));
        assertEquals(40, Media.GetWidthOfImg(20, image), 0);
        assertEquals(0, Media.GetWidthOfImg(20, null), 0);
    }
}
