/*
 * The Android activity that holds the game. It stores itself in the static main, builds the game
 * once, and passes its resume, pause and destroy on to GameAdapter.
 */
package media;

import android.app.Activity;
import android.os.Bundle;

import com.RensaDex.Diabstudio.R;
import com.example.ne.GameAdapters.GameAdapter;
import com.example.ne.admob.AdmobManager;

public class MainActivity extends Activity {

    public static MainActivity main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen.Inicialize and Resources.Inicial read main, so it is set before anything else
        // runs.
        main = this;
        setContentView(R.layout.activity_main);
        inicial();
    }

    /**
     * Builds the game once; later calls change nothing, as StartGame returns true only once.
     */
    public static void inicial() {
        if (GameAdapter.StartGame())
            GameAdapter.LoadGame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameAdapter.Resume();
    }

    @Override
    protected void onPause() {
        // Stops the game's updates before the activity pauses, the reverse of onResume's order.
        GameAdapter.Pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closes the game and the ads before the superclass tears the activity down.
        GameAdapter.close();
        AdmobManager.close();
        super.onDestroy();
    }
}
