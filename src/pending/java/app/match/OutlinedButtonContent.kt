/*
 * Draws one of three small contents, chosen by kind, into the composer passed as the second
 * argument of invoke. Kind 0 shows the trophy image and a label, plus a badge holding number when
 * number is positive. Kind 1 shows the people icon, an 8f spacer and the matches_count text built
 * from number. Any other kind shows only the xp_reward_format text built from number, in a fixed
 * color. Every branch first runs the same changed-mask check and may call composer.O() instead of
 * drawing. invoke returns Unit.
 */
package app.match

class OutlinedButtonContent(
    private val number: Int,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as z.V_2
        var composer = p2 as S.o_2
        // The third argument must be a Number, and its int value holds the change bits.
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // With changed 16, (16 and 17) equals 16, so composer.B() decides the branch. With
                // changed 17 or 0 the content is always drawn.
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.C0_2.a(u6.a_2.y(R.drawable.trophy, composer, 0), null, androidx.compose.foundation.layout.c_2.k(e0.n_2.a, 16f), 0L, composer, 432, 8)
                    // A leading space is put before the resource text.
                    val label: String = " " + v0.c_2.L(2131689716, composer)
                    val style: M0.I_2 = (composer.k(P.u3_2.a) as P.t3_2).m
                    P.l3_2.b(label, null, 0L, 0L, R0.t_2.z, 0L, null, 0L, 0, false, 1, 0, style, composer, 196608, 3456, 53214)
                    // The 4f spacer and the badge appear only for a positive number, so 0 shows
                    // just the icon and label.
                    if (number > 0) {
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(e0.n_2.a, 4f))
                        val backgroundColor = l0.w_2.c(0.2f, (composer.k(P.T_2.a) as P.Q_2).j)
                        P.O2_2.a(null, (composer.k(P.H1_2.a) as P.G1_2).b, backgroundColor, 0L, 0.0f, 0.0f, null, a0.b_2.c(1549193830, BadgeContent(number, 4), composer), composer, 12582912, 121)
                    }
                }
            }
            1 -> {
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.C0_2.a(u6.a_2.y(R.drawable.ic_people, composer, 0), null, androidx.compose.foundation.layout.c_2.k(e0.n_2.a, 16f), 0L, composer, 432, 8)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(e0.n_2.a, 8f))
                    // number is the only format argument for the string.
                    val label: String = v0.c_2.M(R.string.matches_count, arrayOf<Any>(number), composer)
                    P.l3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val label: String = v0.c_2.M(R.string.xp_reward_format, arrayOf<Any>(number), composer)
                    P.l3_2.b(label, null, l0.N.d(4294938368L), 0L, R0.t_2.z, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                }
            }
        }
        return Unit
    }
}
