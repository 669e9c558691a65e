package com.seltevan.data.db;

import app.data.dao.OnlineStatRow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores and lists online matches. The continuation goes last.
 */
public interface OnlineMatchDao {

    Object insertMatch(OnlineMatchEntity entity, Continuation<? super Unit> continuation);

    /** One row per game type: the matches played and won. */
    Object getAllMatches(Continuation<? super List<OnlineStatRow>> continuation);
}
