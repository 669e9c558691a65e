/*
 * Holds one draft as an immutable, serializable value. Most of its fields are settings with
 * defaults; the rest are the slots being filled and the sets of teams and nations already taken.
 * The helper methods read only the slots: they count the filled ones, check whether every slot is
 * filled, and subtract each placed player's rating, as given by GameOrchestrator, from the budget.
 * Serialization goes through DraftStateSerializer, and the companion keeps a table of serializers
 * for each element, looked up by element index.
 */
package app.game3

import app.rules.GameOrchestrator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable

@Serializable
data class DraftState(
    val formation: Formation,
    val style: Style,
    val tournament: Tournament = Tournament.WORLD_CUP,
    val difficulty: Difficulty = Difficulty.Professional,
    val challengeMode: ChallengeMode = ChallengeMode.NONE,
    val slots: List<Slot>,
    val rerollsLeft: Int = 3,
    val usedTeamIds: Set<Long> = emptySet(),
    val seenTeamIds: Set<Long> = emptySet(),
    val currentSquad: Squad? = null,
    val usedNations: Set<String> = emptySet(),
    val yearMin: Int? = null,
    val yearMax: Int? = null,
    val budget: Int = 150,
    val captainId: Long? = null,
    val halftimeStyle: Style? = null
) {
    /**
     * Recomputed on every read, so it always reflects the current sets; an id present in both sets
     * appears once.
     */
    val unionTeamIds: Set<Long>
        get() = usedTeamIds union seenTeamIds

    /**
     * Counts the slots whose hasPlayer is true, so an empty slot list gives 0.
     */
    fun countFilledSlots(): Int = slots.count { it.hasPlayer }

    /**
     * A player's rating is what the budget is charged. For example, a budget of 150 with players
     * rated 60 and 70 leaves 20. Nothing clamps the result, so overspending returns a negative
     * number.
     */
    fun remainingBudget(): Int {
        // Slots without a player are dropped by mapNotNull, so only placed players count toward
        // spending.
        val spent = slots.mapNotNull { it.player }.sumOf { GameOrchestrator.getPlayerRating(it) }
        return budget - spent
    }

    /** True when all slots have a player (squad complete). */
    fun isComplete(): Boolean = slots.all { it.hasPlayer }

    /**
     * The entries must follow the constructor parameter order, because lookups go by element
     * index; reordering the parameters without reordering this table would pair fields with the
     * wrong serializers.
     */
    companion object {
        /** The serializers of DraftState's 16 elements, by element index. */
        internal val serializers = ElementSerializers(
            FormationSerializer, kotlinx.serialization.serializer<Style>(), kotlinx.serialization.serializer<Tournament>(),
            kotlinx.serialization.serializer<Difficulty>(), kotlinx.serialization.serializer<ChallengeMode>(),
            ListSerializer(SlotSerializer), Int.serializer(), SetSerializer(Long.serializer()), SetSerializer(Long.serializer()),
            SquadSerializer.nullable, SetSerializer(String.serializer()), Int.serializer().nullable, Int.serializer().nullable,
            Int.serializer(), Long.serializer().nullable, kotlinx.serialization.serializer<Style>(),
        )

        /**
         * Exposes DraftStateSerializer as the serializer for DraftState.
         */
        fun serializer(): KSerializer<DraftState> = DraftStateSerializer
    }
}
