/*
 * Emits content into the composer passed as first argument, and does no work when the second
 * argument masked with 3 equals 2 and composer.B() is true. Kind 0 hands P.l1_2.j a stored
 * StatePairAction built from both states, together with StatusLambdas.statusButtonContent. The
 * other kind reads titleState and iconState again on every call, so the row always shows their
 * current values.
 */
package app.match

/**
 * Composable content with two variants picked by [kind]: case 0 emits a button whose click
 * is remembered as a [StatePairAction]; any other kind emits a row with the bold title from
 * [titleState] and an icon chosen by [iconState].
 */
class StatusIconContent(
    val kind: Int,
    val titleState: S.X_2,
    val iconState: S.X_2,
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as S.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1375783170)
                    // The action is built and passed to composer.e0 only when composer.K() returns
                    // S.k_2.a; later calls reuse the stored StatePairAction because no other value
                    // is checked.
                    var onClick = composer.K()
                    if (onClick === S.k_2.a) {
                        onClick = StatePairAction(3, titleState, iconState)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    P.l1_2.j(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        StatusLambdas.statusButtonContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }
            else -> {
                val composer = o as S.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = e0.n_2.a
                    // The same 24f value goes to a_2.o together with 16f and to c_2.k for the
                    // icon, so changing it affects both.
                    val iconSize = 24f
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, iconSize, 16f)
                    val alignment = e0.b_2.B
                    val rowPolicy = z.T_2.a(z.k_2.a, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val rowModifier = e0.a_2.c(composer, padded)
                    val factory = D0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.V(composer, rowPolicy, D0.j.f)
                    S.d_2.V(composer, locals, D0.j.e)
                    val setKeyHash = D0.j.g
                    if (composer.O || composer.K() != keyHash) {
                        m.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.V(composer, rowModifier, D0.j.d)
                    // titleState must hold a String and iconState a Boolean, or the casts throw a
                    // ClassCastException.
                    val title = titleState.value as String
                    val titleStyle = (composer.k(P.u3_2.a) as P.t3_2).c
                    P.l3_2.b(title, null, 0L, 0L, R0.t_2.A, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, 12f))
                    // An iconState of true selects drawable 2131165314, and false selects
                    // 2131165316.
                    P.C0_2.a(
                        u6.a_2.y(if (iconState.value as Boolean) 2131165314 else 2131165316, composer, 0),
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifier, iconSize),
                        0L,
                        composer,
                        432,
                        8
                    )
                    // Pairs with the composer.Y() that opened the row.
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
