package config;

import com.example.ne.admob.AdmobManager;

public class config_2 {

    public static String AdmobBannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Called once, when GameAdapter.StartGame builds the game.
     */
    public static void OnGameStart() {
        AdmobManager.ShowBanner();
    }
}
