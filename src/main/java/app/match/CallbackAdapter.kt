/*
 * Wraps a c_2 callback and picks a conversion by mode. Mode 0 forwards the String argument
 * upper-cased with Locale.ROOT. Any other mode forwards a non-null Competition and skips null. It
 * always returns Unit.
 */
package app.match

import app.game3.Competition
import s6.c_2
import java.util.Locale

class CallbackAdapter(
    private val delegate: c_2,
    private val mode: Int
) : c_2 {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val s = arg as String
                val upper = s.uppercase(Locale.ROOT)
                delegate.invoke(upper)
            }
            else -> {
                (arg as Competition?)?.let { delegate.invoke(it) }
            }
        }
        return Unit
    }
}
