// r4.b_2: static helpers of the Kotlin runtime under an invented name (Z = to).
@file:JvmName("b_2")

package r4

/** a to b, as the Java sources build it (an f6.k_2 pair). */
fun Z(first: Any?, second: Any?): f6.k_2 = f6.k_2(first, second)
