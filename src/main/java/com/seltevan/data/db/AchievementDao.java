/*
 * Declares the achievement table's calls; each takes a Continuation last, so callers use it as a
 * Kotlin suspend function and its result arrives through that continuation.
 */
package com.seltevan.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AchievementDao {

    /** The number of unlocked achievements. */
    Object getAllAchievements(Continuation<? super Integer> continuation);

    Object insertAchievement(AchievementEntity achievement, Continuation<? super Unit> continuation);

    Object getUnlockedAchievements(Continuation<? super List<String>> continuation);
}
