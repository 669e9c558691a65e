// Shim: IntUtils.combine is the first step of a data class hashCode: the field's hash times the multiplier.
package hashing

object IntUtils {
    fun combine(value: Int, @Suppress("UNUSED_PARAMETER") salt: Int, multiplier: Int): Int = value.hashCode() * multiplier
}
