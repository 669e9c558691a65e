/*
 * Stateless static helpers that map small integer codes to byte sizes or names, join strings and
 * numbers in a fixed order with StringBuilder, and run short fixed sequences of Composer calls.
 * Depending on the method, unknown codes either throw or map to the text "null".
 */
package util.format

import runtime.ComposeUtils
import runtime.Composer
import runtime.MutableCell
import composables.ComposableLambdaHolder
import runtime.getIntValue
import runtime.nextValue
import runtime.setFlag
import runtime.setIntValue
import runtime.startGroup

object FormatHelpers {
    @JvmStatic
    fun byteSizeOfLevel(i: Int): Long = when(i) {
        1 -> 1099511627776L
        2 -> 1073741824L
        3 -> 1048576L
        4 -> 1024L
        5 -> 1L
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun hashOf(i: Int, i1: Int, s: String): Int {
        // For s = "a" (hash 97), i = 3 and i1 = 31 the result is (97 + 3) * 31 = 3100; overflow
        // wraps as in Int arithmetic.
        return (s.hashCode() + i) * i1
    }

    @JvmStatic
    fun configureAndGet(composer: Composer, z: Boolean, i: Int): Any? {
        // Order matters: the flag is set before the group starts, and the value is read inside
        // that group.
        composer.setFlag(z)
        composer.startGroup(i)
        return composer.nextValue()
    }

    @JvmStatic
    fun concatWithTrailingChar(c: Char, s: String, s1: String): String {
        // The char goes last, so ('!', "a", "b") gives "ab!".
        return StringBuilder(s).append(s1).append(c).toString()
    }

    @JvmStatic
    fun concatIntAndString(i: Int, i1: Int, s: String, s1: String): String {
        // Each int follows its prefix string, so (1, 2, "a", "b") gives "a1b2".
        return StringBuilder(s).append(i).append(s1).append(i1).toString()
    }

    @JvmStatic
    fun concatTwoIntsAndStrings(i: Int, i1: Int, s: String, s1: String, s2: String): String {
        return StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()
    }

    @JvmStatic
    fun concatLong(s: String, l: Long): String {
        return StringBuilder(s).append(l).toString()
    }

    @JvmStatic
    fun concatThree(s: String, s1: String, s2: String): String {
        return StringBuilder(s).append(s1).append(s2).toString()
    }

    @JvmStatic
    fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): String {
        return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
    }

    @JvmStatic
    fun appendIntThenString(builder: StringBuilder, i: Int, s: String): String {
        // Mutates the caller's builder and returns its whole content, not only the part appended
        // here.
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringThenChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderAfterCheck(s: String, s1: String): StringBuilder {
        return StringBuilder()
    }

    @JvmStatic
    fun invokeWithIntAndFlag(i: Int, composer: Composer, lambda: ComposableLambdaHolder, z: Boolean) {
        lambda.invoke(composer, i)
        composer.setFlag(z)
    }

    @JvmStatic
    fun setThreeFlags(composer: Composer, z: Boolean, z1: Boolean, z2: Boolean) {
        composer.setFlag(z)
        composer.setFlag(z1)
        composer.setFlag(z2)
    }

    @JvmStatic
    fun advanceBy(cell: MutableCell, i: Int) {
        cell.setIntValue(cell.getIntValue() + i)
    }

    @JvmStatic
    fun throwIfNotNull(o: Any?) {
        // Null passes silently; any other value throws ClassCastException.
        if (o != null) throw ClassCastException()
    }

    @JvmStatic
    fun appendAllParts(builder: StringBuilder, i: Int, s: String, s1: String, s2: String) {
        builder.append(i)
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    @JvmStatic
    fun appendAllPartsAndFail(builder: StringBuilder, i: Int, s: String, s1: String, s2: String) {
        builder.append(i)
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        // Reports the joined text first and then always throws, so this never returns normally.
        ComposeUtils.reportError(builder.toString())
        throw NullPointerException()
    }

    @JvmStatic
    fun measurePhaseName(i: Int): String {
        // Codes 1 to 5 map to layout phase names; any other code yields the text "null", not a
        // null reference.
        return when(i) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }

    @JvmStatic
    fun overflowPolicyName(i: Int): String {
        // Codes 1 to 3 map to overflow policy names, and other codes also give the text "null".
        return when(i) {
            1 -> "SUSPEND"
            2 -> "DROP_OLDEST"
            3 -> "DROP_LATEST"
            else -> "null"
        }
    }
}
