/*
 * Writes one entry keyed by the player's id into each of two map holders, picking a LetterMode
 * from the integer category. The primary entry is computed from the supplied ids. The secondary
 * entry is computed from the set that map already held for this player, or from an empty set if it
 * held none. Each write builds a new map with + and assigns it back, so an earlier entry for the
 * same id is replaced rather than merged.
 */
package app.match

import app.game3.Player

class CategoryMapUpdater(
    val player: Player,
    val ids: Set<LetterMode>,
    val primaryMap: S.X_2<Map<Long, Set<LetterMode>>>,
    val secondaryMap: S.X_2<Map<Long, Set<LetterMode>>>,
    val category: Int,
) : () -> Any? {
    override fun invoke(): Any {
        // Only 0, 1 and 2 select a specific mode; any other value, negatives included, falls
        // through to OVERALL.
        when (category) {
            0 -> { // FIRST_LETTER
                primaryMap.value = primaryMap.value + (player.id to g6.H_2.b0(ids, LetterMode.FIRST_LETTER))
                secondaryMap.value = secondaryMap.value + (
                    player.id to
                        g6.H_2.b0(secondaryMap.value[player.id] ?: emptySet(), LetterMode.FIRST_LETTER)
                    )
            }
            1 -> { // NATIONALITY
                primaryMap.value = primaryMap.value + (player.id to g6.H_2.b0(ids, LetterMode.NATIONALITY))
                secondaryMap.value = secondaryMap.value + (
                    player.id to
                        g6.H_2.b0(secondaryMap.value[player.id] ?: emptySet(), LetterMode.NATIONALITY)
                    )
            }
            2 -> { // CLUB
                primaryMap.value = primaryMap.value + (player.id to g6.H_2.b0(ids, LetterMode.CLUB))
                secondaryMap.value = secondaryMap.value + (
                    player.id to
                        g6.H_2.b0(secondaryMap.value[player.id] ?: emptySet(), LetterMode.CLUB)
                    )
            }
            else -> { // OVERALL
                primaryMap.value = primaryMap.value + (player.id to g6.H_2.b0(ids, LetterMode.OVERALL))
                secondaryMap.value = secondaryMap.value + (
                    player.id to
                        g6.H_2.b0(secondaryMap.value[player.id] ?: emptySet(), LetterMode.OVERALL)
                    )
            }
        }
        return Unit
    }
}
