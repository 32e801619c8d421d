/*
 * Plays the whole game through its main jobs: the splash and main menu, choosing a level, throwing
 * arrows, collecting apples, clearing and failing levels, revives, sound, rating, sharing,
 * messages, the menu, pause and resume, and ads. Each test starts the app fresh and moves only
 * through taps and simulated time. Static game state such as PlayLayput's target and holders, the
 * apple and revive counts, and the sound switch is read directly to check the results.
 */
package media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import Adapters.AppleManager;
import Adapters.ArrowIndicatorsAdapter;
import Adapters.MessagesAdapter;
import Adapters.ReviveManager;

import GameObjects.GameState;
import GameObjects.GoldApple;

import Layout.GameOverLayout;
import Layout.MainMenuLayout;
import Layout.PlayLayput;
import Layout.RateLayout;
import Layout.SucceLayout;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.RensaDex.Diabstudio.R;
import com.example.ne.GameAdapters.GameAdapter;
import com.example.ne.admob.AdmobManager;
import com.example.ne.Shapes.Urect;
import com.example.ne.sound.SoundManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the game, played as a user would, through taps on what the Drawer draws. */
public class JobsTest extends GameTest {

    static void shoot() {
        // Each test throws from this one fixed screen point.
        tap(160, 240);
    }

    /** Holds the target still at that turn, as the game does when an arrow hits. */
    static void holdTarget(double rotate) {
        // With the target's updates cleared, the turn set next stays put while the arrow flies.
        PlayLayput.target.ClearUpdate();
        PlayLayput.target.setRotate(rotate);
    }

    static boolean played(int sound) {
        // Sp is the game's SoundPool; its shadow records every resource played.
        return shadowOf(SoundManager.Sp).wasResourcePlayed(sound);
    }

    /** Level 5 with that many revives, its next arrow thrown at the stuck arrow at 0 degrees. */
    void failLevel5(int revives) {
        startPastSplash();
        playLevel(5);
        // Set after the level starts, so this count is the one in force when the throw fails.
        ReviveManager.ReviveCount = revives;
        holdTarget(0);
        shoot();
    }

    @Test
    public void startShowsSplashThenMainMenu() {
        start();
        // 1900 ms is still inside the 2000 ms splash, which is drawn last and so covers
        // everything.
        idle(1900);
        List<String> shown = images();
        assertEquals("splash", shown.get(shown.size() - 1));
        // The splash covers the button, so the tap opens no level dialog.
        tap("play_btn");
        assertNull(dialog());
        // 1900 + 101 ms is past the splash.
        idle(101);
        shown = images();
        assertFalse(shown.contains("splash"));
        assertTrue(shown.containsAll(Arrays.asList("game_logo", "play_btn", "rate_btn", "share_withfrnds",
                "speaker_small", "apple", "revive", "menu_text")));
        // The apple count and the revive count both show 0 after start has reset them.
        assertEquals(2, Collections.frequency(texts(), " :0"));
    }

    @Test
    public void playAsksForALevelAndStartsIt() {
        startPastSplash();
        tap("play_btn");
        assertEquals("Enter Level Number", shadowOf(dialog()).getTitle().toString());
        enterLevel("3");
        assertEquals(GameState.Playing, PlayLayput.gs);
        assertTrue(texts().containsAll(Arrays.asList("LEVEL :3", "6", "SHOTS")));
        assertFalse(images().contains("play_btn"));
        assertEquals(7, PlayLayput.target.getChildrens().size());
        double turn = PlayLayput.target.getRotate();
        idle(100);
        // After 100 ms of updates the target has turned 8°. Adding 360 handles the wrap: going
        // from 356° to 4° gives (4 − 356 + 360) mod 360 = 8.
        assertEquals(8, (PlayLayput.target.getRotate() - turn + 360) % 360, 0.5);
    }

    @Test
    public void tapThrowsAnArrowThatSticksAtTheImpactPoint() {
        startPastSplash();
        playLevel(1);
        shadowOf(SoundManager.Sp).clearPlayed();
        shoot();
        assertTrue(played(R.raw.arrowshot));
        assertTrue(texts().contains("6"));
        // The arrow still flying is the first child of ActionHolder until it sticks.
        Urect arrow = PlayLayput.ActionHolder.getChildrens().get(0);
        double top = arrow.getTop();
        idle(10);
        // The arrow moves up the screen, so its top falls.
        assertTrue(arrow.getTop() < top);
        // Waits up to 500 ms for the arrow to leave ActionHolder, which means it has stuck.
        for (int i = 0; i < 500 && !PlayLayput.ActionHolder.getChildrens().isEmpty(); i++)
            idle(1);
        assertEquals(1, PlayLayput.target.getChildrens().size());
        // The arrow's own turn cancels the target's, so it sits where it hit, at the target's 0°
        // point.
        assertEquals(0, PlayLayput.target.getChildrens().get(0).getRotate() + PlayLayput.target.getRotate(), 0.2);
        idle(300);
        double next = ArrowIndicatorsAdapter.list.get(0).getRelativeTop();
        // 300 ms on, the next arrow's indicator has slid up to rest at 0.
        assertTrue(next <= 0 && next > -1);
        assertFalse(images().contains("menu_text"));
    }

    @Test
    public void arrowOnAnAppleCollectsIt() {
        startPastSplash();
        playLevel(7);
        Urect apple = null;
        for (Urect item : PlayLayput.target.getChildrens())
            if (item instanceof GoldApple)
                apple = item;
        // Turning the target by minus the apple's turn brings the apple to the 0° point, where the
        // arrow lands.
        holdTarget(-apple.getRotate());
        // With 99 already counted, this apple is the hundredth. That gives the 5-revive gift and
        // its message.
        AppleManager.ApplCountToReward = 99;
        int holderItems = PlayLayput.Holder.getChildrens().size();
        shoot();
        idle(200);
        assertFalse(PlayLayput.target.getChildrens().contains(apple));
        assertEquals(GameState.Playing, PlayLayput.gs);
        // The hit adds 20 items to Holder, drawn as particles.
        assertEquals(holderItems + 20, PlayLayput.Holder.getChildrens().size());
        assertTrue(images().containsAll(Arrays.asList("yellow_partc", "blue_part")));
        assertEquals(1, AppleManager.ApplCount);
        assertEquals(5, ReviveManager.ReviveCount);
        assertTrue(texts().containsAll(Arrays.asList(" :1", "  5", "Won 5 Darts Gift for Shooting 100 Apples")));
    }

    @Test
    public void lastCleanArrowClearsTheLevel() {
        startPastSplash();
        playLevel(1);
        shadowOf(SoundManager.Sp).clearPlayed();
        // Level 1 gives 7 arrows, since one throw leaves 6. Waiting 250 ms lets each one stick
        // before the next throw.
        for (int i = 0; i < 7; i++) {
            shoot();
            idle(250);
        }
        assertTrue(played(R.raw.success));
        idle(300);
        assertEquals(GameState.Succe, PlayLayput.gs);
        assertTrue(images().contains("succe"));
        assertTrue(texts().contains("1"));
        // Play on the success screen starts the next level.
        tap("play_btn");
        assertEquals(GameState.Playing, PlayLayput.gs);
        assertTrue(texts().containsAll(Arrays.asList("LEVEL :2", "6")));
    }

    @Test
    public void arrowOnAStuckArrowFailsTheLevel() {
        failLevel5(0);
        shadowOf(SoundManager.Sp).clearPlayed();
        Urect back = PlayLayput.target.getChildrens().get(0).getChildrens().get(1);
        // A child of the first item on the target; its relative top falling shows the failure
        // moving it.
        double y = back.getRelativeTop();
        idle(150);
        assertTrue(played(R.raw.failedsound));
        assertEquals(GameState.goingToDie, PlayLayput.gs);
        assertTrue(back.getRelativeTop() < y);
        // 150 + 350 ms after the throw, the game-over screen is up.
        idle(350);
        assertEquals(GameState.gameOver, PlayLayput.gs);
        assertTrue(images().contains("failed_logo"));
        assertTrue(texts().contains("5"));
    }

    @Test
    public void reviveLetsPlayGoOnWithOneMoreShot() {
        failLevel5(1);
        // With a revive in hand, the same 500 ms ends in the revive question instead of game over.
        idle(500);
        assertEquals(GameState.WaitingToConfirmRebidth, PlayLayput.gs);
        assertTrue(images().contains("rebirth_question"));
        tap("yes");
        assertEquals(GameState.Playing, PlayLayput.gs);
        assertEquals(0, ReviveManager.ReviveCount);
        // The revive gives the level's arrows back, 7 indicators in all.
        assertEquals(7, ArrowIndicatorsAdapter.list.size());
    }

    @Test
    public void refusedReviveShowsGameOver() {
        failLevel5(1);
        idle(500);
        tap("no");
        assertEquals(GameState.gameOver, PlayLayput.gs);
        // Refusing leaves the revive unused.
        assertEquals(1, ReviveManager.ReviveCount);
        assertTrue(images().contains("failed_logo"));
    }

    @Test
    public void gameOverPlayReplaysTheLevel() {
        failLevel5(0);
        idle(500);
        tap("play_btn");
        assertEquals(GameState.Playing, PlayLayput.gs);
        // Replaying rebuilds level 5 from its start, with 9 items on the target and 7 arrows.
        assertEquals(9, PlayLayput.target.getChildrens().size());
        assertTrue(texts().containsAll(Arrays.asList("LEVEL :5", "7")));
        assertFalse(images().contains("failed_logo"));
    }

    @Test
    public void gameOverChangeLevelAsksForALevel() {
        failLevel5(0);
        idle(500);
        tap("changelevel");
        assertEquals("Enter Level Number", shadowOf(dialog()).getTitle().toString());
        enterLevel("2");
        assertTrue(texts().contains("LEVEL :2"));
        assertFalse(images().contains("failed_logo"));
    }

    @Test
    public void speakerSwitchesSoundOnEveryScreenAndIsKept() {
        startPastSplash();
        tap("speaker_small");
        assertFalse(SoundManager.IsActive);
        assertSame(Media.soundOff, GameOverLayout.Speaker.getImage());
        assertSame(Media.soundOff, SucceLayout.Speaker.getImage());
        assertTrue(images().contains("speaker_off_small"));
        controller.pause().stop().destroy();
        // Forced back on between runs. It reads as off after the restart, so the switch is kept
        // outside the static field.
        SoundManager.IsActive = true;
        startPastSplash();
        assertFalse(SoundManager.IsActive);
        tap("speaker_off_small");
        assertTrue(SoundManager.IsActive);
        assertSame(Media.soundOn, MainMenuLayout.Speaker.getImage());
    }

    @Test
    public void rateOpensTheStoreOrAsksForANetwork() {
        MainActivity activity = startPastSplash();
        tap("rate_btn");
        assertEquals("market://details?id=com.RensaDex.Diabstudio",
                shadowOf(activity).getNextStartedActivity().getData().toString());
        // With no active network, rating shows a toast and starts nothing.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap("rate_btn");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please enable wifi or data from settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheShareSheet() {
        MainActivity activity = startPastSplash();
        tap("share_withfrnds");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Darts", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.RensaDex.Diabstudio",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratePromptOpensTheStoreThenGivesRevives() {
        MainActivity activity = startPastSplash();
        RateLayout.Show();
        tap("no");
        assertFalse(images().contains("rateus"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        RateLayout.Show();
        tap("yes");
        // Built by UShare.OpenAppFromStore, which searches the store for the encoded name.
        assertEquals("market://search?q=Darts", shadowOf(activity).getNextStartedActivity().getData().toString());
        assertFalse(images().contains("rateus"));
        assertEquals(0, ReviveManager.ReviveCount);
        // The 5 revives arrive only after 300 ms, along with their message.
        idle(301);
        assertEquals(5, ReviveManager.ReviveCount);
        assertTrue(texts().contains("You got 5 shots for free"));
    }

    @Test
    public void messageShowsUntilTapped() {
        startPastSplash();
        MessagesAdapter.ShowMessage("Hello");
        assertTrue(texts().contains("Hello"));
        // A tap anywhere removes the message, and it opens no dialog behind it.
        tap(10, 460);
        assertFalse(texts().contains("Hello"));
        assertNull(dialog());
    }

    @Test
    public void menuButtonOpensTheMenu() {
        startPastSplash();
        // Each of these buttons closes the menu; shoose_level, tried after the loop, opens the
        // level dialog.
        for (String button : new String[] {"rem_ads", "restor_purchases", "close"}) {
            tap("menu_text");
            assertTrue(images().contains("menu_bg"));
            tap(button);
            assertFalse(images().contains("menu_bg"));
        }
        tap("menu_text");
        tap("shoose_level");
        assertEquals("Enter Level Number", shadowOf(dialog()).getTitle().toString());
        enterLevel("4");
        assertTrue(texts().contains("LEVEL :4"));
        assertFalse(images().contains("menu_text"));
        assertFalse(images().contains("game_logo"));
    }

    @Test
    public void pauseStopsUpdatesAndDrawingAndDestroyCloses() {
        startPastSplash();
        playLevel(1);
        // Pausing stops both ULooper and the Drawer, so the turn holds and nothing is drawn.
        controller.pause();
        double turn = PlayLayput.target.getRotate();
        idle(500);
        assertEquals(turn, PlayLayput.target.getRotate(), 0);
        assertEquals(0, draw().getTextHistoryCount());
        controller.resume();
        idle(100);
        // With a delta of 1, this needs the target to have turned more than 1° after resuming.
        assertNotEquals(turn, PlayLayput.target.getRotate(), 1);
        assertTrue(draw().getTextHistoryCount() > 0);
        controller.pause().stop().destroy();
        controller = null;
        // Destroy runs GameAdapter.close, which resets Inicialed and empties the main rect.
        assertFalse(GameAdapter.Inicialed);
        assertTrue(GameAdapter.GetMainRect().getChildrens().isEmpty());
    }

    @Test
    public void bannerIsRequestedAndHiddenUntilAnAdLoads() {
        MainActivity activity = startPastSplash();
        assertSame(activity.findViewById(R.id.adView), AdmobManager.adView);
        // The banner comes from the layout and stays GONE until an ad loads.
        assertEquals(View.GONE, AdmobManager.adView.getVisibility());
    }

    @Test
    public void targetSwitchesBetweenItsStagesTwoSpeeds() {
        startPastSplash();
        playLevel(18);
        double turn = PlayLayput.target.getRotate();
        idle(100);
        // At level 18 the first stage turns 9° per 100 ms, and 2000 ms later the next stage turns
        // 5°.
        assertEquals(9, (PlayLayput.target.getRotate() - turn + 360) % 360, 0.5);
        idle(2000);
        turn = PlayLayput.target.getRotate();
        idle(100);
        assertEquals(5, (PlayLayput.target.getRotate() - turn + 360) % 360, 0.5);
    }
}
