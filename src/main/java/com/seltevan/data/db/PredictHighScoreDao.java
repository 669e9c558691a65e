/*
 * Stores and reads PredictHighScoreEntity rows: insert one, read those for a given gameMode
 * string, or read them all, with each result arriving through the trailing Continuation.
 */
package com.seltevan.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PredictHighScoreDao {
    Object insertHighScore(PredictHighScoreEntity highScore, Continuation<? super Unit> continuation);

    Object getHighScoreByMode(String gameMode, Continuation<? super List<PredictHighScoreEntity>> continuation);

    Object getAllHighScores(Continuation<? super List<PredictHighScoreEntity>> continuation);
}
