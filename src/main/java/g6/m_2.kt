// g6.m_2: kotlin.collections list functions under an invented name (s0 = listOf, x0 = throwIndexOverflow).
@file:JvmName("m_2")

package g6

/** listOf(vararg elements). */
fun <T> s0(vararg elements: T): List<T> = listOf(*elements)

/** throwIndexOverflow(): an indexed loop passed Int.MAX_VALUE. */
fun x0(): Nothing = throw ArithmeticException("Index overflow has happened.")
