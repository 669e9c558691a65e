/*
 * Emits one of two contents into the composer passed as second argument: with isActivating true a
 * single P.f1_2 element, otherwise the ic_all_in drawable through P.C0_2, a z.c_2.a call and the
 * action_all_in string through P.l3_2. Each branch sits between a composer.U call with its own key
 * and a composer.p(false) call.
 */
package app.match

import com.seltevan.R

/**
 * Button content: a progress indicator while [isActivating], otherwise an icon and a label.
 */
class ActionButtonContent(val isActivating: Boolean) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as S.o_2
        val changed = (o2 as Number).toInt()
        // If the third argument masked with 0x11 equals 16 and composer.B() returns true, only
        // composer.O() runs and nothing else is emitted.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = e0.n_2.a
            if (isActivating) {
                composer.U(1809423496)
                P.f1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, 2f, 0L, 0, composer, 390, 26)
                composer.p(false)
            } else {
                composer.U(257642407)
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_all_in, composer, 0), null,
                    androidx.compose.foundation.layout.c_2.k(modifier, 16f), 0L, composer, 432, 8
                )
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                P.l3_2.b(
                    v0.c_2.L(R.string.action_all_in, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070
                )
                composer.p(false)
            }
        }
        return Unit
    }
}
