package app.achievements

import app.game3.Achievement

object AchievementRules {
    /** Adds the achievement to candidates unless it is already unlocked. */
    fun addIfNotUnlocked(unlocked: Set<Achievement>, candidates: MutableSet<Achievement>, achievement: Achievement) {
        if (achievement !in unlocked) candidates.add(achievement)
    }
}
