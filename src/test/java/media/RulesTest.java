/*
 * Tests the game's rules by driving the app through the GameTest helpers and then reading the
 * static state of the adapters and layouts. Every test first starts past the splash screen.
 */
package media;

import static org.junit.Assert.*;

import Adapters.AppleManager;
import Adapters.ReviveManager;
import Adapters.StageAdapter;

import Layout.MainMenuLayout;
import Layout.PlayLayput;
import Layout.SucceLayout;

import com.example.ne.Shapes.Urect;

import java.util.List;

import org.junit.Test;

/** The game's rules that the jobs rest on. */
public class RulesTest extends GameTest {

    @Test
    public void levelEntryOutsideTheRangeStartsNothing() {
        startPastSplash();
        // Each of these entries must leave the selected stage at 100 and show the logo again.
        // Entering 100 itself, the upper bound, is then accepted.
        for (String level : new String[] {"0", "101", ""}) {
            tap("menu_text");
            tap("shoose_level");
            enterLevel(level);
            assertEquals(100, StageAdapter.SelectedStage.StageNumber);
            assertTrue(texts().contains("LEVEL : 1"));
            assertTrue(images().contains("game_logo"));
        }
        tap("menu_text");
        tap("shoose_level");
        enterLevel("100");
        assertTrue(texts().contains("LEVEL :100"));
    }

    @Test
    public void levelItemsSitEvenlyAroundTheTarget() {
        startPastSplash();
        playLevel(3);
        List<Urect> items = PlayLayput.target.getChildrens();
        assertEquals(7, items.size());
        for (int i = 0; i < items.size(); i++) {
            // The last item is compared with the first item's angle minus 360, so the wrap-around
            // gap is checked too. With 7 items, each gap is about 51.43 degrees.
            double next = i + 1 < items.size() ? items.get(i + 1).getRotate() : items.get(0).getRotate() - 360;
            assertEquals(360.0 / 7, items.get(i).getRotate() - next, 1e-9);
        }
    }

    @Test
    public void appleRewardCarriesItsSurplus() {
        startPastSplash();
        // Adding 3 apples to a counter at 98 must leave 1 in the counter and the revive count at
        // 5. Adding 98 more must keep it at 5.
        AppleManager.ApplCountToReward = 98;
        AppleManager.AddApple(3);
        assertEquals(5, ReviveManager.ReviveCount);
        assertEquals(1, AppleManager.ApplCountToReward);
        AppleManager.AddApple(98);
        assertEquals(5, ReviveManager.ReviveCount);
    }

    @Test
    public void clearingTheHundredthLevelWrapsToTheFirst() {
        startPastSplash();
        playLevel(100);
        SucceLayout.Show();
        assertTrue(texts().contains("100"));
        // Playing on from level 100 must select stage 1, put the menu holder at top 0 and show the
        // unlocked-all message.
        tap("play_btn");
        assertEquals(1, StageAdapter.SelectedStage.StageNumber);
        assertEquals(0, MainMenuLayout.Holder.getTop(), 0);
        assertTrue(texts().contains("You have unlocked all levels"));
    }
}
