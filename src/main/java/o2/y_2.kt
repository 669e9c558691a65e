// o2.y_2: kotlin.collections set functions under an invented name (V = setOf(element)).
@file:JvmName("y_2")

package o2

/** setOf(element): a read-only set of one element. */
fun <T> V(element: T): Set<T> = setOf(element)
