package com.example.ne.Animations;

import com.example.ne.Shapes.Urect;
import com.example.ne.Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes a rect from one width and height to another over time updates, after Wait updates. Its
 * left and top stay; Scaler moves them to keep the centre.
 */
public class Sizer {
    static List<Sizer> list = new ArrayList<Sizer>();
    Urect obj;
    double fromW, fromH, toW, toH, time;
    Transition_Type transition_type;
    int wait, passed;

    public Sizer(Urect obj, double FWidth, double FHeight, double TWidth, double THeight, double time, Transition_Type transition_type, int Wait) {
        this.obj = obj;
        fromW = FWidth;
        fromH = FHeight;
        toW = TWidth;
        toH = THeight;
        this.time = time;
        this.transition_type = transition_type;
        wait = Wait;
        list.add(this);
    }

    public static void update() {
        for (Sizer s : new ArrayList<Sizer>(list)) {
            s.passed++;
            if (s.passed <= s.wait)
                continue;
            double p = Math.min(1, (s.passed - s.wait) / s.time);
            double e = s.transition_type.Ease(p);
            s.obj.setWidth(s.fromW + (s.toW - s.fromW) * e);
            s.obj.setHeight(s.fromH + (s.toH - s.fromH) * e);
            if (p >= 1)
                list.remove(s);
        }
    }
}
