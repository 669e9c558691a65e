// Shim: V4.n0_2 holds kotlinx Channel's factory (c) and the view tree's SavedStateRegistryOwner get/set (p, B); j is trySend.
package V4

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

object n0_2 {
    /** Channel(capacity, onBufferOverflow) with the compiler's default mask (bit 1: overflow, bit 2: undelivered). */
    @JvmStatic
    fun c(capacity: Int, overflow: Int, mask: Int): Channel<Any?> =
        Channel(capacity, if (mask and 2 != 0) BufferOverflow.SUSPEND else BufferOverflow.entries[overflow])

    @JvmStatic
    fun p(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun B(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}

/** trySend */
fun <E> SendChannel<E>.j(element: E) = trySend(element)
