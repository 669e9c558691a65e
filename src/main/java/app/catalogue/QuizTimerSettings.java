/*
 * Defines the DataStore integer key "quiz_timer_seconds" and a list of the timer choices 0, 60,
 * 90, 120 and 180. The list is built once at class load through g6.m_2.s0.
 */
package app.catalogue;

import java.util.List;

public abstract class QuizTimerSettings {
    public static final androidx.datastore.preferences.core.Preferences.Key timerSecondsKey;
    public static final List timerOptions;

    static {
        timerSecondsKey = androidx.datastore.preferences.core.PreferencesKeys.intKey("quiz_timer_seconds");
        List options = g6.m_2.s0(new Integer[]{0, 60, 90, 120, 180});
        timerOptions = options;
    }
}
