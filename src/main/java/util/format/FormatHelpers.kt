// Shim: the string-building helpers (Kotlin's string templates) the built sources call from util.format.FormatHelpers.
package util.format

object FormatHelpers {
    @JvmStatic
    fun concatLong(s: String, l: Long): String {
        return StringBuilder(s).append(l).toString()
    }

    /** One step of a data class hashCode: (hash of s + i) times i1. */
    fun hashOf(i: Int, i1: Int, s: String): Int = (s.hashCode() + i) * i1

    /** builder with i, then s, appended; its text. */
    @JvmStatic
    fun appendIntThenString(builder: StringBuilder, i: Int, s: String): String = builder.append(i).append(s).toString()
}
