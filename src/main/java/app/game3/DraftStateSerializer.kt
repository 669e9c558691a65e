/*
 * Converts DraftState to and from any kotlinx.serialization format by hand, as a structure of
 * sixteen elements in a fixed index order. The descriptor gives each element's name and whether it
 * may be left out. childSerializers, deserialize and serialize all refer to elements by the same
 * indexes, so adding, removing or reordering an element means changing all four places together.
 * serialize always writes formation, style and slots, and leaves out the other elements when they
 * hold their default value. deserialize starts each variable at that same default, so omitted
 * elements come back with equal values. The file-level suppressions and opt-in let this object use
 * internal library types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package app.game3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DraftStateSerializer : GeneratedSerializer<DraftState> {
    /**
     * The count 16 must equal the number of addElement calls. The second argument of each
     * addElement call marks the element as optional, and only formation, style and slots are
     * required.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.seteazero.engine.model.DraftState", this, 16
    ).also { d ->
        d.addElement("formation", false)
        d.addElement("style", false)
        // Every optional element here needs a matching starting value in deserialize and a
        // matching default test in serialize, or a round trip will change its value.
        d.addElement("tournament", true)
        d.addElement("difficulty", true)
        d.addElement("challengeMode", true)
        d.addElement("slots", false)
        d.addElement("rerollsLeft", true)
        d.addElement("usedTeamIds", true)
        d.addElement("seenTeamIds", true)
        d.addElement("currentSquad", true)
        d.addElement("usedNations", true)
        d.addElement("yearMin", true)
        d.addElement("yearMax", true)
        d.addElement("budget", true)
        d.addElement("captainId", true)
        d.addElement("halftimeStyle", true)
    }

    /**
     * Array position N is the serializer for element N. Indexes 6 and 13 use Int.serializer()
     * because those elements are read and written with the primitive int calls. Indexes 9, 11, 12,
     * 14 and 15 are wrapped as nullable because those values can be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = DraftState.serializers.all
        return arrayOf(
            FormationSerializer,
            s[1],
            s[2],
            s[3],
            s[4],
            s[5],
            Int.serializer(),
            s[7],
            s[8],
            SquadSerializer.nullable,
            s[10],
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer(),
            Long.serializer().nullable,
            s[15].nullable,
        )
    }

    /**
     * Fills one local variable per element and builds the DraftState only after the structure has
     * ended.
     */
    override fun deserialize(decoder: Decoder): DraftState {
        val descriptor = descriptor
        val decbinput = decoder.beginStructure(descriptor)
        val s = DraftState.serializers
        // formation, style and slots start as null so that a missing value can be detected. The
        // other variables start at the defaults that serialize checks against, such as 3 rerolls
        // and a budget of 150.
        var formation:Formation? = null
        var style:Style? = null
        var tournament:Tournament = Tournament.WORLD_CUP
        var difficulty:Difficulty = Difficulty.Professional
        var challengeMode:ChallengeMode = ChallengeMode.NONE
        var slots:List<Slot>? = null
        var rerollsLeft:Int = 3
        var usedTeamIds:Set<Long> = emptySet()
        var seenTeamIds:Set<Long> = emptySet()
        var currentSquad:Squad? = null
        var usedNations:Set<String> = emptySet()
        var yearMin:Int? = null
        var yearMax:Int? = null
        var budget:Int = 150
        var captainId:Long? = null
        var halftimeStyle:Style? = null
        // A format that answers true here promises every element in index order, so all sixteen
        // are read once without asking for indexes, including the optional ones.
        if (decbinput.decodeSequentially()) {
            formation = decbinput.decodeSerializableElement(descriptor, 0, FormationSerializer, null)
            style = decbinput.decodeSerializableElement(descriptor, 1, s[1], null)
            tournament = decbinput.decodeSerializableElement(descriptor, 2, s[2], null)
            difficulty = decbinput.decodeSerializableElement(descriptor, 3, s[3], null)
            challengeMode = decbinput.decodeSerializableElement(descriptor, 4, s[4], null)
            slots = decbinput.decodeSerializableElement(descriptor, 5, s[5], null)
            rerollsLeft = decbinput.decodeIntElement(descriptor, 6)
            usedTeamIds = decbinput.decodeSerializableElement(descriptor, 7, s[7], null)
            seenTeamIds = decbinput.decodeSerializableElement(descriptor, 8, s[8], null)
            currentSquad = decbinput.decodeNullableSerializableElement(descriptor, 9, SquadSerializer, null)
            usedNations = decbinput.decodeSerializableElement(descriptor, 10, s[10], null)
            yearMin = decbinput.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), null)
            yearMax = decbinput.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), null)
            budget = decbinput.decodeIntElement(descriptor, 13)
            captainId = decbinput.decodeNullableSerializableElement(descriptor, 14, Long.serializer(), null)
            halftimeStyle = decbinput.decodeNullableSerializableElement(descriptor, 15, s[15], null)
        } else {
            // Otherwise the decoder names each element as it arrives. The loop stops at -1, the
            // end-of-structure marker, and throws UnknownFieldException for any index above 15.
            // Each call passes the value decoded so far as the previous value, so a repeated
            // element goes through its serializer again with that value.
            loop@ while (true) {
                when (val index = decbinput.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> formation = decbinput.decodeSerializableElement(descriptor,0, FormationSerializer, formation)
                    1 -> style = decbinput.decodeSerializableElement(descriptor,1, s[1], style)
                    2 -> tournament = decbinput.decodeSerializableElement(descriptor,2, s[2], tournament)
                    3 -> difficulty = decbinput.decodeSerializableElement(descriptor,3, s[3], difficulty)
                    4 -> challengeMode = decbinput.decodeSerializableElement(descriptor,4, s[4], challengeMode)
                    5 -> slots = decbinput.decodeSerializableElement(descriptor,5, s[5], slots)
                    6 -> rerollsLeft = decbinput.decodeIntElement(descriptor, 6)
                    7 -> usedTeamIds = decbinput.decodeSerializableElement(descriptor,7, s[7], usedTeamIds)
                    8 -> seenTeamIds = decbinput.decodeSerializableElement(descriptor,8, s[8], seenTeamIds)
                    9 -> currentSquad = decbinput.decodeNullableSerializableElement(descriptor, 9, SquadSerializer, currentSquad)
                    10 -> usedNations = decbinput.decodeSerializableElement(descriptor,10, s[10], usedNations)
                    11 -> yearMin = decbinput.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), yearMin)
                    12 -> yearMax = decbinput.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), yearMax)
                    13 -> budget = decbinput.decodeIntElement(descriptor, 13)
                    14 -> captainId = decbinput.decodeNullableSerializableElement(descriptor, 14, Long.serializer(), captainId)
                    15 -> halftimeStyle = decbinput.decodeNullableSerializableElement(descriptor, 15, s[15], halftimeStyle)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called only after every element has been consumed, and before the object
        // is built.
        decbinput.endStructure(descriptor)
        // The !! operators throw NullPointerException if formation, style or slots never appeared.
        // For example, input that holds only budget = 150 fails here, while every omitted optional
        // element keeps its default.
        return DraftState(formation = formation!!, style = style!!, tournament = tournament, difficulty = difficulty, challengeMode = challengeMode, slots = slots!!, rerollsLeft = rerollsLeft, usedTeamIds = usedTeamIds, seenTeamIds = seenTeamIds, currentSquad = currentSquad, usedNations = usedNations, yearMin = yearMin, yearMax = yearMax, budget = budget, captainId = captainId, halftimeStyle = halftimeStyle,)
    }

    /**
     * Writes the elements in index order, and each optional element is guarded by the same
     * pattern.
     */
    override fun serialize(encoder: Encoder, value: DraftState) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val s = DraftState.serializers
        output.encodeSerializableElement(descriptor, 0, FormationSerializer, value.formation)
        output.encodeSerializableElement(descriptor, 1, s[1], value.style)
        // An element is written when the format asks for defaults or the value differs from its
        // default. For example, with default encoding off, a tournament of WORLD_CUP is omitted,
        // and deserialize restores it as WORLD_CUP.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.tournament != Tournament.WORLD_CUP) {
            output.encodeSerializableElement(descriptor, 2, s[2], value.tournament)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.difficulty != Difficulty.Professional) {
            output.encodeSerializableElement(descriptor, 3, s[3], value.difficulty)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.challengeMode != ChallengeMode.NONE) {
            output.encodeSerializableElement(descriptor, 4, s[4], value.challengeMode)
        }
        output.encodeSerializableElement(descriptor, 5, s[5], value.slots)
        // The literal 3 must match the starting value of rerollsLeft in deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.rerollsLeft != 3) {
            output.encodeIntElement(descriptor, 6, value.rerollsLeft)
        }
        // Set equality compares only contents, so any empty set of ids equals emptySet<Int>() and
        // is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.usedTeamIds != emptySet<Int>()) {
            output.encodeSerializableElement(descriptor, 7, s[7], value.usedTeamIds)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.seenTeamIds != emptySet<Int>()) {
            output.encodeSerializableElement(descriptor, 8, s[8], value.seenTeamIds)
        }
        // The nullable elements use null as their default, so a null squad, year bound, captain or
        // halftime style is omitted unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.currentSquad != null) {
            output.encodeNullableSerializableElement(descriptor, 9, SquadSerializer, value.currentSquad)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.usedNations != emptySet<String>()) {
            output.encodeSerializableElement(descriptor, 10, s[10], value.usedNations)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.yearMin != null) {
            output.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.yearMin)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.yearMax != null) {
            output.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.yearMax)
        }
        // The literal 150 must match the starting budget in deserialize. A budget of 150 is left
        // out, while 120 is written as an int.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.budget != 150) {
            output.encodeIntElement(descriptor, 13, value.budget)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.captainId != null) {
            output.encodeNullableSerializableElement(descriptor, 14, Long.serializer(), value.captainId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.halftimeStyle != null) {
            output.encodeNullableSerializableElement(descriptor, 15, s[15], value.halftimeStyle)
        }
        // Closes the structure that beginStructure opened, after all elements have been written.
        output.endStructure(descriptor)
    }
}
