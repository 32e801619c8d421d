/*
 * Keeps a static apple total that is shown in the top bar, and grants five revives each time a
 * second counter reaches 100.
 */
package Adapters;

import Layout.TopBar;

public class AppleManager {

	public static int ApplCount=0;
	public static int ApplCountToReward=0;
public static void Load() {
		
		TopBar.Appls.setText( " :"+ApplCount);
	}
	
	public static void Save() {
		
		TopBar.Appls.setText( " :"+ApplCount);
	}
	
	public static void AddApple(int applsToAdd) {
		
		ApplCount+=applsToAdd;
		ApplCountToReward+=applsToAdd;
		Save();
		// Only one reward is granted per call. For example, 98 plus 5 gives 103, which leaves 3
		// toward the next reward.
		if(ApplCountToReward>=100) {
			ApplCountToReward-=100;
	MessagesAdapter.ShowMessage("Won 5 Darts Gift for Shooting 100 Apples");
		ReviveManager.AddRevives(5);
		
		}
	}
}
