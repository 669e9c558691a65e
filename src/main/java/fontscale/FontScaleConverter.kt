/*
 * Converts between sp and dp with two paired lookup tables, interpolating in either direction by
 * swapping which table is the input.
 */
package fontscale

import interpolation.interpolate

internal class FontScaleConverter(
  private val fromSpValues: FloatArray,
  private val toDpValues: FloatArray
) : ScaleConverter {
  override fun spToDp(spValue: Float) = interpolate(spValue, fromSpValues, toDpValues)

  override fun dpToSp(dpValue: Float) = interpolate(dpValue, toDpValues, fromSpValues)

  /**
   * Arrays compare by identity, so equality and the hash both use array contents; two converters
   * built from equal tables are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is FontScaleConverter) return false
    return this.fromSpValues.contentEquals(other.fromSpValues) &&
      this.toDpValues.contentEquals(other.toDpValues)
  }

  override fun hashCode(): Int {
    return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
  }

  override fun toString(): String {
    return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
      "toDpValues=${toDpValues.contentToString()}}"
  }

  /**
   * Both tables must pair one to one and hold at least one point, or construction throws
   * IllegalArgumentException.
   */
  init {
    require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
      "Array lengths must match and be nonzero"
    }
  }
}
