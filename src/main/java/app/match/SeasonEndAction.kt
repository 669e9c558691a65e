/*
 * Carries out one of three season actions on a SimulationViewModel, chosen by branch: start a
 * simulation, record the finished tournament, or run the continuation in a coroutine. Recording
 * reads the current result and rating from the UI state, appends them to the fixture and writes
 * the fixture back. It then takes one of two paths. When the season ends it scores it, builds a
 * summary and moves the UI to SUMMARY. Otherwise it rolls rating and trait changes for each
 * drafted player, stores them in the fixture and moves the UI to DEVELOPMENT.
 */
package app.match

import androidx.lifecycle.viewModelScope
import app.betting.Breakdown
import app.betting.CampaignUtils
import app.betting.ChemistryCalculator
import app.betting.DevelopmentResult
import app.betting.PhaseParams
import app.betting.Rating
import app.betting.SeasonSummary
import app.game3.EventType
import app.game3.PlayerTrait
import app.game3.PositionLine
import app.game3.Progression
import app.squad.SeasonUiState
import app.squad.SimulationViewModel
import app.squad.SeasonPhase
import app.squad.processSeasonContinuation
import app.store.AchievementPrefs
import app.store.RewardStore
import app.util.AppHelpers
import kotlinx.coroutines.launch

class SeasonEndAction(
    val viewModel: SimulationViewModel,
    val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> viewModel.beginSimulation()
            1 -> {
                val fixture = viewModel.fixture
                val state = viewModel.mutableState.value
                val result = state.currentResult
                val rating = state.currentRating
                // If the fixture, result or rating is missing, the call changes nothing.
                if (fixture != null && result != null && rating != null) {
                    val nextResults = fixture.results + result
                    val nextRatings = fixture.ratings + rating
                    // A season holds three tournaments. With two stored results plus the current
                    // one the size reaches 3, so the season completes and the index stays on the
                    // last tournament instead of moving past it.
                    val isSeasonComplete = nextResults.size >= 3
                    val nextIndex =
                        if (isSeasonComplete) {
                            fixture.currentTournamentIndex
                        } else {
                            fixture.currentTournamentIndex + 1
                        }
                    val seasonState =
                        fixture.copy(
                            currentTournamentIndex = nextIndex,
                            results = nextResults,
                            ratings = nextRatings,
                            isComplete = isSeasonComplete,
                        )
                    // The fixture is stored before the branch below, because the development path
                    // reads it back through viewModel.fixture.
                    viewModel.fixture = seasonState

                    // These lists come from the UI state, not the fixture, and the current entry
                    // is appended to both sets.
                    val updatedResults = state.results + result
                    val updatedRatings = state.ratings + rating
                    if (seasonState.isComplete) {
                        // Season finished: award points and build the summary screen.
                        val penaltyResults = updatedResults.count { it.isPenalties }
                        // The flag passed is whether at least two of the season's results were
                        // decided on penalties.
                        AchievementPrefs.setUnlocked(penaltyResults >= 2)
                        for (entry in updatedResults) {
                            Progression.recordResult(entry, seasonState.difficulty, seasonState.seasonNumber)
                        }
                        val seasonRatings = seasonState.ratings
                        val seasonResults = seasonState.results
                        // Points are stars × 20, plus per-result points (each call also gets the
                        // result's index), plus 200 for two titles or 500 for three. Inside this
                        // block isComplete is true, so this sum is always taken. For example,
                        // stars 3+4+5 give 240, and with 150 result points and two titles the
                        // total is 590.
                        val points =
                            if (!seasonState.isComplete) {
                                0
                            } else {
                                var resultPoints = 0
                                for (index in seasonResults.indices) {
                                    resultPoints +=
                                        CampaignUtils.resultPoints(seasonResults[index], seasonState.difficulty, index)
                                }
                                val titleBonus =
                                    when (seasonState.titlesWon()) {
                                        2 -> 200
                                        3 -> 500
                                        else -> 0
                                    }
                                seasonRatings.sumOf { it.stars } * 20 + resultPoints + titleBonus
                            }
                        val streak = seasonState.streak
                        // The multiplier rises with the streak and is truncated after multiplying:
                        // 590 with a streak of 2 gives 737.5, so 737 points are added.
                        val multiplier =
                            when {
                                streak <= 0 -> 1.0
                                streak == 1 -> 1.1
                                streak == 2 -> 1.25
                                else -> 1.5
                            }
                        RewardStore.addPoints((points * multiplier).toInt())
                        // This holds here, since the block is entered only for a complete season;
                        // require would otherwise throw IllegalArgumentException.
                        require(seasonState.isComplete) { "Season not complete" }

                        // Only filled draft slots contribute players.
                        val players = seasonState.draftState.slots.mapNotNull { it.player }
                        val matches = seasonResults.flatMap { it.matches }
                        val goalsScored = seasonResults.sumOf { it.goalsScored }
                        val goalsConceded = seasonResults.sumOf { it.goalsConceded }
                        // Falls back to index 0 when there are no ratings; ties keep the earliest
                        // index.
                        val bestRatingIndex = seasonRatings.indices.maxByOrNull { seasonRatings[it].score } ?: 0
                        val goals =
                            matches.flatMap { it.events }.filter {
                                // Own goals and events credited to the literal scorer "Opponent"
                                // are left out of the scorer tally.
                                it.type == EventType.GOAL && !it.isOwnGoal && it.scorer != "Opponent"
                            }
                        // Takes the scorer with the most goals, or an empty string when nobody
                        // scored.
                        val topScorer = goals.groupingBy { it.scorer }.eachCount().maxByOrNull { it.value }?.key ?: ""

                        // Adds 0.3 per title to the mean rating score, plus 0.5 for winning all
                        // three, then caps the total at 5.0. For example, a mean of 3.2 with three
                        // titles gives 4.6, which is 5 stars, while a mean of 3.0 with one title
                        // gives 3.3, which is 3 stars.
                        var averageScore =
                            seasonRatings.map { it.score }.average() +
                                seasonState.titlesWon() * 0.3 +
                                (if (seasonState.titlesWon() == 3) 0.5 else 0.0)
                        if (averageScore > 5.0) averageScore = 5.0
                        val stars =
                            when {
                                averageScore >= 4.5 -> 5
                                averageScore >= 3.5 -> 4
                                averageScore >= 2.5 -> 3
                                averageScore >= 1.5 -> 2
                                else -> 1
                            }
                        val chemistry = ChemistryCalculator.calculate(players, 0.0)
                        val titleRatio = seasonState.titlesWon().toDouble() / 3
                        val matchCount = matches.size
                        // This is goal difference per match scaled so that +2.5 per match reaches
                        // 1.0, and any negative difference clamps to 0. For example, +10 over 8
                        // matches gives 1.25 / 2.5 = 0.5. Using a divisor of 1 when there are no
                        // matches prevents division by zero.
                        val goalDifference =
                            ((goalsScored - goalsConceded).toDouble() / (if (matchCount < 1) 1 else matchCount) / 2.5)
                                .coerceIn(0.0, 1.0)
                        val cleanSheets = matches.count { it.goalsAgainst == 0 }
                        val cleanSheetRate = cleanSheets.toDouble() / (if (matches.size < 1) 1 else matches.size)
                        // Form, depth and morale are copied from the last tournament's rating
                        // breakdown, defaulting to 1.0, 0.0 and 0.0.
                        val formMultiplier = seasonRatings.lastOrNull()?.breakdown?.formMultiplier ?: 1.0
                        val depthBonus = seasonRatings.lastOrNull()?.breakdown?.depthBonus ?: 0.0
                        val moraleBonus = seasonRatings.lastOrNull()?.breakdown?.moraleBonus ?: 0.0
                        // Chemistry above 1.0 earns up to 0.2: 1.05 gives 0.1, 1.1 or more gives
                        // 0.2, and anything below 1.0 gives 0.
                        val chemistryBonus = ((chemistry - 1.0) * 2.0).coerceIn(0.0, 0.2)
                        val breakdown =
                            Breakdown(
                                titleRatio,
                                goalDifference,
                                cleanSheetRate,
                                formMultiplier,
                                depthBonus,
                                moraleBonus,
                                chemistryBonus,
                            )
                        val seasonRating = Rating(stars, averageScore, breakdown)
                        val summary =
                            SeasonSummary(
                                seasonState.titlesWon(),
                                seasonRatings.sumOf { it.stars },
                                goalsScored,
                                goalsConceded,
                                bestRatingIndex,
                                seasonRating,
                                topScorer,
                            )
                        // The UI moves to the summary, and the return skips the development path.
                        viewModel.mutableState.value =
                            viewModel.mutableState.value.copy(
                                phase = SeasonPhase.SUMMARY,
                                results = updatedResults,
                                ratings = updatedRatings,
                                seasonPoints = points,
                                summary = summary,
                            )
                        return
                    }
                    viewModel.fixture?.let { updatedFixture ->
                        val stats = updatedFixture.draftState
                        val slotPlayers = stats.slots.mapNotNull { it.player }
                        // This is the result just appended, so development depends on the
                        // tournament that has just finished.
                        val lastMatch = updatedResults.last()
                        val matchCount = lastMatch.matches.size
                        // Performance is goals scored per match, or a fixed 1.0 when the result
                        // went to penalties; for example, 6 goals over 3 matches give 2.0.
                        val performance =
                            if (lastMatch.isPenalties) {
                                1.0
                            } else {
                                lastMatch.goalsFor.toDouble() / (if (matchCount < 1) 1 else matchCount)
                            }
                        // The generator is seeded with the current time, so each call rolls
                        // different outcomes.
                        val rng = AppHelpers.createRandom(System.currentTimeMillis())
                        val developments =
                            slotPlayers.map { player ->
                                val baseGrowth =
                                    when {
                                        player.rating >= 93 -> PhaseParams(0.10, 0.55, 1, 3)
                                        player.rating >= 90 -> PhaseParams(0.15, 0.45, 1, 2)
                                        player.rating >= 85 -> PhaseParams(0.25, 0.30, 2, 2)
                                        player.rating >= 80 -> PhaseParams(0.40, 0.15, 2, 1)
                                        player.rating >= 75 -> PhaseParams(0.55, 0.10, 3, 1)
                                        else -> PhaseParams(0.60, 0.05, 3, 1)
                                    }
                                // Performance raises growth and lowers decline: with performance
                                // 2.0, a base growth of 0.40 becomes 0.70, capped at 0.80, and a
                                // base decline of 0.15 drops below zero and is floored at 0.05.
                                var growthChance = performance * 0.15 + baseGrowth.growthChance
                                if (growthChance > 0.80) growthChance = 0.80
                                var declineChance = baseGrowth.declineChance - performance * 0.10
                                if (declineChance < 0.05) declineChance = 0.05
                                val roleBonus =
                                    when (player.primaryPosition.line) {
                                        PositionLine.FWD -> 1.20
                                        PositionLine.MID -> 1.00
                                        PositionLine.DEF -> 0.80
                                        PositionLine.GK -> 0.70
                                    }
                                // The position-line factor scales both chances, so a forward with
                                // 0.70 growth ends at 0.84.
                                val actualGrowth = growthChance * roleBonus
                                val actualDecline = declineChance * roleBonus

                                // One roll splits into three outcomes. Rolls below actualGrowth
                                // grow the player, rolls below the sum of both chances decline,
                                // and the rest stay unchanged. With 0.84 and 0.06, a roll of 0.5
                                // grows, 0.87 declines and 0.95 changes nothing; when the sum
                                // reaches 1.0, no change is impossible.
                                val roll = rng.nextDouble()
                                val (change, reason) =
                                    if (roll < actualGrowth) {
                                        // nextInt excludes its upper bound, so delta falls between
                                        // 1 and maxGrowth.
                                        val delta = rng.nextInt(0, baseGrowth.maxGrowth) + 1
                                        val limited = if (delta > baseGrowth.maxGrowth) baseGrowth.maxGrowth else delta
                                        val message =
                                            when {
                                                limited >= 3 -> "Breakthrough season!"
                                                limited >= 2 -> "Significant improvement"
                                                else -> "Steady development"
                                            }
                                        Pair(limited, message)
                                    } else if (roll < actualGrowth + actualDecline) {
                                        val delta = rng.nextInt(0, baseGrowth.maxDecline) + 1
                                        val message =
                                            when {
                                                delta >= 3 -> "Major decline"
                                                delta >= 2 -> "Losing pace"
                                                else -> "Natural aging"
                                            }
                                        Pair(-delta, message)
                                    } else {
                                        Pair(0, "Consistent form")
                                    }

                                // The rating is clamped to 60..99, so a 98 gaining 3 ends at 99;
                                // the recorded change below is the clamped difference, here 1.
                                val newRating = (player.rating + change).coerceIn(60, 99)
                                // A trait can be gained only on growth, with a 15% roll, by a
                                // player holding fewer than three traits, and it is drawn from
                                // traits the player lacks. The extra random draw happens only when
                                // change is positive.
                                val gainedTrait =
                                    if (change > 0 &&
                                        rng.nextDouble() < 0.15 &&
                                        player.traits.size < 3
                                    ) {
                                        val options = PlayerTrait.entries.filter { it !in player.traits }
                                        if (options.isNotEmpty()) {
                                            options[rng.nextInt(0, options.size)]
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                // A trait can be lost only on a decline of 2 or more, with a 10%
                                // roll.
                                val lostTrait =
                                    if (change < -1 &&
                                        rng.nextDouble() < 0.10 &&
                                        player.traits.isNotEmpty()
                                    ) {
                                        player.traits[rng.nextInt(0, player.traits.size)]
                                    } else {
                                        null
                                    }
                                // Gaining needs a positive change and losing needs one below -1,
                                // so at most one of the two edits applies to the copied trait
                                // list.
                                val newPositions = player.traits.toMutableList().apply {
                                    gainedTrait?.let { add(it) }
                                    lostTrait?.let { this.remove(it) }
                                }
                                val updated = player.copy(rating = newRating, traits = newPositions)
                                DevelopmentResult(updated, newRating - player.rating, gainedTrait, lostTrait, reason)
                            }
                        // Developments follow the order of the filled slots, so devIdx steps
                        // through them in parallel while empty slots stay untouched.
                        val developedSlots = stats.slots.toMutableList()
                        var devIdx = 0
                        for (i in developedSlots.indices) {
                            if (developedSlots[i].player != null) {
                                developedSlots[i] = developedSlots[i].copy(player = developments[devIdx].player)
                                devIdx++
                            }
                        }
                        // The developed players are written back into the fixture's draft state so
                        // the next tournament uses them.
                        viewModel.fixture =
                            updatedFixture.copy(
                                draftState = updatedFixture.draftState.copy(slots = developedSlots),
                            )
                        viewModel.mutableState.value =
                            viewModel.mutableState.value.copy(
                                phase = SeasonPhase.DEVELOPMENT,
                                results = updatedResults,
                                ratings = updatedRatings,
                                developments = developments,
                                players = developments.map { it.player },
                            )
                    }
                }
            }
            else -> viewModel.viewModelScope.launch {
                // For any branch other than 0 or 1, the continuation runs in viewModelScope, so
                // invoke returns before it finishes, and it is cancelled if the ViewModel is
                // cleared.
                viewModel.processSeasonContinuation()
            }
        }
    }
}
