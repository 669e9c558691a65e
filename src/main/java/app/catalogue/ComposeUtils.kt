// Shim: ComposeUtils holds Compose runtime calls the files make with an explicit Composer (LaunchedEffect,
// mutableStateOf, collectAsState).
package app.catalogue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Covers the casts below, which call a composable lambda as a plain function taking the caller's
 * Composer and a changed flag.
 */
@Suppress("UNCHECKED_CAST")
object ComposeUtils {
    /**
     * Runs LaunchedEffect inside the caller's composition; the block is cancelled and restarted
     * whenever key changes.
     */
    @JvmStatic
    fun effect(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        // Passing 0 as the changed flag makes the lambda treat nothing as already known to be
        // unchanged.
        val body: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A plain pass-through, so the caller chooses the equality policy that decides when a write
     * counts as a change.
     */
    @JvmStatic
    fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** collectAsState$default: the context is left out when null. */
    @JvmStatic
    fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, mask: Int): State<T> {
        // Captured and assigned by the lambda below while it runs.
        var state: State<T>? = null
        // A null context falls back to EmptyCoroutineContext, which collectAsState also uses by
        // default.
        val body: @Composable () -> Unit = { state = flow.collectAsState(initial, context ?: EmptyCoroutineContext) }
        (body as (Composer, Int) -> Unit)(composer, 0)
        // The lambda runs synchronously in the line above and assigns state before this point, so
        // the non-null assertion holds.
        return state!!
    }
}
