/*
 * Ignores the scope and calls sequencer.c with target 0.0f and a spec built from 350.
 */
package app.match

class DelaySuspendLambda(
    val sequencer: t.d_2,
) : suspend (C6.x_2) -> Unit {
    override suspend fun invoke(scope: C6.x_2) {
        sequencer.c(
            0.0f,
            t.e_2.r(350, 0, t.C_2.a, 2),
        )
    }
}
