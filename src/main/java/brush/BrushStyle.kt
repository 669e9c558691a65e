/*
 * Exposes a Q_2 value and an alpha as an n_2, and b() returns the constant w_2.i. Equality
 * compares alpha with Float.compareTo, so NaN equals NaN but 0.0f differs from -0.0f, which
 * matches Float.hashCode.
 */
package brush

import l0.Q_2
import l0.q_2
import l0.w_2

class BrushStyle(
    val value: Q_2,
    val alpha: Float
) : n_2 {
    override fun a(): Float = alpha

    override fun b(): Long = w_2.i

    override fun c(): q_2 = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }

}
