// f6.k_2: kotlin.Pair as the Java sources use it (new f6.k_2(a, b), fields r and s); a real class, since kotlin.Pair is final.
package f6

data class k_2(@JvmField val r: Any?, @JvmField val s: Any?) : java.io.Serializable {
    /** The kotlin.Pair this stands for. */
    fun toPair(): Pair<Any?, Any?> = Pair(r, s)

    override fun toString(): String = toPair().toString()
}
