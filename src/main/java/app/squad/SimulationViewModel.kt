/*
 * Runs the season flow between tournaments: it offers transfer candidates and then starts the
 * simulation, publishing each step as a SeasonUiState through the read-only state flow. The
 * current season lives in fixture; both refreshOffers and beginSimulation do nothing while it is
 * null, so it must be set first. computeOffers either opens a transfer window or, if no candidates
 * come back, moves straight to beginSimulation. Unlocked perks change the budget, the number of
 * offers and the offered ratings.
 */
package app.squad

import C6.H_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betting.SeasonState
import app.catalogue.BoardGenerator
import app.game3.ChallengeMode
import app.game3.Difficulty
import app.game3.Perk
import app.game3.PositionMatcher
import com.seltevan.data.db.TrainerPerkDao
import com.google.android.gms.internal.ads.Bb
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SimulationViewModel(
    private val simulator: BoardGenerator,
    internal val analytics: Bb,
    internal val trainerPerkDao: TrainerPerkDao,
) : ViewModel() {

    var fixture: SeasonState? = null
    val mutableState = MutableStateFlow(
        SeasonUiState(),
    )
    val state: StateFlow<SeasonUiState> = mutableState.asStateFlow()

    var unlockedPerks: Set<Perk> = emptySet()
    /**
     * Delegates to fixture, so reading or writing either property sees the same value.
     */
    var pendingSeason: SeasonState? by ::fixture
    /**
     * Returns the same mutable flow as mutableState, so writes through it reach collectors of
     * state.
     */
    val requests: MutableStateFlow<SeasonUiState> get() = mutableState
    fun startSimulation() = openSeason()
    fun markSlot(slotIndex: Int) = markSeasonSlot(slotIndex)

    fun refreshOffers() {
        if (fixture == null) return
        // Runs in viewModelScope, so the offer computation is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(H_2.a) {
            computeOffers()
        }
    }

    fun beginSimulation() {
        val s = fixture ?: return
        // Clears offers and the slot target left from any earlier window before the tournament is
        // simulated.
        mutableState.value = mutableState.value.copy(
            phase = SeasonPhase.SIMULATING,
            tournamentIndex = s.currentTournamentIndex,
            transferCandidates = emptyList(),
            selectedSlotIndex = -1,
            isSimulating = true,
        )
        launchSimulation(s)
    }

    internal suspend fun computeOffers() {
        val s = fixture ?: return
        val draft = s.draftState
        val prevResults = mutableState.value.results

        // Under the salary cap the budget is what remains in the draft, floored at 0. The first
        // window gives 60, or 80 with SCOUT_3. For example, after 3 stages won on Legend without
        // perks the budget is 60 + 10 - 20 = 50.
        val transferBudget = if (s.challengeMode == ChallengeMode.SALARY_CAP) {
            draft.remainingBudget().coerceAtLeast(0)
        } else {
            val prev = prevResults.lastOrNull()
            if (prev == null) {
                (if (unlockedPerks.contains(Perk.SCOUT_3)) 20 else 0) + 60
            } else {
                val base = when {
                    prev.champion -> 40
                    prev.stagesWon >= 5 -> 25
                    prev.stagesWon >= 3 -> 10
                    else -> 0
                }
                val diffBonus = when (s.difficulty) {
                    Difficulty.Beginner     -> +30
                    Difficulty.Amateur      -> +20
                    Difficulty.SemiPro      -> +10
                    Difficulty.Professional -> 0
                    Difficulty.WorldClass   -> -10
                    Difficulty.Legend       -> -20
                }
                val scoutBonus = if (unlockedPerks.contains(Perk.SCOUT_3)) 20 else 0
                (60 + base + diffBonus + scoutBonus).coerceAtLeast(20)
            }
        }
        // Gives 12 offers, or 14 with SCOUT_1.
        val basePicks = 12
        val scoutPickBonus = if (unlockedPerks.contains(Perk.SCOUT_1)) 2 else 0
        val transferPicks = basePicks + scoutPickBonus
        val ratingBoost = if (unlockedPerks.contains(Perk.SCOUT_2)) 3 else 0

        // A failed generation counts as no candidates, which skips the transfer window.
        val allCandidates = (try {
            simulator.generateCandidates(
                tournament = s.tournament,
                usedTeamIds = draft.usedTeamIds,
                difficulty = s.difficulty,
                selectedRoster = emptySet(),
                minYear = draft.yearMin,
                maxYear = draft.yearMax,
            )
        } catch (e: Exception) {
            emptyList()
        })
            .flatMap { team ->
                team.players.filter { player ->
                    s.draftState.slots.any { slot ->
                        slot.player != null &&
                            player.positions.any { pos ->
                                PositionMatcher.canPlayInSlot(pos, slot.position)
                            }
                    }
                }
            }
            .distinctBy { it.id }
            .map { p -> if (ratingBoost > 0) p.copy(rating = (p.rating + ratingBoost).coerceAtMost(99)) else p }
            .sortedByDescending { it.rating }
            .take(transferPicks)

        if (allCandidates.isEmpty()) {
            this.beginSimulation()
            return
        }
        // Opens the window with two transfers and clears any earlier choices.
        mutableState.value = mutableState.value.copy(
            phase = SeasonPhase.TRANSFER_WINDOW,
            transferCandidates = allCandidates,
            selectedSlotIndex = -1,
            transferBudget = transferBudget,
            transfersRemaining = 2,
            transfersDone = emptyList(),
            isSalaryCap = (s.challengeMode == ChallengeMode.SALARY_CAP),
        )
    }
}
