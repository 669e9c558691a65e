package com.seltevan.data.db;

import F6.B_2;

import app.catalogue.AdsStartContinuation;
import app.catalogue.AdsRunEntityContinuation;
import app.catalogue.AdsPersistContinuation;

import app.match.RunListLoader;
import app.match.StatsLoader;

import java.util.ArrayList;

import l6.c_2;
import l6.i_2;

/**
 * Run table access. Each suspendable call takes its continuation last and returns Object.
 */
public interface RunDao {
    Object getRunsForTeam(AdsStartContinuation continuation);

    Object getRecentRuns(c_2 continuation);

    Object getRunRecords(c_2 continuation);

    Object getBestRuns(c_2 continuation);

    Object getCompletedRuns(c_2 continuation);

    Object getTotalDistance(c_2 continuation);

    Object getLongestRun(c_2 continuation);

    Object getShortestRun(c_2 continuation);

    Object insertRun(RunEntity run, c_2 continuation);

    Object deleteRuns(StatsLoader continuation);

    Object getRunCount(i_2 continuation);

    Object updateRunStatus(RunListLoader continuation);

    Object updateRunDuration(long runId, AdsRunEntityContinuation continuation);

    Object getLatestRun(c_2 continuation);

    Object getFailedRuns(c_2 continuation);

    Object getRunById(long runId, AdsRunEntityContinuation continuation);

    /**
     * Inserts a whole batch of run-player rows in one call.
     */
    Object insertRunPlayers(ArrayList runPlayers, AdsPersistContinuation continuation);

    /**
     * Takes no continuation and returns its value directly rather than through one.
     */
    B_2 getRunsFlow();

    Object deleteAllRuns(StatsLoader continuation);

    Object getRunsByPlayer(AdsStartContinuation continuation);

    Object getAllRuns(StatsLoader continuation);

    Object getRunSummary(c_2 continuation);
}
