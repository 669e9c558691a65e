package com.seltevan.data.db;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Team table access. Apart from getTeamsFlow, insertAll and clearTeams, every call takes its continuation as
 * the last argument.
 */
public interface TeamDao {

    Object getTeamsByIds(List ids, Continuation<? super List<Long>> continuation);

    /**
     * Returns its value directly with no continuation, unlike getTeamsByIds, which reads the same
     * ids through one.
     */
    Flow<List<TeamEntity>> getTeamsFlow(List ids);

    /** A random team of the tournament, not one of excludedIds, or null; so are the findTeam calls below. */
    Object findTeam(String tournament, List excludedIds, Continuation<? super TeamEntity> continuation);

    Object findTeamWithMaxRating(String tournament, List excludedIds, int maxRating, Continuation<? super TeamEntity> continuation);

    Object findTeamWithMaxRatingBetween(String tournament, List excludedIds, int maxRating, int fromYear, int toYear, Continuation<? super TeamEntity> continuation);

    Object findTeamWithMinRating(String tournament, List excludedIds, int minRating, Continuation<? super TeamEntity> continuation);

    Object findTeamsBetween(String tournament, List excludedIds, int fromYear, int toYear, int limit, Continuation<? super List<TeamEntity>> continuation);

    /** The teams of a tournament in id order. */
    Object getTeamsOf(String tournament, Continuation<? super List<TeamEntity>> continuation);

    /** The teams of a tournament's latest year, best first. */
    Object getLatestSeasonTeams(String tournament, Continuation<? super List<TeamEntity>> continuation);

    Object findTeamsWithMaxRating(String tournament, List excludedIds, int maxRating, int limit, Continuation<? super List<TeamEntity>> continuation);

    Object findTeamsWithMinRating(String tournament, List excludedIds, int minRating, int limit, Continuation<? super List<TeamEntity>> continuation);

    Object findTeamsWithMaxRatingBetween(String tournament, List excludedIds, int maxRating, int fromYear, int toYear, int limit, Continuation<? super List<TeamEntity>> continuation);

    Object findTeamBetween(String tournament, List excludedIds, int fromYear, int toYear, Continuation<? super TeamEntity> continuation);

    Object findTeamWithMinRatingBetween(String tournament, List excludedIds, int minRating, int fromYear, int toYear, Continuation<? super TeamEntity> continuation);

    Object findTeamsWithMinRatingBetween(String tournament, List excludedIds, int minRating, int fromYear, int toYear, int limit, Continuation<? super List<TeamEntity>> continuation);

    /** At most limit random teams of the tournament, none of excludedIds; so are the findTeams calls. */
    Object findTeams(String tournament, List excludedIds, int limit, Continuation<? super List<TeamEntity>> continuation);

    /**
     * The latest and earliest year of any team, or null with no team.
     */
    Object getMaxYear(Continuation<? super Integer> continuation);

    Object getMinYear(Continuation<? super Integer> continuation);

    /**
     * Synchronous and blocking, since no continuation is taken; gives the new row ids.
     */
    List<Long> insertAll(List<TeamEntity> teams);

    /**
     * Synchronous and blocking, since no continuation is taken.
     */
    void clearTeams();
}
