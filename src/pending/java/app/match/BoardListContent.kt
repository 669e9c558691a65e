/*
 * Fills a lazy list with sections in a fixed order: a leading RoundCard item, an optional first
 * section, an achievements section, an optional second section and a closing item. Headers and the
 * footer come from DraftSettingKeys. Each section registers its items with a key function, a
 * content-type accessor and an item composable wrapped in ComposableLambdaHolder. An empty first
 * or second section is skipped along with its header, while the achievements block is always
 * emitted.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.game3.Achievement

private class BoardListContent(
    private val firstSection: List<Any>,
    private val secondSection: MutableList<Any>,
    private val columnCount: Int,
    private val spacing: Float,
    private val rowIndex: Int,
    private val cellPadding: Int,
    private val itemLimit: Int,
    private val onItemClick: () -> Unit,
    private val selectedState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        RoundCard(columnCount, spacing, rowIndex, cellPadding, itemLimit, onItemClick).let {
            scope.item(content = ComposableLambdaHolder(it, true, 1177416897))
        }
        if (firstSection.isNotEmpty()) {
            scope.item(content = DraftSettingKeys.keySecond)
            scope.items(count = firstSection.size, key = SelectorFunction(26).let {
                LazyItemsCallback(it, 17, firstSection)
            }, contentType = ListIndexAccessor(9, firstSection), itemContent = ItemContent(
                columnCount, 1, firstSection
            ).let {
                ComposableLambdaHolder(it, true, -632812321)
            })
        }
        scope.item(content = DraftSettingKeys.keyThird)
        // Achievement.entries yields every enum constant in declaration order, so this section
        // always has one row per constant.
        val achievements = Achievement.entries.toList()
        scope.items(count = achievements.size, key = SelectorFunction(27).let {
            LazyItemsCallback(it, 18, achievements)
        }, contentType = ListIndexAccessor(10, achievements), itemContent = AlbumItemContent(
            achievements, selectedState, 0
        ).let {
            ComposableLambdaHolder(it, true, -632812321)
        })
        if (secondSection.isNotEmpty()) {
            scope.item(content = DraftSettingKeys.keyFourth)
            // secondSection is mutable, so it is copied first; the item callbacks then read this
            // snapshot rather than the live list.
            val secondItems = secondSection.toList()
            scope.items(count = secondItems.size, key = SelectorFunction(28).let {
                LazyItemsCallback(it, 16, secondItems)
            }, contentType = ListIndexAccessor(8, secondItems), itemContent = ItemContent(
                columnCount, 0, secondItems
            ).let {
                ComposableLambdaHolder(it, true, -632812321)
            })
        }
        scope.item(content = DraftSettingKeys.keyFifth)
    }

}
