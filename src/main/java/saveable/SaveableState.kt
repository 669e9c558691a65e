// Shim: SaveableState.rememberSaved is rememberSaveable(inputs, saver, init), called with the composer and masks.
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableState {
    @JvmStatic
    fun rememberSaved(
        inputs: Array<out Any?>, saver: Saver<Any, out Any>, init: () -> Any, composer: Composer, changed: Int, defaults: Int,
    ): Any? {
        var result: Any? = null
        // The lambda runs at once with the caller's composer; result is captured inside it because
        // the call returns Unit.
        val body: @Composable () -> Unit = { result = rememberSaveable(*inputs, saver = saver, init = init) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return result
    }
}
