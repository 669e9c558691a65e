// Shim: p2.q_2.h0(init) is kotlin's lazy(init).
package p2

object q_2 {
    @JvmStatic
    fun h0(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
