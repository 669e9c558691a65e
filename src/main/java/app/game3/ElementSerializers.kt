package app.game3

import kotlinx.serialization.KSerializer

/**
 * A serializer's table of element serializers, by element index. An entry read by index takes the
 * element type the caller needs, as the generated code does with its untyped table.
 */
@Suppress("UNCHECKED_CAST")
class ElementSerializers(vararg table: KSerializer<*>) {
    /** The whole table, untyped. */
    val all: Array<KSerializer<Any>> = table.map { it as KSerializer<Any> }.toTypedArray()

    operator fun <T> get(index: Int): KSerializer<T> = all[index] as KSerializer<T>
}
