// l0.j: a Compose Path as the compiled painters build it (f moveTo, e lineTo, h quadraticTo, c close; also by their own names); path is the Path itself.
package l0

import androidx.compose.ui.graphics.Path

class j {
    @JvmField
    val path: Path = Path()

    fun f(x: Float, y: Float) = path.moveTo(x, y)

    fun e(x: Float, y: Float) = path.lineTo(x, y)

    fun h(x1: Float, y1: Float, x2: Float, y2: Float) = path.quadraticTo(x1, y1, x2, y2)

    fun c() = path.close()

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)

    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) = path.quadraticTo(x1, y1, x2, y2)

    fun close() = path.close()
}
