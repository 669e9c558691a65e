package com.seltevan.data.db;

import app.catalogue.RosterLoadContinuation;
import app.catalogue.RosterSaveContinuation;
import app.catalogue.RosterSearchContinuation;
import catalogue.RosterRenameContinuation;
import catalogue.RosterFindContinuation;

import app.match.BoardLoader;
import app.match.GridSolver;
import app.match.LoadSessionCoroutine;

import java.util.ArrayList;
import java.util.List;

import l6.c_2;
import l6.i_2;

/**
 * Player table access. Most calls take a continuation last and return either the result or a
 * suspension marker as Object.
 */
public interface PlayerDao {
    Object getActivePlayer(i_2 continuation);

    Object getPlayersByTeam(int first, int second, GridSolver continuation);

    Object getRecentPlayers(int first, int second, GridSolver continuation);

    Object findPlayerByName(String firstName, String lastName, RosterFindContinuation continuation);

    Object getTopPlayers(BoardLoader continuation);

    /**
     * Synchronous: it takes no continuation, so it blocks the calling thread until the write ends.
     */
    void insertAllPlayers(ArrayList players);

    Object deletePlayers(LoadSessionCoroutine continuation);

    /**
     * Also synchronous and blocking, like insertAllPlayers.
     */
    void clearPlayers();

    Object updatePlayerStats(String name, int first, int second, RosterSearchContinuation continuation);

    Object updatePlayerRating(String name, int first, int second, int third, RosterSearchContinuation continuation);

    Object incrementPlayerWins(String name, int wins, int losses, GridSolver continuation);

    Object addPlayerScore(String name, int score, int bonus, GridSolver continuation);

    Object getPlayerById(int id, i_2 continuation);

    /**
     * Looks up by a long row id, unlike getPlayerById, which takes an int id.
     */
    Object getPlayerByRowId(long rowId, c_2 continuation);

    Object getPlayersByIds(List ids, c_2 continuation);

    Object getPlayerSnapshots(BoardLoader continuation);

    Object getPlayerRank(int wins, int losses, c_2 continuation);

    Object renamePlayer(String oldName, String newName, RosterRenameContinuation continuation);

    Object countPlayers(int wins, int losses, int isActive, RosterLoadContinuation continuation);

    Object deletePlayer(String name, i_2 continuation);

    Object getAllPlayers(RosterSaveContinuation continuation);

}
