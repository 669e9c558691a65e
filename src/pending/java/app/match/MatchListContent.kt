/*
 * Fills a lazy list with one item per entry of matches. The key and content-type callbacks are
 * built over the same list, and every row is drawn by one PredictionRowRenderer that holds all the
 * shared screen states.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.common.LazyItemsCallback
import app.game3.Squad

class MatchListContent(
    private val matches: List<Any?>,
    private val modeState: MutableState<*>,
    private val guessState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val focusState: MutableState<Any?>,
    private val keyState: MutableState<Any?>,
    private val squad: Squad,
    private val hintState: MutableState<Any?>,
    private val turnState: MutableState<Any?>,
    private val rowsState: MutableState<Any?>,
    private val scopeState: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val keyLambda: ScreenLambdas = ScreenLambdas(11)
        // The item count and both per-index callbacks come from the same matches list, so keys and
        // types stay aligned with rows by index.
        val size: Int = matches.size
        val keyForIndex = LazyItemsCallback(keyLambda, 19, matches)
        val typeLambda = CataloguePlayer(11, matches)
        val contentBody: PredictionRowRenderer = PredictionRowRenderer(
            matches, modeState, guessState, flagState, focusState, keyState,
            squad, hintState, turnState, rowsState, scopeState
        )
        lazyListScope.items(
            size,
            keyForIndex,
            typeLambda,
            a0.a_2(contentBody, true, -632812321)
        )
    }
}
