// Shim: a campaign's standings are its league table rows.
package app.betting

val CampaignResult.standings: List<LeagueStanding> get() = leagueTable
