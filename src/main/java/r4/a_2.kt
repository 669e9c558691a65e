// r4.a_2: static helpers of the Kotlin runtime under an invented name (u = enumEntries(values())).
@file:JvmName("a_2")

package r4

/** enumEntries(values()): the constants of an enum, in declaration order. */
fun <E : Enum<E>> u(values: Array<E>): m6.a_2<E> = m6.a_2(values.toList())

/** Result.throwOnFailure on a coroutine's raw result: rethrows the failure's exception. */
fun C(result: Any?) {
    Result.success(result).exceptionOrNull()?.let { throw it }
}
