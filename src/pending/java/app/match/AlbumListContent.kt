/*
 * Fills a lazy list with one item per squad player. The count, keys and content types all come
 * from the squad's players list. Each row's UI comes from TrackRowContent, which receives that
 * list plus every state holder, the DAO, the coroutine scope and the repository unchanged.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.AlbumDao
import kotlinx.coroutines.CoroutineScope
import lists.LazyItemsCallback
import app.game3.DraftState
import app.game3.Squad
import app.catalogue.BoardGenerator
import app.catalogue.SoundPlayer

class AlbumListContent(
    val matchData: Squad,
    val matchFilter: DraftState,
    val queryState: MutableState<Any?>,
    val albumState: S.b0_2,
    val photoSource: SoundPlayer,
    val albumDao: AlbumDao,
    val sessionScope: CoroutineScope,
    val repository: BoardGenerator,
    val selectedState: MutableState<Any?>,
    val searchState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val viewState: MutableState<Any?>,
    val openState: MutableState<Any?>,
    val closeState: MutableState<Any?>,
    val expandState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val footerState: MutableState<Any?>
) : (LazyListScope) -> Unit {

    /**
     * Builds the whole list through a single items call; no header or footer items are added here.
     */
    override fun invoke(lazyScope: LazyListScope) {
        // Read once, so count, key and content type all see the same list reference. An empty list
        // adds no items.
        val players = matchData.players
        lazyScope.items(
            count = players.size,
            key = LazyItemsCallback(LazyItemIdProvider(9), 10, players),
            contentType = CataloguePlayer(2, players),
            itemContent = a0.a_2(
                TrackRowContent(
                    players, matchData, matchFilter, queryState, albumState, photoSource,
                    albumDao, sessionScope, repository, selectedState, searchState,
                    sortState, filterState, viewState, openState, closeState, expandState,
                    pageState, footerState
                ),
                true,
                -632812321
            )
        )
    }
}
