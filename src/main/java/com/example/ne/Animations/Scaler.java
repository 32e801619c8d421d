/*
 * Scales a shape about its centre by creating a size animation and a matching move animation with
 * the same duration, easing and delay. The left and top shift by half the size change, so the
 * centre stays put. Scaler keeps no reference to either animation.
 */
package com.example.ne.Animations;

import com.example.ne.Shapes.Urect;
import com.example.ne.Transition.Transition_Type;

public class Scaler {

    public Scaler(Urect obj, double Width, double Height, double time, Transition_Type transition_type, int Wait) {
        new Sizer(obj, obj.Width(), obj.Height(), Width, Height, time, transition_type, Wait);
        new Deplace(
                obj,
                obj.getRelativeLeft(),
                obj.getRelativeTop(),
                obj.getRelativeLeft() - (Width - obj.Width()) / 2,
                obj.getRelativeTop() - (Height - obj.Height()) / 2, time, transition_type, Wait);
    }

    /**
     * Uses the given start size, but takes the start position from the shape's current place. For
     * example, growing from 100 to 140 wide moves the left edge 20 to the left.
     */
    public Scaler(Urect obj, double FWidth, double FHeight, double TWidth, double THeight, double time, Transition_Type transition_type, int Wait) {
        new Sizer(obj, FWidth, FHeight, TWidth, THeight, time, transition_type, Wait);

        new Deplace(obj, obj.getRelativeLeft(), obj.getRelativeTop(), obj.getRelativeLeft() - (TWidth - FWidth) / 2, obj.getRelativeTop() - (THeight - FHeight) / 2, time, transition_type, Wait);
    }
}
