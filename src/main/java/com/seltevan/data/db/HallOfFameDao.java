/*
 * Declares one suspend-style read that returns the whole hall-of-fame list through the
 * Continuation.
 */
package com.seltevan.data.db;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface HallOfFameDao {

    Object getHallOfFame(Continuation<? super List<HallOfFameEntity>> continuation);
}
