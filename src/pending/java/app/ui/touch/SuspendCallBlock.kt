/*
 * Runs one suspending call as a two-state coroutine. invoke builds a fresh instance and starts it.
 * The first resume sets label to 1 and hands receiver, block and this continuation to T0_2.a, then
 * returns the suspended marker.
 */
package app.ui.touch

import E0.T0_2
import kotlin.KotlinNothingValueException

class SuspendCallBlock(
    @JvmField val receiver: x_2,
    @JvmField val block: e_2,
    completion: j6.d_2
) : l6.i_2(2, completion), s6.e_2 {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: j6.d_2): j6.d_2 {
        return SuspendCallBlock(receiver, block, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        (create(scope as C6.x_2, completion as j6.d_2) as SuspendCallBlock).invokeSuspend(f6.F_2.a)
        return k6.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = k6.a_2.COROUTINE_SUSPENDED
        val state = label
        // Any label other than 0 or 1 means resume came before invoke. Label 1 passes the result
        // to r4.a_2.C and then throws KotlinNothingValueException, so a resumed call never returns
        // a value.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r4.a_2.C(result)
            throw KotlinNothingValueException()
        }
        r4.a_2.C(result)
        label = 1
        T0_2.a(receiver, block, this)
        return suspended
    }
}
