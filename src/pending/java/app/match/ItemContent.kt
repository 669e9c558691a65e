/*
 * Draws one lazy-list row: the entry at index is cast to LevelReward and passed to LevelItem with
 * showDivider, and kind 0 adds a third argument of true while any other kind leaves it out.
 */
package app.match

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.levels.LevelItem
import app.game3.LevelReward

class ItemContent(
    private val showDivider: Int,
    private val kind: Int,
    private val items: List<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val reward = items[index] as LevelReward
                LevelItem(reward, showDivider, true)
            }

            else -> {
                val reward = items[index] as LevelReward
                LevelItem(reward, showDivider)
            }
        }
    }
}
