// The share text's per-item formatters (app.match.ScreenLambdas 23 and 24), typed for joinToString.
package app.components

import app.match.ScreenLambdas

/** 23: a match's score, "2-1"; 24: a squad player's line, "ST Name (88)". */
class ShareTextFormatters(val kind: Int) : (Any?) -> CharSequence {
    private val formatter = ScreenLambdas(kind)

    override fun invoke(p1: Any?): CharSequence = formatter(p1) as CharSequence
}
