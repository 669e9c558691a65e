package com.seltevan.data.db;

import java.util.List;

import app.data.dao.FormationCount;
import app.data.dao.PlayerCount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Run table access. Each suspendable call takes its continuation last and returns Object.
 */
public interface RunDao {
    Object getDreamSevenNilRuns(Continuation<? super List<RunEntity>> continuation);

    /** Goals scored in all champion runs. */
    Object getChampionGoals(Continuation<? super Integer> continuation);

    /** Total XP earned over all runs. */
    Object getTotalXp(Continuation<? super Integer> continuation);

    /** Champion runs that conceded no goal. */
    Object getCleanSheetChampionCount(Continuation<? super Integer> continuation);

    /** Each formation that won a championship, once. */
    Object getChampionFormations(Continuation<? super List<String>> continuation);

    /** Each difficulty that won a championship, once. */
    Object getChampionDifficulties(Continuation<? super List<String>> continuation);

    /** Each tournament that won a championship, once. */
    Object getChampionTournaments(Continuation<? super List<String>> continuation);

    Object getPlayedDates(Continuation<? super List<String>> continuation);

    /** Gives the new row id. */
    Object insertRun(RunEntity run, Continuation<? super Long> continuation);

    /** The five players picked most often, with their counts. */
    Object getTopPlayers(Continuation<? super List<PlayerCount>> continuation);

    Object getRunCount(Continuation<? super Integer> continuation);

    Object getChampionCount(Continuation<? super Integer> continuation);

    Object getRunPlayers(long runId, Continuation<? super List<RunPlayerEntity>> continuation);

    Object getDreamSevenNilCount(Continuation<? super Integer> continuation);

    Object getChampionHistory(Continuation<? super List<Boolean>> continuation);

    Object getRunById(long runId, Continuation<? super RunEntity> continuation);

    /**
     * Inserts a whole batch of run-player rows in one call.
     */
    Object insertRunPlayers(List runPlayers, Continuation<? super Unit> continuation);

    /**
     * Takes no continuation and returns its value directly rather than through one.
     */
    Flow<List<RunEntity>> getRunsFlow();

    Object deleteAllRuns(Continuation<? super Unit> continuation);

    Object deleteAllRunPlayers(Continuation<? super Unit> continuation);

    Object getAllRuns(Continuation<? super List<RunEntity>> continuation);

    /** The formation used most often, with its count, or null with no runs. */
    Object getTopFormation(Continuation<? super FormationCount> continuation);
}
