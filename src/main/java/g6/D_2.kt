// g6.D_2: kotlin.collections map functions under an invented name (s0 = mapOf).
@file:JvmName("D_2")

package g6

/** mapOf(vararg pairs), from the f6.k_2 pairs the Java sources build. */
@Suppress("UNCHECKED_CAST")
fun <K, V> s0(vararg pairs: f6.k_2): Map<K, V> = mapOf(*pairs.map { it.toPair() as Pair<K, V> }.toTypedArray())
