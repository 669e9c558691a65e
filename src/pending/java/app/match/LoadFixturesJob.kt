/*
 * Builds a randomly drafted squad for the current competition along with a list of opponent teams.
 * The draft starts from a random formation and tactic at Professional difficulty and gains one
 * player per pass from random squads. Filling stops when the draft is complete, the attempts run
 * out or no squad is returned. The competition is then mapped to its engine id, and each returned
 * squad becomes an OpponentInfo with computed ratings.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.engine.EngineCompetition
import app.game3.Competition
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.Tactic
import app.rules.SquadDefaults
import app.rules.SquadRules
import ui.dailychallenge.ChallengeScreens

class LoadFixturesJob(
    private val generator: BoardGenerator,
    private val competitionState: MutableState<Competition>
) {
    suspend fun run(): Pair<DraftState, List<OpponentInfo>> {
        val formation = SquadDefaults.formations.random()
        val tactic = Tactic.entries.random()
        val competition = competitionState.value
        var draft = SquadRules.newGameState(formation, tactic)
            .copy(competition = competition, difficulty = Difficulty.Professional)
        // Fill the draft from random squads, at most 60 attempts
        var attempts = 0
        while (!draft.isComplete() && attempts < 60) {
            attempts++
            val squad = generator.randomSquad(competition, draft.unionTeamIds()) ?: break
            val candidates = squad.players.filter {
                SquadRules.canPlaceAnyPlayer(draft, it)
            }
            if (candidates.isNotEmpty()) {
                val player = candidates.random()
                // Only the first eligible slot is tried, and a null slot leaves the draft
                // unchanged while still using up an attempt.
                val slot = SquadRules.getEligibleSlots(draft, player).firstOrNull()

                if (slot != null) {
                    draft = SquadRules.assignPlayer(draft, player, slot)
                }
            } else {
                // No placeable player in this squad: skip the team from now on
                draft = draft.copy(skippedTeamIds = draft.skippedTeamIds + squad.id)
            }
        }
        // The when has no else branch, so adding a Competition value will not compile until it is
        // mapped here.
        val engineComp = when (competition) {
            Competition.WORLD_CUP -> EngineCompetition.WORLD_CUP
            Competition.CHAMPIONS_LEAGUE -> EngineCompetition.CHAMPIONS_LEAGUE
            Competition.EURO -> EngineCompetition.EURO
            Competition.PREMIER_LEAGUE -> EngineCompetition.PREMIER_LEAGUE
            Competition.LA_LIGA -> EngineCompetition.LA_LIGA
            Competition.SERIE_A -> EngineCompetition.SERIE_A
            Competition.LIGUE_1 -> EngineCompetition.LIGUE_1
            Competition.BUNDESLIGA -> EngineCompetition.BUNDESLIGA
            Competition.EKSTRAKLASA -> EngineCompetition.EKSTRAKLASA
        }.id()
        val list = generator.squadsFor(engineComp, competition, emptySet())
        val issuedOfTeams = list.map {
            // Labels join name and year, so a team named X with year 2010 becomes "X 2010".
            OpponentInfo("${it.name} ${it.year}", it.year,
                ChallengeScreens.computeTeamRatings(it.players)
            )
        }
        return Pair(draft, issuedOfTeams)
    }
}
