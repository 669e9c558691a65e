package com.seltevan.data.db;

import app.match.SaveChallengeAttempt;
import app.match.StatsLoader;

import l6.c_2;
import l6.i_2;

/**
 * Holds both challenges, keyed by date, and their attempts, keyed by id.
 */
public interface DailyChallengeDao {
    Object insertAttempt(DailyChallengeAttemptEntity attempt, SaveChallengeAttempt continuation);

    Object getAttempt(int attemptId, c_2 continuation);

    Object getLatestAttempt(StatsLoader continuation);

    /**
     * Challenges are fetched and deleted by the same date string.
     */
    Object getChallengeByDate(String date, i_2 continuation);

    Object getAllChallenges(StatsLoader continuation);

    Object getAttempts(StatsLoader continuation);

    Object deleteChallenge(String date, i_2 continuation);

    Object updateAttempt(long attemptId, int score, i_2 continuation);
}
