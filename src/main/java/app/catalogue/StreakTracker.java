/*
 * Keeps the current and highest win streaks as two F6.Q_2 values, both starting at 0. updateStreak
 * changes them under one lock and then writes both as ints under "current_streak" and
 * "highest_streak". Nothing happens until prefs is set. For example, with current 2 and highest 2,
 * a win gives 3 and 3, and a later loss gives 0 and 3.
 */
package app.catalogue;

import android.content.SharedPreferences;

public abstract class StreakTracker {
    public static final Object lock = new Object();
    public static SharedPreferences prefs;
    public static final F6.Q_2 currentStreakFlow;
    public static final F6.Q_2 highestStreakFlow;

    public static void updateStreak(boolean won) {
        synchronized (lock) {
            // Without prefs the in-memory values are left unchanged too, not just the save.
            if (prefs == null) {
                return;
            }
            if (won) {
                Integer newValue = ((Number) currentStreakFlow.getValue()).intValue() + 1;
                currentStreakFlow.getClass();
                currentStreakFlow.j(null, newValue);
                // The comparison is strict, so a win that only ties the record leaves highest as
                // it is.
                if (newValue > ((Number) highestStreakFlow.getValue()).intValue()) {
                    highestStreakFlow.getClass();
                    highestStreakFlow.j(null, newValue);
                }
            } else {
                Integer zero = 0;
                currentStreakFlow.getClass();
                currentStreakFlow.j(null, zero);
            }
            // Saving inside the lock means the stored pair always matches one consistent update.
            saveStreaks();
            ((Number) currentStreakFlow.getValue()).intValue();
        }
    }

    public static void saveStreaks() {
        // Reads prefs once into a local, so a concurrent change cannot make the null check and the
        // edit see different objects. apply() writes asynchronously.
        SharedPreferences prefsLocal = prefs;
        if (prefsLocal == null) {
            return;
        }
        prefsLocal.edit()
                .putInt("current_streak", ((Number) currentStreakFlow.getValue()).intValue())
                .putInt("highest_streak", ((Number) highestStreakFlow.getValue()).intValue())
                .apply();
    }

    static {
        Integer zero = 0;
        F6.Q_2 macroA = F6.G_2.b(zero);
        currentStreakFlow = macroA;
        F6.Q_2 macroB = F6.G_2.b(zero);
        highestStreakFlow = macroB;
    }
}
