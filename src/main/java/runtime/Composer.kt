// Shim: runtime.Composer is the Compose runtime's Composer; setFlag/startGroup/nextValue are end(node), startReplaceGroup, rememberedValue.
package runtime

typealias Composer = androidx.compose.runtime.Composer

/** end(true) closes a node, end(false) a replace group. */
fun androidx.compose.runtime.Composer.setFlag(node: Boolean) = end(node)

fun androidx.compose.runtime.Composer.startGroup(key: Int) = startReplaceGroup(key)

fun androidx.compose.runtime.Composer.nextValue(): Any? = rememberedValue()
