package app.squad

import app.catalogue.BoardGenerator
import app.game3.Difficulty
import app.game3.Squad
import app.game3.Tournament

/** Teams to take transfer offers from: up to 8 teams of the tournament not used yet, within the draft's years. */
suspend fun BoardGenerator.generateCandidates(
    tournament: Tournament,
    usedTeamIds: Set<Long>,
    difficulty: Difficulty,
    selectedRoster: Set<Long>,
    minYear: Int?,
    maxYear: Int?,
): List<Squad> = loadTeamModels(tournament, usedTeamIds, difficulty, selectedRoster, minYear, maxYear, null, 8)
