/*
 * Works out which formations a player has unlocked from their accumulated campaign statistics. A
 * fixed list of four starter formations is always granted. Each entry in the unlock table pairs a
 * formation with a label and a requirement. unlockedAchievements checks every requirement against
 * a PlayerStats snapshot and appends the formation when it is met. The object holds only these two
 * constant lists, so calls can repeat in any order.
 */
package app.game3

import app.rules.SquadDefaults
import app.ui2.UnlockRequirement

object Achievements {
    val defaults = listOf(
        SquadDefaults.firstStarter, SquadDefaults.secondStarter, SquadDefaults.thirdStarter, SquadDefaults.fourthStarter
    )

    /**
     * The order here sets the order of unlocked formations in the result, and it is not sorted by
     * threshold; for example, the four-win entry comes after the fifteen-win one.
     */
    val all = listOf(
        UnlockCondition(SquadDefaults.unlockedByOneWin, "Win 1 campaign", WinCountCondition(1)),
        UnlockCondition(SquadDefaults.unlockedByTwoWins, "Win 2 campaigns", WinCountCondition(2)),
        UnlockCondition(SquadDefaults.unlockedByThreeWins, "Win 3 campaigns", WinCountCondition(3)),
        UnlockCondition(SquadDefaults.unlockedBy442Win, "Win a campaign with 4-4-2", WinWithFormation("4-4-2")),
        UnlockCondition(SquadDefaults.unlockedByChampionsLeague, "Win Champions League", WinTournament(Competition.CHAMPIONS_LEAGUE)),
        UnlockCondition(SquadDefaults.unlockedByWorldClass, "Win on WorldClass difficulty", WinOnDifficulty(Difficulty.WorldClass)),
        UnlockCondition(SquadDefaults.unlockedBy20Goals, "Score 20+ goals across campaigns", GoalCountCondition(20)),
        UnlockCondition(SquadDefaults.unlockedByCleanSheet, "Win a campaign with 0 goals conceded", CleanSheetCampaign()),
        UnlockCondition(SquadDefaults.unlockedByFiveWins, "Win 5 campaigns", WinCountCondition(5)),
        UnlockCondition(SquadDefaults.unlockedByEuro, "Win Euro", WinTournament(Competition.EURO)),
        UnlockCondition(SquadDefaults.unlockedByLegend, "Win on Legend difficulty", WinOnDifficulty(Difficulty.Legend)),
        UnlockCondition(SquadDefaults.unlockedBySevenWins, "Win 7 campaigns", WinCountCondition(7)),
        UnlockCondition(SquadDefaults.unlockedBy352Win, "Win a campaign with 3-5-2", WinWithFormation("3-5-2")),
        UnlockCondition(SquadDefaults.unlockedByTenWins, "Win 10 campaigns", WinCountCondition(10)),
        UnlockCondition(SquadDefaults.unlockedBy50Goals, "Score 50+ goals across campaigns", GoalCountCondition(50)),
        UnlockCondition(SquadDefaults.unlockedByPremierLeague, "Win Premier League", WinTournament(Competition.PREMIER_LEAGUE)),
        UnlockCondition(SquadDefaults.unlockedByFifteenWins, "Win 15 campaigns", WinCountCondition(15)),
        UnlockCondition(SquadDefaults.unlockedByFourWins, "Win 4 campaigns", WinCountCondition(4)),
        UnlockCondition(SquadDefaults.unlockedBy100Goals, "Score 100+ goals across campaigns", GoalCountCondition(100)),
    )

    /**
     * The result starts with the four defaults and then follows table order; with totalWins = 5
     * and every other stat zero or empty, the win-count entries for 1, 2, 3, 5 and 4 match, giving
     * nine formations.
     */
    fun unlockedAchievements(stats: PlayerStats): List<Formation> {
        // Copies the list so the shared defaults list is never altered.
        val unlocked = defaults.toMutableList()
        for (achievement in all) {
            // Any UnlockRequirement subtype not handled here makes the call throw rather than be
            // skipped, so a new requirement type needs its own branch.
            val met = when (val req: UnlockRequirement = achievement.requirement) {
                is WinCountCondition -> stats.totalWins >= req.count
                is WinWithFormation -> req.formationName in stats.formationsWonWith
                is WinTournament -> req.tournament in stats.tournamentsWon
                is WinOnDifficulty -> req.difficulty in stats.difficultiesWon
                is CleanSheetCampaign -> stats.cleanSheetCampaigns > 0
                is GoalCountCondition -> stats.totalGoalsScored >= req.goals
                else -> throw NoWhenBranchMatchedException()
            }
            if (met) unlocked.add(achievement.formation)
        }
        return unlocked.toList()
    }
}
