/*
 * Encodes and decodes a Player as a ten-element structure: five required elements followed by five
 * optional ones. serialize always writes the first five, then writes each optional element only
 * when its value differs from the default or the format asks for defaults. deserialize starts the
 * optional locals at those same defaults (null, "", 0, an empty list, ""), so an element left out
 * on encode decodes back to the same value. The required locals start null, and the closing !!
 * throws if any of them never arrived.
 */
package app.game3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

/**
 * Serializer of [Player]; elements 0 id, 1 name, 2 positions, 3 rating, 4 teamId, then the
 * optional ones, which decode to the constructor defaults when absent.
 */
object PlayerSerializer : KSerializer<Player> {
    /**
     * The list serializers are built once and shared by the descriptor and both directions, so
     * positions and traits are encoded and decoded the same way.
     */
    private val positions = ListSerializer(serializer<Position>())
    private val traits = ListSerializer(serializer<PlayerTrait>())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.seteazero.engine.model.Player") {
        element("id", Long.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("positions", positions.descriptor)
        element("rating", Int.serializer().descriptor)
        element("teamId", Long.serializer().descriptor)
        // imageUrl is the only nullable element; its nullable String descriptor matches the
        // nullable encode and decode calls at index 5, so an explicit null can be written when
        // defaults are encoded.
        element("imageUrl", String.serializer().nullable.descriptor, isOptional = true)
        element("nation", String.serializer().descriptor, isOptional = true)
        element("year", Int.serializer().descriptor, isOptional = true)
        element("traits", traits.descriptor, isOptional = true)
        element("hint", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Player) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        encodeSerializableElement(descriptor, 2, positions, value.positions)
        encodeIntElement(descriptor, 3, value.rating)
        encodeLongElement(descriptor, 4, value.teamId)
        // Optional elements are written only when they differ from their default or the format
        // asks for defaults.
        if (shouldEncodeElementDefault(descriptor, 5) || value.imageUrl != null) {
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.imageUrl)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.nation != "") encodeStringElement(descriptor, 6, value.nation)
        if (shouldEncodeElementDefault(descriptor, 7) || value.year != 0) encodeIntElement(descriptor, 7, value.year)
        if (shouldEncodeElementDefault(descriptor, 8) || value.traits.isNotEmpty()) {
            encodeSerializableElement(descriptor, 8, traits, value.traits)
        }
        if (shouldEncodeElementDefault(descriptor, 9) || value.hint != "") encodeStringElement(descriptor, 9, value.hint)
    }

    override fun deserialize(decoder: Decoder): Player = decoder.decodeStructure(descriptor) {
        var id: Long? = null
        var name: String? = null
        var playerPositions: List<Position>? = null
        var rating: Int? = null
        var teamId: Long? = null
        var imageUrl: String? = null
        // These starting values must stay equal to the defaults that serialize compares against;
        // if they differed, an omitted element would decode to something other than what was
        // encoded.
        var nation = ""
        var year = 0
        var playerTraits = emptyList<PlayerTrait>()
        var hint = ""
        // Elements may come in any order; a repeated index keeps the last value read, and an index
        // outside 0 to 9 throws SerializationException.
        while (true) when (val index = decodeElementIndex(descriptor)) {
            0 -> id = decodeLongElement(descriptor, 0)
            1 -> name = decodeStringElement(descriptor, 1)
            2 -> playerPositions = decodeSerializableElement(descriptor, 2, positions)
            3 -> rating = decodeIntElement(descriptor, 3)
            4 -> teamId = decodeLongElement(descriptor, 4)
            5 -> imageUrl = decodeNullableSerializableElement(descriptor, 5, String.serializer())
            6 -> nation = decodeStringElement(descriptor, 6)
            7 -> year = decodeIntElement(descriptor, 7)
            8 -> playerTraits = decodeSerializableElement(descriptor, 8, traits)
            9 -> hint = decodeStringElement(descriptor, 9)
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("Unexpected index $index")
        }
        // The arguments are positional, so their order must follow the Player constructor's
        // parameters.
        Player(id!!, name!!, playerPositions!!, rating!!, teamId!!, imageUrl, nation, year, playerTraits, hint)
    }
}
