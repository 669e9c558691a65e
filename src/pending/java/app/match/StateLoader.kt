/*
 * Runs RenderBoardBitmap with the seed on the Default dispatcher, away from the main thread, and
 * assigns its result as the produced list of board slots.
 */
package app.match

import androidx.compose.runtime.ProduceStateScope
import app.game3.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProduceStateScope<List<Player?>>.StateLoader(seed: String) {
    val generated = withContext(Dispatchers.Default) {
        RenderBoardBitmap(seed)
    }
    this.value = generated
}
