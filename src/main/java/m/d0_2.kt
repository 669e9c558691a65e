// m.d0_2: helpers of compiled data-class code under an invented name (e = one hashCode step for a Double field; d = a span centred in another; v = the end of an inlined clip block).
@file:JvmName("d0_2")

package m

/** (result + value.hashCode()) * factor: folds one Double field into a running hashCode. */
fun e(value: Double, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

/** The end of an inlined clip block: restores the canvas and puts back the draw size saved before it. */
fun v(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
    context.canvas.restore()
    context.size = androidx.compose.ui.geometry.Size(size)
}

/** (result + value.hashCode()) * factor for an object field: one hashCode step of a data class. */
fun h(result: Int, factor: Int, value: Any?): Int = (result + value.hashCode()) * factor

/** (result + value.hashCode()) * factor: folds one Float field into a running hashCode. */
fun f(value: Float, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

/** (result + value.hashCode()) * factor for a Long field (a packed Color): one hashCode step. */
fun g(result: Int, factor: Int, value: Long): Int = (result + value.hashCode()) * factor

/** start + (outer - inner) * bias: where a span of [inner] starts, placed at [bias] within [outer] from [start]. */
fun d(outer: Float, inner: Float, bias: Float, start: Float): Float = (outer - inner) * bias + start
