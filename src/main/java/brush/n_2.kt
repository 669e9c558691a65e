// A text's foreground style (Compose text's TextForegroundStyle, internal to the library): a alpha, b colour (packed), c brush.
package brush

interface n_2 {
    fun a(): Float

    fun b(): Long

    fun c(): l0.q_2?
}
