package app.catalogue;

import java.util.List;

public abstract class QuizTimerSettings {
    public static final D1.d_2 timerSecondsKey;
    public static final List timerOptions;

    static {
        timerSecondsKey = new D1.d_2("quiz_timer_seconds");
        // The choices are in ascending order and start at 0.
        List options = g6.m_2.s0(new Integer[]{0, 60, 90, 120, 180});
        timerOptions = options;
    }
}
