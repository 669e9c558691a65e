// A6.g: kotlin.text functions under an invented name (q1 = take, r1 = trim, L0 = contains).
package A6

object g {
    /** The first n characters of text. */
    @JvmStatic
    fun q1(n: Int, text: String): String = text.take(n)

    /** text without leading and trailing whitespace. */
    @JvmStatic
    fun r1(text: CharSequence): CharSequence = text.trim()

    /** text.contains(other, ignoreCase). */
    @JvmStatic
    fun L0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
