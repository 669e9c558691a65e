// g6.H_2: kotlin.collections set functions under an invented name (c0 = setOf).
@file:JvmName("H_2")

package g6

/** setOf(vararg elements). */
fun <T> c0(vararg elements: T): Set<T> = setOf(*elements)
