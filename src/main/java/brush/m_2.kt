package brush

import s6.a_2

// Kind 0 yields the style's alpha, any other kind the style itself.
class m_2(
    private val s: n_2,
    private val r: Int
) : a_2 {
    override fun invoke(): Any {
        return when (r) {
            // The Float alpha is boxed because invoke returns Any.
            0 -> s.a()
            else -> s
        }
    }
}
