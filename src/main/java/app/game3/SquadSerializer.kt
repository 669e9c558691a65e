/*
 * Encodes and decodes a Squad as five required elements: team id, name, tournament, year and the
 * list of players. Each player is nested through PlayerSerializer, so the optional-element rules
 * for players hold inside a squad too. No element here is optional: serialize always writes all
 * five, and deserialize throws from the final !! if any is missing. An unknown index raises
 * SerializationException instead.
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

/** Serializer of [Squad]; elements 0 teamId, 1 name, 2 tournament, 3 year, 4 players. */
object SquadSerializer : KSerializer<Squad> {
    /**
     * Tournament is an alias of Competition, so this resolves to the Competition serializer.
     */
    private val tournament = serializer<Tournament>()
    /**
     * The list uses PlayerSerializer explicitly, so each player's optional elements are skipped or
     * defaulted exactly as when a Player is encoded on its own.
     */
    private val players = ListSerializer(PlayerSerializer)

    /**
     * The order of the element calls fixes indices 0 to 4 used in serialize and deserialize;
     * reordering here means updating both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.seteazero.engine.model.Squad") {
        element("teamId", Long.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("tournament", tournament.descriptor)
        element("year", Int.serializer().descriptor)
        element("players", players.descriptor)
    }

    override fun serialize(encoder: Encoder, value: Squad) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.teamId)
        encodeStringElement(descriptor, 1, value.name)
        encodeSerializableElement(descriptor, 2, tournament, value.tournament)
        encodeIntElement(descriptor, 3, value.year)
        encodeSerializableElement(descriptor, 4, players, value.players)
    }

    override fun deserialize(decoder: Decoder): Squad = decoder.decodeStructure(descriptor) {
        var teamId: Long? = null
        var name: String? = null
        var squadTournament: Tournament? = null
        var year: Int? = null
        var squadPlayers: List<Player>? = null
        // Elements are accepted in any order; if an index repeats, the later value overwrites the
        // earlier one.
        while (true) when (val index = decodeElementIndex(descriptor)) {
            0 -> teamId = decodeLongElement(descriptor, 0)
            1 -> name = decodeStringElement(descriptor, 1)
            2 -> squadTournament = decodeSerializableElement(descriptor, 2, tournament)
            3 -> year = decodeIntElement(descriptor, 3)
            4 -> squadPlayers = decodeSerializableElement(descriptor, 4, players)
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("Unexpected index $index")
        }
        // The arguments are positional and must follow the Squad constructor's parameter order.
        Squad(teamId!!, name!!, squadTournament!!, year!!, squadPlayers!!)
    }
}
