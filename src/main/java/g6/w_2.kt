// g6.w_2: kotlin.collections.EmptySet under an invented name (r = the empty set).
package g6

object w_2 {
    @JvmField
    val r: Set<Nothing> = emptySet()
}
