package app.match

// Reads the element at the given index; the result is always null
class ListIndexAccessor(
    val kind: Int,
    val items: List<*>

) : (Any?) -> Any? {
    /**
     * The index must be a Number. Otherwise a ClassCastException is thrown, and an out-of-range
     * index throws IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Any?): Any? {
        when (kind) {
            0 -> {
                items[(index as Number).toInt()]
                return null
            }
            else -> {
                items[(index as Number).toInt()]
                return null
            }
        }
    }
}
