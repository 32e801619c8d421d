/*
 * Keeps a static revive count and writes it into the top bar label whenever it is loaded or
 * changed.
 */
package Adapters;

import Layout.TopBar;

public class ReviveManager {
	public static int ReviveCount;

	public static void Load() {
		
		TopBar.revives.setText( " :"+ReviveCount);
	}
	
	public static void Save() {
		
		TopBar.revives.setText( "  "+ReviveCount);
	}
	
	public static void AddRevives(int RevivesToAdd) {
		
		ReviveCount+=RevivesToAdd;
		Save();
	}
}
