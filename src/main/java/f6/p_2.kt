// Shim: f6.p_2 is kotlin's Lazy, built from its initializer as lazy(init) builds it.
package f6

class p_2<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
