// Shim: c.n_2 holds activity's default navigation bar scrims for edge to edge (light a, dark b).
package c

object n_2 {
    @JvmField
    val a: Int = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val b: Int = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
