/*
 * Advances all five animation kinds one step per call, in a fixed order.
 */
package com.example.ne.Animations;

public class AnimationAdapter {
    public static void Update() {
        // update animations
        Deplace.update();
        Fade.update();
        Sizer.update();
        FadeInOut.update();
        Rotation.update();
    }
}
