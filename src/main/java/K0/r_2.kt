// K0.r_2: semantics property setters under an invented name (e = contentDescription).
package K0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object r_2 {
    /** receiver.contentDescription = text. */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }
}
