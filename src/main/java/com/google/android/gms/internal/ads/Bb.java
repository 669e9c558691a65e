/*
 * Stores and reads prediction high scores. Each insert hands U6.l_2.A a DispatchTask that carries
 * this DAO and the entity. Each read builds a query and passes it to U6.l_2.z with a new
 * CancellationSignal and a PredictHighScoreQueryCallable, and the continuation goes last.
 */
package com.google.android.gms.internal.ads;

import android.os.CancellationSignal;

import app.async.DispatchTask;
import app.data.dao.EntityInsertAdapter;
import app.data.dao.PredictHighScoreQueryCallable;

import com.seltevan.data.db.AppDatabase;
import com.seltevan.data.db.PredictHighScoreDao;
import com.seltevan.data.db.PredictHighScoreEntity;

import kotlin.coroutines.Continuation;

/**
 * The project's Room DAO of prediction high scores: s is the database, t the table's insert adapter.
 */
public final class Bb implements PredictHighScoreDao {
    public final Object s;
    public final Object t;

    public Bb(AppDatabase db) {
        this.s = db;
        // Table code 3 selects the high-score table's insert adapter.
        this.t = new EntityInsertAdapter(db, 3);
    }

    @Override
    public Object insertHighScore(PredictHighScoreEntity highScore, Continuation continuation) {
        return U6.l_2.A((AppDatabase) s, new DispatchTask(7, this, highScore, false), continuation);
    }

    /** The high scores of one tournament, best capital first. */
    @Override
    public Object getHighScoreByMode(String gameMode, Continuation continuation) {
        // The count given to c matches the SQL's one ? placeholder, which f(1, gameMode) binds.
        a2.v_2 query = a2.v_2.c(1, "SELECT * FROM predict_high_scores WHERE tournament = ? ORDER BY capital DESC");
        query.f(1, gameMode);
        return U6.l_2.z((AppDatabase) s, new CancellationSignal(), new PredictHighScoreQueryCallable(this, query, 1), continuation);
    }

    @Override
    public Object getAllHighScores(Continuation continuation) {
        // No placeholders here, so the count is 0.
        a2.v_2 query = a2.v_2.c(0, "SELECT * FROM predict_high_scores ORDER BY capital DESC");
        return U6.l_2.z((AppDatabase) s, new CancellationSignal(), new PredictHighScoreQueryCallable(this, query, 0), continuation);
    }
}
