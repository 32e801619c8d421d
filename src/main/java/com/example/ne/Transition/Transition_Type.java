package com.example.ne.Transition;

/**
 * How an animation moves from its start to its end value.
 */
public enum Transition_Type {
    // starts fast and slows into the end value
    Special4;

    /**
     * The eased share of the way for p, the share of the time passed, both from 0 to 1.
     */
    public double Ease(double p) {
        return 1 - (1 - p) * (1 - p);
    }
}
