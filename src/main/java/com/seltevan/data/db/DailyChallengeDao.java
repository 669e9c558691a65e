package com.seltevan.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Daily challenge attempts, keyed by id; a day's challenge is its date string.
 */
public interface DailyChallengeDao {
    /** Gives the new row id. */
    Object insertAttempt(DailyChallengeAttemptEntity attempt, Continuation<? super Long> continuation);

    /** The best attempts, highest score first, at most limit of them. */
    Object getAttempt(int limit, Continuation<? super List<DailyChallengeAttemptEntity>> continuation);

    /** The score of the newest attempt, 0 with none. */
    Object getLatestAttempt(Continuation<? super Integer> continuation);

    /**
     * The best score on that date, or null with no attempt that day.
     */
    Object getChallengeByDate(String date, Continuation<? super Integer> continuation);

    Object countAttempts(Continuation<? super Integer> continuation);

    /** The best score of all attempts, or null with none. */
    Object getBestScore(Continuation<? super Integer> continuation);

    /** The number of attempts on that date. */
    Object countAttemptsOn(String date, Continuation<? super Integer> continuation);

    Object updateAttempt(long attemptId, int score, Continuation<? super Unit> continuation);
}
