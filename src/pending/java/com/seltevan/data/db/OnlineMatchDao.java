package com.seltevan.data.db;

import app.match.StatsLoader;

import l6.i_2;

/**
 * Stores and lists online matches. The continuation goes last.
 */
public interface OnlineMatchDao {

    Object insertMatch(OnlineMatchEntity entity, i_2 continuation);

    Object getAllMatches(StatsLoader continuation);
}
