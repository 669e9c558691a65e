// Shim: f6.F_2.a is kotlin.Unit.INSTANCE.
package f6

object F_2 {
    @JvmField
    val a: Unit = Unit
}
