// Stand-in: the stored streak a new season starts with (StreakTracker's current streak).
package app.catalogue

object SeasonPreferences {
    val seasonLength: F6.Q_2 get() = StreakTracker.currentStreakFlow
}
