/*
 * Keeps game statistics in static counters, updates them when a game starts or is won, and writes
 * all five to SharedPreferences under fixed keys. Each update method changes the counters before
 * it calls save. Stored values therefore follow memory only after prefs is assigned, and while
 * prefs is null save writes nothing.
 */
package app.match;

import android.content.SharedPreferences;

public abstract class GameStats2 {
    public static SharedPreferences prefs;
    public static final F6.Q_2 gamesPlayed = F6.G_2.b(0);
    /**
     * The View fields point at the same objects as their counters, so reads through either one
     * agree.
     */
    public static final F6.Q_2 gamesPlayedView = gamesPlayed;
    public static final F6.Q_2 gamesWon = F6.G_2.b(0);
    public static final F6.Q_2 gamesWonView = gamesWon;
    public static final F6.Q_2 totalGuesses = F6.G_2.b(0);
    public static final F6.Q_2 currentStreak = F6.G_2.b(0);
    public static final F6.Q_2 currentStreakView = currentStreak;
    public static final F6.Q_2 bestStreak = F6.G_2.b(0);
    public static final F6.Q_2 bestStreakView = bestStreak;

    /**
     * Returns guesses per win: 12 guesses over 4 wins yields 3.0. With no wins it returns 0.0
     * instead of dividing by zero.
     */
    public static double getAccuracy() {
        return ((Number) gamesWon.getValue()).intValue() > 0 ? ((Number) totalGuesses.getValue()).intValue() / ((Number) gamesWon.getValue()).doubleValue() : 0.0;
    }

    public static void recordGameStart() {
        gamesPlayed.j(null, ((Number) gamesPlayed.getValue()).intValue() + 1);
        Integer zero = 0;
        currentStreak.j(null, zero);
        save();
    }

    public static void recordGuess(int guesses) {
        gamesPlayed.j(null, ((Number) gamesPlayed.getValue()).intValue() + 1);
        gamesWon.j(null, ((Number) gamesWon.getValue()).intValue() + 1);
        totalGuesses.j(null, ((Number) totalGuesses.getValue()).intValue() + guesses);
        currentStreak.j(null, ((Number) currentStreak.getValue()).intValue() + 1);
        // With a streak of 3 and a best of 3, the increment makes the streak 4, which is above 3,
        // so best becomes 4. Equal values leave best unchanged.
        if (((Number) currentStreak.getValue()).intValue() > ((Number) bestStreak.getValue()).intValue()) {
            bestStreak.i(currentStreak.getValue());
        }

        save();
    }

    public static void save() {
        SharedPreferences preferences = prefs;
        if(preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if(editor != null) {
                editor.putInt("games_played", ((Number)gamesPlayed.getValue()).intValue());
                editor.putInt("games_won", ((Number)gamesWon.getValue()).intValue());
                editor.putInt("total_guesses", ((Number)totalGuesses.getValue()).intValue());
                editor.putInt("current_streak", ((Number)currentStreak.getValue()).intValue());
                editor.putInt("best_streak", ((Number)bestStreak.getValue()).intValue());
                editor.apply();
            }
        }
    }
}
