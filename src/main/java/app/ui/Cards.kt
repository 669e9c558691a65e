// Shim: Cards.card is material3's Card with an explicit Composer; a null shape, colors, elevation or border takes Card's default.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object Cards {
    /** content is a composable lambda of (ColumnScope, Composer, Int). */
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) {
        val body = content as (ColumnScope, Composer, Int) -> Unit
        val card: @Composable () -> Unit = {
            Card(
                modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
                elevation ?: CardDefaults.cardElevation(), border,
            ) { body(this, currentComposer, 0) }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}
