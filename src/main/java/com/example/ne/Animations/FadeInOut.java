package com.example.ne.Animations;

/**
 * Nothing in the game starts one; AnimationAdapter still advances the kind on each update.
 */
public class FadeInOut {
    public static void update() {
    }
}
