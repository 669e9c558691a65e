// g6.n_2: kotlin.collections iterable functions under an invented name (y0 = collectionSizeOrDefault).
@file:JvmName("n_2")

package g6

/** collectionSizeOrDefault: the size of a Collection, else the default. */
fun y0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
