// Shim: TreeComposer is the Compose runtime's Composer; the extensions give the few calls written under other names.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias TreeComposer = Composer

/** end(true) closes a node, end(false) a replace group. */
fun Composer.end(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
