// c7.a_2: kotlin.jvm.internal.Intrinsics statics under an invented name (P = compare(int, int)).
@file:JvmName("a_2")

package c7

/** Intrinsics.compare: negative, zero or positive as a is below, equal to or above b. */
fun P(a: Int, b: Int): Int = a.compareTo(b)
