// Stand-in for the ads SDK's ad load callback (A3.b_2): b(ad) on load, a(error) on failure.
package A3

abstract class b_2<T> {
    open fun b(ad: T) {}

    open fun a(error: p3.i_2) {}
}
