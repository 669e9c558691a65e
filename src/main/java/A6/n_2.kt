// A6.n_2: kotlin.text functions under an invented name (I0 = startsWith).
package A6

object n_2 {
    /** text.startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun I0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
