// The table lookup of Compose's FontScaleConverterTable: a value found in the source table maps to its target
// entry, one between two entries is interpolated linearly, one below the first from 0, one past the last by
// the last entry's ratio; the sign is kept.
package interpolation

import kotlin.math.abs
import kotlin.math.sign

fun interpolate(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
    val sourceValuePositive = abs(sourceValue)
    val sign = sign(sourceValue)
    val index = sourceValues.binarySearch(sourceValuePositive)
    if (index >= 0) return sign * targetValues[index]
    val lowerIndex = -(index + 1) - 1
    val startSp: Float
    val endSp: Float
    val startDp: Float
    val endDp: Float
    if (lowerIndex >= sourceValues.size - 1) {
        startSp = sourceValues[sourceValues.size - 1]
        startDp = targetValues[sourceValues.size - 1]
        if (startSp == 0f) return 0f
        return sourceValue * (startDp / startSp)
    } else if (lowerIndex == -1) {
        startSp = 0f
        startDp = 0f
        endSp = sourceValues[0]
        endDp = targetValues[0]
    } else {
        startSp = sourceValues[lowerIndex]
        endSp = sourceValues[lowerIndex + 1]
        startDp = targetValues[lowerIndex]
        endDp = targetValues[lowerIndex + 1]
    }
    val amount = ((sourceValuePositive - startSp) / (endSp - startSp)).coerceIn(0f, 1f)
    return sign * (startDp + (endDp - startDp) * amount)
}
