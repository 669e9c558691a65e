package com.seltevan.data.db;

import app.match.HighScoreSaver;
import app.match.StatsLoader;

import l6.i_2;

public interface PredictHighScoreDao {
    Object insertHighScore(PredictHighScoreEntity highScore, HighScoreSaver continuation);

    /**
     * High scores are looked up per game-mode string.
     */
    Object getHighScoreByMode(String gameMode, i_2 continuation);

    Object getAllHighScores(StatsLoader continuation);
}
