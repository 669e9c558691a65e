/*
 * Casts the single argument to K0.j and passes it to K0.r_2.e with leftText and rightText joined
 * by ", ", then returns Unit.
 */
package app.match

class SemanticsLabel(
    val leftText: String,
    val caseIndex: Int,
    val rightText: String,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any {
        val receiver = p1 as K0.j
        // Every branch makes the same call; for example "A" and "B" give "A, B".
        return when (caseIndex) {
            0 -> {
                K0.r_2.e(receiver, "$leftText, $rightText")
                Unit
            }
            1 -> {
                K0.r_2.e(receiver, "$leftText, $rightText")
                Unit
            }
            2 -> {
                K0.r_2.e(receiver, "$leftText, $rightText")
                Unit
            }
            3 -> {
                K0.r_2.e(receiver, "$leftText, $rightText")
                Unit
            }
            else -> {
                K0.r_2.e(receiver, "$leftText, $rightText")
                Unit
            }
        }
    }
}
