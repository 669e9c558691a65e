// c.b_2: string-building helper of compiled toString() methods under an invented name (n = append a String and a suffix).
@file:JvmName("b_2")

package c

/** Appends value and suffix to builder and returns the whole text. */
fun n(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
