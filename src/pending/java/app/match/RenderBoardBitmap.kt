/*
 * Decodes a board from a string and draws it into a 512 by 512 RGB_565 bitmap, one pixel per cell,
 * returning null if decoding or drawing throws.
 */
package app.match

import android.graphics.Bitmap

private class RenderBoardBitmap(private val albumUrl: String) {
    fun render(): Bitmap? {
        return try {
            val board = BoardDecoder.decode(albumUrl)
            val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
            var x = 0
            // x walks columns and y walks rows, so each column is filled top to bottom over cells
            // 0 to 511.
            while (x < 512) {
                var y = 0
                while (y < 512) {
                    // Set cells are drawn black, the rest white
                    if (board.get(x, y)) {
                        // -16777216 is the ARGB int 0xFF000000 and -1 is 0xFFFFFFFF.
                        bitmap.setPixel(x, y, -16777216)
                    } else {
                        bitmap.setPixel(x, y, -1)
                    }
                    y++
                }
                x++
            }
            bitmap
        } catch (e: Exception) {
            null
        }
    }

}
