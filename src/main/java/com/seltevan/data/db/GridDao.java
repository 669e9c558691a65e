package com.seltevan.data.db;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The grid's keys: columns are clubs and rows are nationalities, each one that has players in a
 * range of years (of one tournament for the "For" queries). The continuation goes last.
 */
public interface GridDao {

    Object columnKeys(int fromYear, int toYear, Continuation<? super List<String>> continuation);

    Object rowKeys(int fromYear, int toYear, Continuation<? super List<String>> continuation);

    Object columnKeysFor(String tournament, int fromYear, int toYear, Continuation<? super List<String>> continuation);

    Object rowKeysFor(String tournament, int fromYear, int toYear, Continuation<? super List<String>> continuation);

    /** Every club of the grid, in any year. */
    Object loadBoardItems(Continuation<? super List<String>> continuation);

    /** Every nationality of the grid, in any year. */
    Object loadBoardModel(Continuation<? super List<String>> continuation);
}
