// Stand-in for the consent SDK's ConsentInformation (d4.M): its client (b), the request lock (d) and the
// "update requested" flag (e). No consent form is ever required, so ads may be requested once updated.
package d4

class M {
    /** The consent client: u runs its requests. */
    class Client {
        @JvmField val u: Any = u_2()
    }

    @JvmField val b = Client()
    @JvmField val d = Any()
    @JvmField var e = false

    /** canRequestAds(): true once an update was requested. */
    fun canRequestAds(): Boolean = synchronized(d) { e }
}
