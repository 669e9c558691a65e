/*
 * Encodes and decodes a Formation as a two-element structure: a name string and a list of
 * positions. serialize writes both elements in index order. deserialize reads whatever index the
 * decoder reports next, so it accepts the elements in any order, and it stops at DECODE_DONE. Both
 * elements are required: one that is missing leaves its local null, and the final !! throws a
 * NullPointerException rather than a SerializationException.
 */
package app.game3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

/** Serializer of [Formation]; elements 0 name, 1 slots. */
object FormationSerializer : KSerializer<Formation> {
    /**
     * The list serializer is built once and used by the descriptor, by serialize and by
     * deserialize, so element 1 goes through the same serializer in both directions.
     */
    private val positions = ListSerializer(serializer<Position>())

    /**
     * The order of the element calls fixes indices 0 and 1; adding or reordering elements here
     * means updating the indices in serialize and deserialize to match.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.seteazero.engine.model.Formation") {
        element("name", String.serializer().descriptor)
        element("slots", positions.descriptor)
    }

    override fun serialize(encoder: Encoder, value: Formation) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeSerializableElement(descriptor, 1, positions, value.slots)
    }

    override fun deserialize(decoder: Decoder): Formation = decoder.decodeStructure(descriptor) {
        var name: String? = null
        var slots: List<Position>? = null
        // If an index comes twice, the later value overwrites the earlier one.
        while (true) when (val index = decodeElementIndex(descriptor)) {
            0 -> name = decodeStringElement(descriptor, 0)
            1 -> slots = decodeSerializableElement(descriptor, 1, positions)
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("Unexpected index $index")
        }
        Formation(name!!, slots!!)
    }
}
