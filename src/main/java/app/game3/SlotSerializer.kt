/*
 * Encodes and decodes a Slot: a required position and an optional player, the player going through
 * PlayerSerializer. The player is written only when it is non-null or the format asks for
 * defaults. On decode, an absent player leaves the local at null, the same value the encoder
 * skipped, so an empty slot round-trips. A missing position makes the final !! throw.
 */
package app.game3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

/** Serializer of [Slot]; elements 0 position, 1 player (optional, default null). */
object SlotSerializer : KSerializer<Slot> {
    /**
     * The Position serializer is resolved once and used for the descriptor and for both
     * directions.
     */
    private val position = serializer<Position>()

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.seteazero.engine.model.Slot") {
        element("position", position.descriptor)
        // The nullable PlayerSerializer descriptor lets the element carry an explicit null, which
        // matches the nullable encode and decode calls for index 1.
        element("player", PlayerSerializer.nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Slot) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, position, value.position)
        // Like the other optional elements here, written only when it differs from its default
        // or the format asks for defaults.
        if (shouldEncodeElementDefault(descriptor, 1) || value.player != null) {
            encodeNullableSerializableElement(descriptor, 1, PlayerSerializer, value.player)
        }
    }

    override fun deserialize(decoder: Decoder): Slot = decoder.decodeStructure(descriptor) {
        var slotPosition: Position? = null
        var player: Player? = null
        while (true) when (val index = decodeElementIndex(descriptor)) {
            0 -> slotPosition = decodeSerializableElement(descriptor, 0, position)
            1 -> player = decodeNullableSerializableElement(descriptor, 1, PlayerSerializer)
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("Unexpected index $index")
        }
        // player may legitimately be null here; only the position is asserted.
        Slot(slotPosition!!, player)
    }
}
