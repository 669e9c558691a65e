// app.util.StateUtils: small state and list helpers the screens call.
package app.util

object StateUtils {
    /** A new list of the elements in random order. */
    @JvmStatic
    fun <T> shuffledList(items: Collection<T>): List<T> = items.shuffled()
}
