/*
 * Holds the fixed list of 100 stages and tracks which one is selected. CreateStages fills the list
 * and then calls Load, which selects the last stage and marks the earlier ones unlocked. NextStage
 * and SelectStage move the selection by index and raise MaxStageUnlocked when needed, and
 * StageFinished flags the selected stage as unlocked. The list must be filled before any selecting
 * call, since each one reads Stages by index.
 */
package Adapters;

import GameObjects.Stage;

import Layout.GameOverLayout;
import Layout.MainMenuLayout;
import Layout.RateLayout;
import Layout.SucceLayout;

import java.util.ArrayList;
import java.util.List;

public class StageAdapter {

	/**
	 * The highest stage index reached. NextStage, SelectStage and Save raise it whenever
	 * StageNumber passes it.
	 */
	public static int MaxStageUnlocked=0;
	public static List<Stage> Stages=new ArrayList<Stage>();
	/**
	 * A zero-based index into Stages, so index 0 holds the entry numbered 1.
	 */
	public static int StageNumber=0;
public static Stage SelectedStage=null;
/**
 * Each entry's first argument is its number, which is one above its list index. Calling this again
 * appends another 100 entries without clearing the list, and lookups still hit the first set.
 */
public static void CreateStages() {
	Stages.add(new Stage(1, 0.08, 0.08, 0, 7, 0,0));
	Stages.add(new Stage(2, 0.08, 0.08, 0, 6, 5,0));
	Stages.add(new Stage(3, 0.08, 0.08, 0, 6, 7,0));
	Stages.add(new Stage(4, 0.08, 0.08, 0, 6, 8,0));
	Stages.add(new Stage(5, 0.08, 0.08, 0, 7, 9,0));
	Stages.add(new Stage(6, -0.08, -0.08, 0, 9, 9,0));
	Stages.add(new Stage(7, 0.08, 0.08, 0, 12, 8,1));
	Stages.add(new Stage(8, -0.08, -0.08, 0, 12, 9,2));
	Stages.add(new Stage(9, 0.1, 0.1, 0, 12, 7,3));
	Stages.add(new Stage(10, -0.09, -0.09, 0, 13, 8,0));
	Stages.add(new Stage(11, -0.08, -0.08, 0, 14, 9,1));
	Stages.add(new Stage(12, 0.09, 0.09, 0, 13, 8,0));
	Stages.add(new Stage(13, 0.12, 0.12, 0, 12, 7,0));
	Stages.add(new Stage(14, -0.1, -0.1, 0, 16, 6,2));
	Stages.add(new Stage(15, 0.09, 0.09, 0, 16, 3,0));
	Stages.add(new Stage(16, -0.09, -0.09, 0, 16, 7,3));
	Stages.add(new Stage(17, 0.09, 0.09, 0, 13, 10,4));
	Stages.add(new Stage(18, 0.09, 0.05, 2000, 5, 5,0));
	Stages.add(new Stage(19, 0.09, 0.05, 1200, 10, 5,1));
	Stages.add(new Stage(20, 0.09, 0.05, 1000, 12, 5,2));
	Stages.add(new Stage(21, -0.09, -0.038, 4000, 12, 6,1));
	Stages.add(new Stage(22, 0.08, 0.056, 4000, 15, 6,3));
		Stages.add(new Stage(23, 0.09, 0.09, 0, 25, 1,0));
		Stages.add(new Stage(24, -0.08, -0.03, 2000, 15, 8,0));
		Stages.add(new Stage(25, 0.08, 0.02, 2000, 15, 8,0));
		Stages.add(new Stage(26, -0.13, -0.05, 2000, 17, 8,0));
		Stages.add(new Stage(27, -0.13, -0.04, 1000, 16, 7,4));
		Stages.add(new Stage(28, -0.13, -0.04, 500, 15, 6,4));
		Stages.add(new Stage(29, 0.13, 0.06, 1000, 17, 7,2));
		Stages.add(new Stage(30, 0.13, 0.13, 1000, 17, 10,3));
		Stages.add(new Stage(31, 0.14, 0.14, 1000, 15, 4,8));
		Stages.add(new Stage(32, 0.14, 0.14, 1000, 16, 8,4));
		Stages.add(new Stage(33, 0.12, 0.12, 1000, 23, 1,5));
		Stages.add(new Stage(34, 0.12, 0.12, 1000, 20, 5,1));
		Stages.add(new Stage(35, -0.12, -0.12, 1000, 18, 7,2));
		Stages.add(new Stage(36, 0.15, 0.15, 1000, 16, 4,2));
		Stages.add(new Stage(37, 0.15, 0.15, 1000, 15, 5,1));
		Stages.add(new Stage(38, 0.10, 0.10, 1000, 25+1, 0,0));
		Stages.add(new Stage(39, -0.10, -0.10, 1000, 25, 1,10));
		Stages.add(new Stage(40, 0.11, 0.03, 2000, 17, 7,1));
		Stages.add(new Stage(41, 0.10, 0.03, 700, 15, 6,4));
		Stages.add(new Stage(42, 0.12, 0.03, 1000, 15, 10,0));
		Stages.add(new Stage(43, -0.12, -0.03, 1000, 15, 10,0));
		Stages.add(new Stage(44, -0.10, -0.10, 1000, 25+1, 0,0));
		Stages.add(new Stage(45, 0.10, 0.10, 1000, 25, 1,10));
		Stages.add(new Stage(46, -0.11, -0.03, 2000, 17, 7,1));
		Stages.add(new Stage(47, -0.10, -0.03, 700, 15, 6,4));
		Stages.add(new Stage(48, -0.10, -0.10, 1000, 25+1, 0,0));
		Stages.add(new Stage(49, 0.10, 0.10, 1000, 25, 1,10));
		Stages.add(new Stage(50, -0.11, -0.03, 2000, 17, 7,1));
		Stages.add(new Stage(51, 0.11, 0.11, 1000, 25, 2,9));
		
		Stages.add(new Stage(52, 0.09, -0.09, 5000, 15, 0,0));	
		Stages.add(new Stage(53, 0.09, -0.09, 5000, 15, 4,0));	
		Stages.add(new Stage(54, 0.09, -0.09, 6000, 15, 6,2));	
		Stages.add(new Stage(55, 0.11, -0.11, 5000, 15, 4,5));	
		
		Stages.add(new Stage(56, 0.1, -0.02, 4000, 15, 1,1));
		Stages.add(new Stage(57, 0.4, -0.4, 6000, 16, 4,2));	
		Stages.add(new Stage(58, 0.13, -0.03, 5000, 11, 9,0));	
		Stages.add(new Stage(59, 0.13, -0.02, 2000, 14, 9,4));	
		Stages.add(new Stage(60, 0.13, -0.03, 3000, 17, 0,12));		
		Stages.add(new Stage(61, 0.09, -0.04, 1000, 13, 5,1));		
		Stages.add(new Stage(62, 0.1, -0.03, 700, 15, 7,0));		
		Stages.add(new Stage(63, 0.11, -0.03, 500, 16, 8,2));			
		Stages.add(new Stage(64, 0.1, -0.02, 600, 13, 8,0));	
		
		
		Stages.add(new Stage(65, 0.14, -0.1, 6000, 12, 5,3));
		Stages.add(new Stage(66, 0.14, -0.1, 6000, 12, 7,0));
		Stages.add(new Stage(67, 0.10, -0.10, 7000, 27, 0,2));
		Stages.add(new Stage(68, 0.10, -0.10, 8000, 24, 4,0));
		Stages.add(new Stage(69, 0.1, -0.03, 3000, 22, 2,0));
		Stages.add(new Stage(70, 0.1, -0.03, 2000, 25, 0,14));
		Stages.add(new Stage(71, 0.14, -0.02, 2000, 23, 2,4));
		Stages.add(new Stage(72, 0.14, -0.02, 1000, 20, 5,0));
		Stages.add(new Stage(73, 0.14, -0.01, 1000, 18, 7,2));
		Stages.add(new Stage(74, 0.13, -0.13, 2000, 17, 8,4));
		Stages.add(new Stage(75, 0.12, 0.10, 1000, 18, 8,2));
		Stages.add(new Stage(76, 0.12, -0.01, 500, 18, 4,4));
		Stages.add(new Stage(77, 0.12, 0.12, 500, 25, 3,0));
		Stages.add(new Stage(78, 0.12, 0.12, 500, 25, 2,3));
		Stages.add(new Stage(79, 0.1, -0.01, 1000, 20, 5,0));
		Stages.add(new Stage(80, 0.15, 0.15, 1000, 25, 1,1));
		Stages.add(new Stage(81, 0.17, -0.10, 3000, 20, 5,5));
		Stages.add(new Stage(82, 0.17, 0.17, 2000, 15, 6,2));
		Stages.add(new Stage(83, 0.16, 0.16, 2000, 27, 0,0));
		Stages.add(new Stage(84, -0.15, -0.15, 2000, 25, 1,2));
		Stages.add(new Stage(85, 0.14, -0.03, 2000, 25, 2,2));
		Stages.add(new Stage(86, 0.15, -0.15, 4000, 20, 3,6));
		Stages.add(new Stage(87, 0.15, 0.08, 2000, 22, 3,10));
		Stages.add(new Stage(88, 0.15, -0.02, 2000, 27, 0,0));
		
		Stages.add(new Stage(89, -0.14, -0.14, 2000, 7, 14,2));
		Stages.add(new Stage(90, 0.14, 0.17, 1000, 26, 0,16));
		Stages.add(new Stage(91, 0.14, 0.14, 2000, 12, 14,0));
		Stages.add(new Stage(92, -0.16, -0.16, 2000, 18, 8,4));
		Stages.add(new Stage(93, 0.16, -0.16, 3000, 10, 10,8));
		Stages.add(new Stage(94, 0.1, 0.1, 3000, 17, 10,0));
		Stages.add(new Stage(95, -0.13, -0.13, 1000, 17, 6,0));
		Stages.add(new Stage(96, 0.14, 0.03, 1000, 17, 8,10));
		Stages.add(new Stage(97, -0.12, -0.03, 1000, 18, 8,3));
		Stages.add(new Stage(98, 0.16, -0.16, 3000, 28, 0,0));
		Stages.add(new Stage(99, 0.15, -0.15, 3000, 27, 1,0));
		Stages.add(new Stage(100, 0.15, -0.04, 300, 25, 9,9));

	
	// Load must run after the list is filled, because it reads index 99.
	Load();
}
     
public static void NextStage() {
	
	
	StageNumber++;
	// Index 100 is past the end of the list. Going from 99, the counter reaches 100, shows the
	// all-levels message, returns to the main menu and wraps to 0, so Stages.get stays in range.
	if(StageNumber==100) {
		StageNumber--;
		
		MessagesAdapter.ShowMessage("You have unlocked all levels");
		SucceLayout.Hide();
		GameOverLayout.Hide();
		MainMenuLayout.Show();
		StageNumber=0;
	}
	if(MaxStageUnlocked<StageNumber)
	
		MaxStageUnlocked=StageNumber;
	
	
	// Reads the stage at the updated index; for example, 98 becomes 99 and selects the stage
	// numbered 100, and after the wrap this selects the stage numbered 1.
	SelectedStage=Stages.get(StageNumber);
	Save();
}
/**
 * l must be between 0 and 99, or Stages.get throws.
 */
public static void SelectStage(int l) {
	StageNumber=l;
if(MaxStageUnlocked<StageNumber)
		
		MaxStageUnlocked=StageNumber;
		
	
	SelectedStage=Stages.get(StageNumber);
	Save();
}






public static void StageFinished() {
	// Only the first finish of a stage counts. Finishing index 9, the stage numbered 10, for the
	// first time also shows the rate screen.
	if(!SelectedStage.Unlocked) {
		
		SelectedStage.Unlocked=true;
		
		if(StageNumber==9)
			RateLayout.Show();
	}
}

/**
 * Sets the reached index to 99, selects that last stage and marks indices 0 to 98 as unlocked.
 * Because the loop's bound is strict, index 99 is left unflagged.
 */
public static void Load() {
	MaxStageUnlocked=99;
	StageNumber=MaxStageUnlocked;
	SelectedStage=Stages.get(StageNumber);
	for(int i=0;i<MaxStageUnlocked;i++)
		Stages.get(i).Unlocked=true;
}

/**
 * Only adjusts MaxStageUnlocked in memory, raising it to StageNumber once the selection has passed
 * it.
 */
public static void Save() {
	if(StageNumber>MaxStageUnlocked)
		MaxStageUnlocked=StageNumber;
}

/**
 * Adds the given count to MaxStageUnlocked, then Save raises it back to StageNumber if it has
 * fallen below.
 */
public static void AddRevives(int RevivesToAdd) {
	MaxStageUnlocked+=RevivesToAdd;
	Save();

}
}
