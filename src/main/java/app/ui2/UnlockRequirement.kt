package app.ui2

/** What must be achieved to unlock a formation; Achievements.unlockedAchievements checks each kind. */
abstract class UnlockRequirement
