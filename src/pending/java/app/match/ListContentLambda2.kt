/*
 * A function object whose switch value selects one of four actions over its four untyped fields.
 * Three branches add rows to a LazyListScope: a counted list of PlayerListItem content, a single
 * CampaignSummaryItem, or a counted list of CampaignListItem content. The remaining branch
 * launches a task from unsafeCheckOpenNativelyLambda1 on a CoroutineScope. Each branch casts the
 * fields to the types it needs, so whoever builds the object must store matching objects for the
 * chosen switch value, or a ClassCastException follows.
 */
package app.match

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.betting.CampaignResult
import app.betting.Rating
import app.campaign.CampaignListItem
import app.game3.Player
import app.lists.ListItemTypeLambda
import app.squad.SeasonUiState
import app.squad.SimulationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListContentLambda2(
    @JvmField
    val items: Any?,
    @JvmField
    val source: Any?,
    @JvmField
    val seasonState: Any?,
    @JvmField
    val onMatchBoxClick: Any?,
    @JvmField
    val `switch`: Int,
) : (Any?) -> Any? {

    /**
     * Swaps the first two arguments, so the List becomes source and the ArrayList becomes items.
     * It fixes switch at 3, matching the casts in the else branch.
     */
    constructor(source: List<*>, items: ArrayList<*>, seasonState: CampaignResult, onMatchBoxClick: Map<*, *>) :
        this(items, source, seasonState, onMatchBoxClick, 3)

    override fun invoke(receiver: Any?): Any? {
        when (this.`switch`) {
            0 -> {
                val scope = receiver as LazyListScope
                val list = items as ArrayList<*>
                val size = list.size
                val contentType = ListItemTypeLambda(list, 4)
                val viewModel = onMatchBoxClick as SimulationViewModel
                val player = source as Player
                val season = seasonState as SeasonUiState
                val content = PlayerListItem(list, player, season, viewModel)
                // The count comes from the same list handed to the content, so each index has a
                // matching element; the key argument is null.
                scope.items(size, null, contentType, a0.a_2(content, true, -632812321))
                return Unit
            }
            1 -> {
                val scope = receiver as LazyListScope
                val season = seasonState as SeasonUiState
                val onClick = onMatchBoxClick as Function0<*>
                val campaign = items as CampaignResult
                val rating = source as Rating
                val content = CampaignSummaryItem(campaign, rating, season, onClick, 1)
                scope.item(content = a0.a_2(content, true, -539657902))
                return Unit
            }
            2 -> {
                // When items is non-null, it is cast to E0.A0 and its a() is called before the
                // task is launched; a null value skips this step.
                val keyboardController = items as E0.d1_2?
                if (keyboardController != null) {
                    (keyboardController as E0.A0).a()
                }
                val context = seasonState as Context
                val state = onMatchBoxClick as MutableState<*>
                // The task is built with a null third argument and launched without waiting, so
                // this branch returns Unit at once.
                val task = unsafeCheckOpenNativelyLambda1(context, state, null)
                (source as CoroutineScope).launch(block = task)
                return Unit
            }
            else -> {
                val scope = receiver as LazyListScope
                val list = source
                // The row count comes from source, while the ArrayList in items is passed
                // alongside it to the content.
                val size = (list as List<*>).size
                val contentType = MatchListLambdas(26)
                val rows = items as ArrayList<*>
                val campaign = seasonState as CampaignResult
                val lookup = onMatchBoxClick as Map<*, *>
                val content = CampaignListItem(list, rows, campaign, lookup, 3)
                scope.items(count = size, contentType = contentType, itemContent = a0.a_2(content, true, 1446423794))
                return Unit
            }
        }
    }
}
