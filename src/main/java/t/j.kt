// t.j: helpers of compiled data-class code under an invented name (b = one hashCode step for an Int field).
@file:JvmName("j")

package t

/** (result + value.hashCode()) * factor: folds one Int field into a running hashCode. */
fun b(value: Int, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
