// Converts a font size between sp and dp (Compose's FontScaleConverter, under the member names the sources use).
package fontscale

interface ScaleConverter {
    fun spToDp(spValue: Float): Float

    fun dpToSp(dpValue: Float): Float
}
