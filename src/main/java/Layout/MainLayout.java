/*
 * Builds every screen and manager once, in a fixed order. The menu, game-over and success screens,
 * whose speaker icons each sound toggle updates, are all created here.
 */
package Layout;

import Adapters.AppleManager;
import Adapters.MessagesAdapter;
import Adapters.ReviveManager;
import Adapters.StageAdapter;

import sound.SoundAdapter;

public class MainLayout {
	public static void Init()
	{
		BackgroundLayout.init();
		StageAdapter.CreateStages();
		PlayLayput.init();
		MainMenuLayout.Init();
		GameOverLayout.Init();
		SucceLayout.Init();
		TopBar.init();	
		SplashLayout.init();
		AppleManager.Load();
		ReviveManager.Load();
		ReviveLayout.init();
		RateLayout.init();
		MessagesAdapter.init();
		
		MenuLayout.init();
		SoundAdapter.init();
	}

}
