/*
 * Each Deplace built joins one static list, and every call to update moves each listed one a step.
 * After its wait, it sets the rect's relative left and top along the eased path from the start to
 * the end. Once the path is done, update drops it from the list. The rect's own left and top are
 * the only shared state, so a second Deplace on the same rect fights the first.
 */
package com.example.ne.Animations;

import com.example.ne.Shapes.Urect;
import com.example.ne.Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a rect (its left and top, relative to its parent) over time updates, after Wait updates.
 */
public class Deplace {
    static List<Deplace> list = new ArrayList<Deplace>();
    Urect obj;
    double fromX, fromY, toX, toY, time;
    Transition_Type transition_type;
    int wait, passed;

    /**
     * From where the object is now.
     */
    public Deplace(Urect obj, double toX, double toY, double time, Transition_Type transition_type, int Wait) {
        // The start is read once, here; later moves of the rect do not shift the path.
        this(obj, obj.getRelativeLeft(), obj.getRelativeTop(), toX, toY, time, transition_type, Wait);
    }

    public Deplace(Urect obj, double fromX, double fromY, double toX, double toY, double time, Transition_Type transition_type, int Wait) {
        this.obj = obj;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.time = time;
        this.transition_type = transition_type;
        wait = Wait;
        list.add(this);
    }

    public static void update() {
        // Iterating a copy lets finished entries leave list during the loop.
        for (Deplace d : new ArrayList<Deplace>(list)) {
            d.passed++;
            if (d.passed <= d.wait)
                continue;
            // Example: with wait 4 and time 10, the fifth update gives p 0.1 and e 0.19, and the
            // fourteenth gives p 1, which lands exactly on the end. A time of 0 divides to
            // infinity, so p is 1 at the first step after the wait.
            double p = Math.min(1, (d.passed - d.wait) / d.time);
            double e = d.transition_type.Ease(p);
            d.obj.setLeft(d.fromX + (d.toX - d.fromX) * e);
            d.obj.setTop(d.fromY + (d.toY - d.fromY) * e);
            if (p >= 1)
                list.remove(d);
        }
    }
}
