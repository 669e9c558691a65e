package com.seltevan.data.db;

import catalogue.RosterTeamContinuation;
import catalogue.RosterSquadContinuation;
import catalogue.RosterLogoContinuation;
import catalogue.RosterBannerContinuation;
import catalogue.RosterUpsertContinuation;

import h6.b_2;

import java.util.List;

import l6.c_2;

/**
 * Team table access. Apart from getTeamsFlow and clearTeams, every call takes its continuation as
 * the last argument.
 */
public interface TeamDao {

    Object getTeamsByIds(List ids, c_2 continuation);

    /**
     * Returns its value directly with no continuation, unlike getTeamsByIds, which reads the same
     * ids through one.
     */
    b_2 getTeamsFlow(List ids);

    Object updateTeamColors(String teamId, List values, RosterTeamContinuation continuation);

    Object updateTeamTactics(String teamId, List values, int first, RosterTeamContinuation continuation);

    Object updateTeamLineup(String teamId, List values, int first, int second, int third, RosterTeamContinuation continuation);

    Object updateTeamKit(String teamId, List values, int first, RosterTeamContinuation continuation);

    Object updateTeamStats(String teamId, List values, int first, int second, int third, RosterSquadContinuation continuation);

    Object updateTeamLogo(String teamId, RosterLogoContinuation continuation);

    Object updateTeamBanner(String teamId, RosterBannerContinuation continuation);

    Object updateTeamMembers(String teamId, List values, int first, int second, RosterSquadContinuation continuation);

    Object updateTeamSquad(String teamId, List values, int first, int second, RosterSquadContinuation continuation);

    Object updateTeamRecord(String teamId, List values, int first, int second, int third, int fourth, RosterSquadContinuation continuation);

    Object updateTeamFormation(String teamId, List values, int first, int second, RosterTeamContinuation continuation);

    Object updateTeamRating(String teamId, List values, int first, int second, int third, RosterTeamContinuation continuation);

    Object updateTeamScore(String teamId, List values, int first, int second, int third, int fourth, RosterSquadContinuation continuation);

    Object getTeamByName(String name, List values, int first, c_2 continuation);

    /**
     * upsertTeam and insertTeam take only a continuation; the rows to write are not passed as
     * arguments.
     */
    Object upsertTeam(RosterUpsertContinuation continuation);

    Object insertTeam(RosterUpsertContinuation continuation);

    /**
     * Synchronous and blocking, since no continuation is taken.
     */
    void clearTeams();
}
