// text.ObjectStrings: the string-building helper of compiled toString() methods under an invented name.
@file:JvmName("ObjectStrings")

package text

/** Appends value and suffix to builder and returns the whole text. */
fun concat(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
