package app.rules

import app.engine.EngineConfig
import app.game3.ChallengeMode
import app.game3.Competition
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.PlayerTrait
import app.game3.Position
import app.game3.Slot
import app.game3.Tactic

/**
 * Stateless rules-enforcement helpers.
 * All methods operate on immutable [DraftState] values.
 */
public object SquadRules {

    // ------------------------------------------------------------------
    // Initialisation
    // ------------------------------------------------------------------

    /**
     * Creates a fresh, empty [DraftState] for the given formation and style.
     * Slots are built positionally (one [Slot] per [formation] slot, all empty).
     */
    public fun newGameState(
        formation: Formation,
        style: Tactic,
        challenge: ChallengeMode = ChallengeMode.NONE,
        config: EngineConfig = EngineConfig.DEFAULT,
    ): DraftState = DraftState(
        formation = formation,
        style = style,
        tournament = Competition.WORLD_CUP,
        difficulty = Difficulty.Professional,
        challengeMode = challenge,
        slots = buildSlots(formation),
        yearMin = null,
        rerollsLeft = config.maxRerolls.coerceAtLeast(0),
        usedTeamIds = emptySet(),
        usedNations = emptySet(),
    )

    // ------------------------------------------------------------------
    // Slot queries
    // ------------------------------------------------------------------

    /**
     * Returns true if [player] can legally occupy at least one currently-empty slot
     * given their listed positions.
     */
    public fun canPlaceAnyPlayer(state: DraftState, player: Player): Boolean =
        state.slots.any { slot ->
            !slot.hasPlayer &&
                player.positions.any { pos -> Position.Companion.canPlayIn(pos, slot.position) } &&
                isEligible(state, player)
        }

    /**
     * Returns the indices of every empty slot where [player] can be placed.
     * Empty list means the player cannot legally fill any remaining slot.
     */
    public fun getEligibleSlots(state: DraftState, player: Player): List<Int> =
        state.slots.indices.filter { i ->
            val slot = state.slots[i]
            // The eligibility check ignores the slot, so a player who fails it gets an empty list.
            !slot.hasPlayer &&
                player.positions.any { pos -> Position.Companion.canPlayIn(pos, slot.position) } &&
                isEligible(state, player)
        }

    /**
     * Returns true when [player] is eligible to fill a slot given the active
     * [ChallengeMode] and [DraftState] history fields.
     *
     * Eligibility rules:
     * - NATIONALITY_LOCK: all placed players must stay within the same continental region
     * - ERA_LOCK: player must be from before 2000 (or have no year)
     * - ERA_CONFLICT: player must be from 2000 or later (or have no year)
     * - MULTI_NATIONALITY: each player's nation must be unique across the squad
     * - SALARY_CAP: player cost must not exceed remaining budget
     * - RATING_CAP: player rating must be ≤ 85
     */
    public fun isEligible(state: DraftState, player: Player): Boolean =
        when (state.challengeMode) {
            // These modes add no eligibility rule, so every player passes.
            ChallengeMode.NONE,
            ChallengeMode.CARD_CUSTOM,
            ChallengeMode.WEEKLY_CHALLENGE,
            ChallengeMode.LIVE_EVENT -> true

            // Rating cap: discourage generic elite picks
            ChallengeMode.RATING_CAP -> player.rating <= 85

            // Multi-nationality: a nation may appear only once
            ChallengeMode.MULTI_NATIONALITY -> player.nation.isBlank() ||
                !state.usedNations.contains(player.nation)

            // Era lock: only pre-2000 players (a year of 0 means unknown)
            ChallengeMode.ERA_LOCK -> player.year == 0 || player.year < 2000

            // Nationality lock: geographic uniformity across placed players
            ChallengeMode.NATIONALITY_LOCK -> {
                // Regions of already placed players; a placed player with a blank nation counts as
                // Europe, since regionOf maps unlisted names there.
                val anchorRegions = state.slots
                    .mapNotNull { it.player?.nation }
                    .map { regionOf(it) }
                    .toSet()
                // The first pick fixes the region; once the squad spans two regions, only players
                // with a blank nation still pass.
                anchorRegions.isEmpty() ||
                    (anchorRegions.size == 1 && anchorRegions.first() == regionOf(player.nation)) ||
                    player.nation.isBlank()
            }

            // Era conflict: only players from 2000 on (a year of 0 means unknown)
            ChallengeMode.ERA_CONFLICT -> player.year == 0 || player.year >= 2000

            // Budget lock: player cost must not exceed remaining budget pool
            ChallengeMode.SALARY_CAP ->
                GameOrchestrator.getPlayerRating(player) <= state.remainingBudget()
        }

    // ------------------------------------------------------------------
    // Placement
    // ------------------------------------------------------------------

    /**
     * Returns a new [DraftState] with [player] placed at [slotIndex].
     * Clears [DraftState.yearMin] and records the player's team and nation.
     *
     * @throws IllegalArgumentException if the slot is missing or already filled, the player
     *   cannot legally occupy the slot, or the player fails an eligibility check.
     */
    public fun assignPlayer(state: DraftState, player: Player, slotIndex: Int): DraftState {
        // getOrNull turns an out-of-range index into null, so the require below rejects it instead
        // of the list throwing.
        val slot = state.slots.getOrNull(slotIndex)
        // These checks match getEligibleSlots, so any index that function returns passes here.
        require(
            slot != null &&
                !slot.hasPlayer &&
                player.positions.any { Position.Companion.canPlayIn(it, slot.position) } &&
                isEligible(state, player)
        )

        // Changes a copy, so the list in the incoming state stays as it was.
        val updatedSlots = state.slots.toMutableList().apply {
            this[slotIndex] = this[slotIndex].copy(player = player)
        }

        // The team id is always recorded. The nation is recorded only when non-blank, so under
        // MULTI_NATIONALITY players with a blank nation never block each other.
        return state.copy(
            slots = updatedSlots,
            yearMin = null,
            usedTeamIds = state.usedTeamIds + player.teamId,
            usedNations = if (player.nation.isNotBlank()) state.usedNations + player.nation
                          else state.usedNations,
        )
    }

    // ------------------------------------------------------------------
    // Formation compatibility
    // ------------------------------------------------------------------

    /**
     * Returns true if [newFormation] has, for each [Position], at least as many slots
     * as there are filled slots of that position in [state].
     */
    public fun isFormationCompatible(state: DraftState, newFormation: Formation): Boolean {
        // Empty slots are ignored, so an empty squad fits any formation. Example: three filled
        // slots of one position against two such slots in the new formation gives false.
        val filledPositions = state.slots.filter { it.hasPlayer }.groupingBy { it.position }.eachCount()
        val availablePerPosition = newFormation.slots.groupingBy { it }.eachCount()
        return filledPositions.all { (pos, count) -> (availablePerPosition[pos] ?: 0) >= count }
    }

    // ------------------------------------------------------------------
    // Trait assignment
    // ------------------------------------------------------------------

    /**
     * Attaches random [PlayerTrait]s to a player that arrives without any.
     * Each trait is rolled with a chance of (rating - 70)%, never below zero.
     */
    public fun maybeAddTraits(player: Player, rng: kotlin.random.Random): Player {
        // A player who already has traits is returned unchanged.
        if (player.traits.isEmpty()) {
            val traits = PlayerTrait.entries.filter {
                // The same chance applies to every trait: rating 85 gives 0.15, and rating 70 or
                // below gives 0.
                val chance = ((player.rating - 70) * 0.01).coerceAtLeast(0.0)
                rng.nextDouble() < chance
            }
            // If nothing is rolled, the original player instance is returned.
            if (traits.isNotEmpty()) {
                return player.copy(traits = traits)
            }
        }
        return player
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    /** Builds one empty [Slot] per [Position] in [formation.slots], preserving order. */
    public fun buildSlots(formation: Formation): List<Slot> =
        formation.slots.map { pos -> Slot(position = pos, player = null) }

    /**
     * Maps a nation string to a compact geographic-region label; unlisted nations map to Europe.
     * Used by [ChallengeMode.NATIONALITY_LOCK] to enforce regional squad cohesion.
     */
    public fun regionOf(nation: String): String = when (nation) {
        // South America
        "Brazil", "Argentina", "Uruguay", "Colombia", "Ecuador",
        "Chile", "Peru", "Venezuela", "Paraguay", "Bolivia" -> "South America"

        // North America & Caribbean
        "USA", "Mexico", "Canada", "Costa Rica", "Honduras",
        "Jamaica", "Panama" -> "North America"

        // Africa
        "Senegal", "Morocco", "Nigeria", "Ghana", "Ivory Coast",
        "Cameroon", "Egypt", "South Africa", "Mali", "Algeria",
        "Tunisia", "Burkina Faso", "DR Congo" -> "Africa"

        // Asia & Oceania
        "Japan", "South Korea", "Australia", "Saudi Arabia",
        "Iraq", "Iran", "New Zealand", "China", "Qatar",
        "Uzbekistan" -> "Asia/Oceania"

        else -> "Europe"
    }

}
