/*
 * Turns its argument into a result using text, which is fixed at construction. Variant 0 ranks a
 * pair's name, and every other variant passes a K0.j with text to K0.r_2.e.
 */
package app.catalogue

class SemanticsTextLambda(
    val text:    String,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?) = when (variant) {
        // Sort rank of the pair's name against the text: 0, 1 or 2
        0 -> ((it as Pair<*, *>).second as String).let { name ->
                when {
                    // The checks run in order, so a name passing both calls ranks 0; the second
                    // call is given text with a leading space.
                    A6.n_2.I0(name, text, false) -> 0
                    A6.g.L0(name, " $text", false) -> 1
                    else -> 2
                }
            }
        // Variants 1 to 7 and else behave identically.
        1 -> K0.r_2.e(it as K0.j, text)
        2 -> K0.r_2.e(it as K0.j, text)
        3 -> K0.r_2.e(it as K0.j, text)
        4 -> K0.r_2.e(it as K0.j, text)
        5 -> K0.r_2.e(it as K0.j, text)
        6 -> K0.r_2.e(it as K0.j, text)
        7 -> K0.r_2.e(it as K0.j, text)
        else -> K0.r_2.e(it as K0.j, text)
    }
}
