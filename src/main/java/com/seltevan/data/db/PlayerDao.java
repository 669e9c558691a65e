package com.seltevan.data.db;

import java.util.List;

import app.data.dao.BingoPair;
import app.data.dao.CareerPlayerSummary;
import app.data.dao.CareerStep;
import app.data.dao.GuessWhoPlayerRow;

import kotlin.coroutines.Continuation;

/**
 * Player table access. Most calls take a continuation last and return either the result or a
 * suspension marker as Object.
 */
public interface PlayerDao {
    /** Career quiz players: those in two or more teams, with their best rating and team count. */
    Object getCareerPlayers(Continuation<? super List<CareerPlayerSummary>> continuation);

    /** Grid columns: at most limit clubs, at random, with players of at least minCount nationalities. */
    Object getClubKeys(int minCount, int limit, Continuation<? super List<String>> continuation);

    /** Grid rows: at most limit nationalities, at random, with players in at least minCount clubs. */
    Object getNationalityKeys(int minCount, int limit, Continuation<? super List<String>> continuation);

    /** The positions of a player, comma-joined, or null. */
    Object getPlayerPositions(String name, String nationality, Continuation<? super String> continuation);

    Object getTopPlayerNames(Continuation<? super List<String>> continuation);

    /**
     * Synchronous: it takes no continuation, so it blocks the calling thread until the write ends.
     */
    void insertAllPlayers(List players);

    Object getAllPlayerNames(Continuation<? super List<String>> continuation);

    /**
     * Also synchronous and blocking, like insertAllPlayers.
     */
    void clearPlayers();

    /** Grid cells (club, nationality, player) of one tournament, in a range of years. */
    Object getBingoPairsFor(String tournament, int fromYear, int toYear, Continuation<? super List<BingoPair>> continuation);

    Object getBingoPairsForWithMinRating(String tournament, int fromYear, int toYear, int minRating, Continuation<? super List<BingoPair>> continuation);

    Object getClubKeysFor(String tournament, int minCount, int limit, Continuation<? super List<String>> continuation);

    Object getNationalityKeysFor(String tournament, int minCount, int limit, Continuation<? super List<String>> continuation);

    Object getCareerPlayersWithMinRating(int minRating, Continuation<? super List<CareerPlayerSummary>> continuation);

    /** The players of one team, best rating first. */
    Object getPlayersOfTeam(long teamId, Continuation<? super List<PlayerEntity>> continuation);

    Object getPlayersOfTeams(List teamIds, Continuation<? super List<PlayerEntity>> continuation);

    Object getGuessWhoPlayers(Continuation<? super List<GuessWhoPlayerRow>> continuation);

    Object getBingoPairsInYears(int fromYear, int toYear, Continuation<? super List<BingoPair>> continuation);

    /** The clubs of a player's career, with their years, in year order. */
    Object getCareerSteps(String name, String nationality, Continuation<? super List<CareerStep>> continuation);

    Object getBingoPairsInYearsWithMinRating(int fromYear, int toYear, int minRating, Continuation<? super List<BingoPair>> continuation);

    /** Players whose accent-stripped, lowercase name holds the text. */
    Object searchPlayers(String normalizedText, Continuation<? super List<PlayerEntity>> continuation);

    Object getBingoPairs(Continuation<? super List<BingoPair>> continuation);

}
