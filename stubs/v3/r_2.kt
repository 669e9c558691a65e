// Stand-in for the ads SDK's flag registry (v3.r_2.d.c.a(flag)): every flag reads as off.
package v3

object r_2 {
    class Reader {
        fun a(@Suppress("UNUSED_PARAMETER") flag: Any?): Any = false
    }

    class Holder {
        @JvmField val c = Reader()
    }

    @JvmField val d = Holder()
}
