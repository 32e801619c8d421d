/*
 * Enumerates the six states the game can be in.
 */
package GameObjects;

public enum GameState {
	begining,Playing,gameOver,goingToDie,Succe,WaitingToConfirmRebidth
}
