// U1.a_2: string-building helper of compiled toString() methods under an invented name (j = append an Int and a suffix).
@file:JvmName("a_2")

package U1

/** Appends value and suffix to builder and returns the whole text. */
fun j(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
