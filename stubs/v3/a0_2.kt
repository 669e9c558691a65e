// Stand-in for the ads SDK's settings manager remote (v3.a0_2): keeps the listeners the app registers.
package v3

class a0_2 {
    @JvmField val listeners = ArrayList<Any?>()

    /** Registers the initialisation listener. */
    fun K0(listener: Any?) {
        listeners.add(listener)
    }

    /** Registers the adapter status listener. */
    fun O2(listener: Any?) {
        listeners.add(listener)
    }
}
