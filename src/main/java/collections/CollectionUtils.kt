// Shim: CollectionUtils.sizeOrDefault is Kotlin's collectionSizeOrDefault (a collection's size, else the default).
package collections

object CollectionUtils {
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
