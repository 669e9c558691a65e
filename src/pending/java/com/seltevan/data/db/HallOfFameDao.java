package com.seltevan.data.db;

import app.match.HallOfFameLoader;

/**
 * Read-only: a single query whose only argument is the continuation.
 */
public interface HallOfFameDao {

    Object getHallOfFame(HallOfFameLoader continuation);
}
