// Stand-in for the ads SDK's AdSize (p3.e_2); h is the banner size.
package p3

class e_2 {
    companion object {
        @JvmField
        val h = e_2()
    }
}
