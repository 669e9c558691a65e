// Shim: the draft model's members under the names the squad builder's sources use.
package app.squad

import app.game3.DraftState
import app.game3.Player
import app.game3.PlayerTrait
import app.game3.Position
import app.game3.Slot
import app.game3.Squad
import app.rules.SquadRules
import kotlin.random.Random

fun DraftState.unionTeamIds(): Set<Long> = unionTeamIds

fun DraftState.filledSlotCount(): Int = countFilledSlots()

/** A national tournament's squad is its nation, so the squad's name is its nation. */
val Squad.nation: String get() = name

fun Player.getPrimaryPosition(): Position = primaryPosition

/** FREE_KICK reads "Free Kick". */
val PlayerTrait.label: String
    get() = name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }

fun SquadRules.rollTraits(player: Player, rng: Random): Player = maybeAddTraits(player, rng)

fun SquadRules.placePlayer(state: DraftState, player: Player, slotIndex: Int): DraftState = assignPlayer(state, player, slotIndex)

/** DraftUiState under the names SquadBuilderViewModel.buildUiState gives its fields. */
fun DraftUiState(
    draftSlots: List<Slot>, rerollsLeft: Int, currentSquad: Squad?, isComplete: Boolean, filledSlots: Int,
    noValidCandidates: Boolean, isLoading: Boolean, selectedSlotIndex: Int, chemistryPercent: Int, formationName: String,
    error: String?, currentMoment: String?, pendingTraits: Player?, eligibleSlots: List<Int>, powerAttack: Float,
    powerMidfield: Float, powerDefense: Float, isSalaryCap: Boolean, remainingBudget: Int, budget: Int, canUndo: Boolean,
): DraftUiState = DraftUiState(
    slots = draftSlots, rerollsLeft = rerollsLeft, currentSquad = currentSquad, isComplete = isComplete,
    filledCount = filledSlots, needsSkip = noValidCandidates, isLoading = isLoading, lastPickedIndex = selectedSlotIndex,
    chemistryPercent = chemistryPercent, formationName = formationName, error = error, legendCollected = currentMoment,
    pendingPlayer = pendingTraits, openSlotIndices = eligibleSlots, powerAtk = powerAttack, powerMid = powerMidfield,
    powerDef = powerDefense, isSalaryCap = isSalaryCap, budgetRemaining = remainingBudget, budgetTotal = budget, canUndo = canUndo,
)

/** The draft's challenge mode. */
val DraftState.mode: app.game3.ChallengeMode get() = challengeMode

/** The draft's formation, whose name the season screen shows. */
val DraftState.team: app.game3.Formation get() = formation

/** SimulationRequest as ActionCallback calls it, with the copy mask it was built with last; the mask is not needed here. */
fun SimulationRequest(players: List<Player>, formationName: String, tournament: app.game3.Tournament, difficulty: app.game3.Difficulty, streak: Int, mask: Int): SeasonUiState =
    SimulationRequest(players, formationName, tournament, difficulty, streak)

/** The board's action button: draws the next squad. */
fun SquadBuilderViewModel.onActionClick() = advanceGeneration()
