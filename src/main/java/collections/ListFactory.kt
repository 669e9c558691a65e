// Shim: ListFactory.indexOverflow is Kotlin's throwIndexOverflow.
package collections

object ListFactory {
    fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
