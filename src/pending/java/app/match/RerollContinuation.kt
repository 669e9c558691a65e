package app.match

import app.catalogue.BoardGenerator
import app.draft.DraftPick
import app.game3.DraftState
import app.draft.HandOption
import app.draft.DraftScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Draws a new pick for the draft, spends a reroll when allowed, and writes the result into the
 * shared state holders.
 */
class RerollContinuation(
    val draft: DraftState,
    val allowReroll: Boolean,
    val nationsInHand: S.X_2,
    val drawWindow: S.X_2,
    val rawHand: S.X_2,
    val draftRepository: BoardGenerator,
    val draftState: S.X_2,
    val latestPick: S.X_2,
    val isRerolling: S.X_2,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            // A random entry of the hand is the primary draw.
            val drawn = g6.l_2.c1(nationsInHand.value as Set<*>, v6.d_2.r) as HandOption
            val window = drawWindow.value as x6.a_2
            val offset = window.a.toInt()
            val limit = window.b.toInt()

            // When the last two entries of the hand are the same, that entry is left out of the first draw.
            val hand = rawHand.value as List<*>
            val focusedHandNation = if (hand.size >= 2 && g6.l_2.J0(g6.l_2.i1(2, hand)).size == 1) {
                g6.l_2.W0(hand) as String?
            } else {
                null
            }
            val usedNations = draft.usedNations
            val seenNations = if (focusedHandNation != null) g6.H_2.b0(usedNations, focusedHandNation) else usedNations

            // The second load runs only when the first returns null and a focused nation was
            // found; it is not given seenNations.
            val nextPick = withContext(
                C6.H_2.b,
                LicenseCheckJob(
                    draftRepository,
                    drawn,
                    draft,
                    seenNations,
                    offset,
                    limit
                )
            ) as DraftPick?
                ?: if (focusedHandNation != null) {
                    withContext(
                        C6.H_2.b,
                        LoadPredictionsCoroutine(draftRepository, drawn, draft, offset, limit)
                    ) as DraftPick?
                } else {
                    null
                }

            // Prefer the latest draft state over the one captured at launch.
            val latestDraft = draftState.value as DraftState? ?: draft

            if (nextPick != null) {
                // Seen team ids build on latestDraft, so changes made while the draw ran are kept.
                val nextSeenTeamIds = g6.H_2.b0(latestDraft.seenTeamIds, nextPick.teamId)
                val rerollsLeft = latestDraft.rerollsLeft
                // A reroll is spent when allowReroll is set; otherwise the
                // pick changes at no cost.
                draftState.value = if (allowReroll) {
                    if (rerollsLeft <= 0) {
                        throw IllegalArgumentException("No rerolls remaining")
                    }
                    latestDraft.copy(
                        pick = nextPick,
                        rerollsLeft = rerollsLeft - 1,
                        seenTeamIds = nextSeenTeamIds
                    )
                } else {
                    latestDraft.copy(
                        pick = nextPick,
                        seenTeamIds = nextSeenTeamIds
                    )
                }
                latestPick.value = nextPick
                // The hand is rebuilt from rawHand's current value, not from hand read before the
                // draw.
                rawHand.value = g6.l_2.i1(3, g6.l_2.b1(rawHand.value as List<*>, nextPick.name))
            }
        } catch (e: Exception) {
            // A failed draw leaves the state as it was.
        } finally {
            // Runs on every exit, so isRerolling is cleared even when the draw throws.
            DraftScreens.clearFlag(isRerolling)
        }
        return Unit
    }
}
