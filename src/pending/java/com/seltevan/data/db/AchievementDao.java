package com.seltevan.data.db;

import app.catalogue.RosterIteratingContinuation;

import app.match.StatsLoader;

import l6.c_2;

/**
 * Achievement reads and writes. Each call takes its continuation last and returns Object.
 */
public interface AchievementDao {

    Object getAllAchievements(StatsLoader continuation);

    Object insertAchievement(AchievementEntity achievement, RosterIteratingContinuation continuation);

    Object getUnlockedAchievements(c_2 continuation);
}
