// g6.v_2: kotlin.collections.EmptyMap under an invented name (r = the empty map).
package g6

object v_2 {
    @JvmField
    val r: Map<Nothing, Nothing> = emptyMap()
}
