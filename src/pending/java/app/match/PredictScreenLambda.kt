/*
 * Renders the composable bodies used by the predict match screen, choosing one body by the variant
 * number fixed at construction and reading the one shared state holder inside it. invoke casts its
 * three untyped arguments to a receiver scope, the composer and an Int change mask, then branches
 * on variant. Button bodies mostly read a Boolean from state and show either an 18f or 20f
 * P.f1_2.a call or a text label. Other bodies format MatchUiState fields, build a three-segment
 * mode selector or lay out a high-score column. Variant 8 nests a new instance with variant 7 as
 * its card content, and click handlers are created only when K yields the S.k_2.a marker.
 */
package app.match

import androidx.compose.foundation.layout.LayoutWeightElement
import com.seltevan.data.db.PredictHighScoreEntity
import model.MatchUiState
import util.StateFlags

/**
 * Both fields are public JVM fields read by every branch; variant picks the body, and any value
 * outside 0 to 18 falls into the last body.
 */
class PredictScreenLambda(@JvmField val state: S.X_2, @JvmField val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Covers the casts of composer-stored objects to () -> Unit in the segmented-row and card
     * bodies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // Every size, padding and weight modifier in this method is built from this single base
        // value, read once before the branch.
        val modifier = e0.n_2.a
        // Branches 0 to 18 are explicit; any other value, including a negative one, runs the else
        // body.
        when (variant) {
            0 -> {
                val `$this$Button` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                // The mask keeps bits 0x01 and 0x10. For changed = 0x10 it yields 16, and if B()
                // is also true only O() runs. For changed = 0x11 it yields 17, so the body is
                // emitted.
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else if (StateFlags.isSet(state)) {
                    // Each U call in this method has a matching p(false) before its alternative
                    // ends, and the two alternatives pass different keys; keep each pair together
                    // when editing either side.
                    `$composer`.U(229670088)
                    P.f1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, 2f, 0L, 0, `$composer`, 390, 26)
                    `$composer`.p(false)
                } else {
                    `$composer`.U(229673272)
                    // Literal labels in this method pass 6 in this argument position, while labels
                    // loaded through v0.c_2.L pass 0.
                    P.l3_2.b("Create Room", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0,
                        131070)
                    `$composer`.p(false)
                }
            }

            1 -> {
                val `$this$Button` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    // state.value is cast straight to Boolean, so a null or non-Boolean value
                    // throws here. True draws the call at 20f, the only button body that uses 20f,
                    // and false loads the label by resource id.
                    if (state.value as Boolean) {
                        `$composer`.U(229588488)
                        P.f1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 20f), 0L, 2f, 0L, 0, `$composer`, 390, 26)
                    } else {
                        `$composer`.U(229590800)
                        P.l3_2.b(v0.c_2.L(2131689562, `$composer`), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, `$composer`, 0, 0, 131070)
                    }
                    // A single p(false) closes whichever of the two U calls ran above, so both
                    // alternatives must keep opening exactly one group.
                    `$composer`.p(false)
                }
            }

            2 -> {
                val `$this$Button` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else if (StateFlags.isSet(state)) {
                    `$composer`.U(229628200)
                    P.f1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, 2f, 0L, 0, `$composer`, 390, 26)
                    `$composer`.p(false)
                } else {
                    `$composer`.U(229631393)
                    P.l3_2.b("Find Random Opponent", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        `$composer`, 6, 0, 131070)
                    `$composer`.p(false)
                }
            }

            // This body and the other AnimatedVisibility bodies (8, 14, 16, 17 and 18) convert the
            // change mask but never test it, so they emit on every call.
            3 -> {
                val `$this$AnimatedVisibility` = receiver as s.p_2
                val `$composer` = composer as S.o_2
                (changed as Number).toInt()
                // True selects the CPU message and false the opponent message; the style is field
                // k of the value read through P.u3_2.a.
                P.l3_2.b(
                    if (state.value as Boolean) "CPU draft ready! Simulating..."
                    else "Opponent also done! Simulating...",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (`$composer`.k(P.u3_2.a) as P.t3_2).k, `$composer`, 0, 0, 65534
                )
            }

            4 -> {
                val `$this$Button` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else if (state.value as Boolean) {
                    `$composer`.U(1498257477)
                    P.f1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, 2f, 0L, 0, `$composer`, 390, 26)
                    `$composer`.p(false)
                } else {
                    `$composer`.U(1498364055)
                    P.C0_2.a(u6.a_2.y(2131165321, `$composer`, 0), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 16f), 0L, `$composer`, 432, 8)
                    z.c_2.a(`$composer`, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    P.l3_2.b(v0.c_2.L(2131689510, `$composer`), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        `$composer`, 0, 0, 131070)
                    `$composer`.p(false)
                }
            }

            5 -> {
                val `$this$SingleChoiceSegmentedButtonRow` = receiver as P.I1_2
                val `$composer` = composer as S.o_2
                var `$changed` = (changed as Number).toInt()
                // Fills the receiver bits when the caller left bits 0x06 clear: it ORs in 4 if f
                // reports the receiver, else 2. For example, changed = 0 with f true becomes 4.
                if ((`$changed` and 6) == 0) {
                    `$changed` = `$changed` or (if (`$composer`.f(`$this$SingleChoiceSegmentedButtonRow`)) 4 else 2)
                }
                // This mask is 0x13, so it also includes bit 0x02 from the step above. changed =
                // 0x12 gives 18 and may reach O(); changed = 0x14 gives 16 and always emits.
                if ((`$changed` and 0x13) == 18 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    // A segment is selected only when state.value equals its exact lowercase key,
                    // so null or any other string leaves all three segments unselected.
                    val cpuSelected = (state.value as String?) == "cpu"
                    `$composer`.U(-1337274066)
                    // When K yields the S.k_2.a marker, a new StateAction(state, 14) is built and
                    // passed to e0; otherwise the object K returned becomes the cpu click handler.
                    // The online and friend segments repeat this with codes 15 and 16.
                    var cpuClick = `$composer`.K()
                    val empty = S.k_2.a
                    if (cpuClick === empty) {
                        cpuClick = StateAction(state, 14)
                        `$composer`.e0(cpuClick)
                    }
                    `$composer`.p(false)
                    // The segments pass indices 0, 1 and 2 to P.w1_2.c, in cpu, online and friend
                    // order.
                    val shape = P.w1_2.c(0, `$composer`)
                    val cpuLabel = TextStyles.cpuLabel
                    // Keeps only bits 0xe of the mask and sets 0x180. For changed = 4 this gives
                    // 0x184, and all three segments share that value.
                    val segmentChanged = (`$changed` and 0xe) or 0x180
                    P.A1_2.a(`$this$SingleChoiceSegmentedButtonRow`, cpuSelected, cpuClick as () -> Unit, shape, null,
                        false, null, null, null, cpuLabel, `$composer`, segmentChanged)
                    val onlineSelected = (state.value as String?) == "online"
                    `$composer`.U(-1337263375)
                    var onlineClick = `$composer`.K()
                    if (onlineClick === empty) {
                        onlineClick = StateAction(state, 15)
                        `$composer`.e0(onlineClick)
                    }
                    `$composer`.p(false)
                    P.A1_2.a(`$this$SingleChoiceSegmentedButtonRow`, onlineSelected, onlineClick as () -> Unit,
                        P.w1_2.c(1, `$composer`), null, false, null, null, null, TextStyles.onlineLabel, `$composer`,
                        segmentChanged)
                    val friendSelected = (state.value as String?) == "friend"
                    `$composer`.U(-1337252495)
                    var friendClick = `$composer`.K()
                    if (friendClick === empty) {
                        friendClick = StateAction(state, 16)
                        `$composer`.e0(friendClick)
                    }
                    `$composer`.p(false)
                    P.A1_2.a(`$this$SingleChoiceSegmentedButtonRow`, friendSelected, friendClick as () -> Unit,
                        P.w1_2.c(2, `$composer`), null, false, null, null, null, TextStyles.friendLabel, `$composer`,
                        segmentChanged)
                }
            }

            6 -> {
                val `$this$TextButton` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    val painter = u6.a_2.y(2131165315, `$composer`, 0)
                    val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 14f)
                    val colorScheme = P.T_2.a
                    P.C0_2.a(painter, null, iconModifier, (`$composer`.k(colorScheme) as P.Q_2).j, `$composer`, 432, 0)
                    // state must hold a MatchUiState. A tokenBonusPct of 15 renders as " +15%"
                    // with a leading space, and the icon and the text both use color field j of
                    // the scheme.
                    val bonusText = " +${(state.value as MatchUiState).tokenBonusPct}%"
                    val style = (`$composer`.k(P.u3_2.a) as P.t3_2).n
                    P.l3_2.b(bonusText, null, (`$composer`.k(colorScheme) as P.Q_2).j, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, style, `$composer`, 0, 0, 65530)
                }
            }

            7 -> {
                val `$this$Card` = receiver as z.u_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    // Row content is set with 12f through a_2.n, and its children are aligned by
                    // e0.b_2.B; the node itself is set up by the block below.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 12f)
                    val centerVertically = e0.b_2.B
                    val measurePolicy = z.T_2.a(z.k_2.a, centerVertically, `$composer`, 48)
                    val compositeKeyHash = `$composer`.P
                    val localMap = `$composer`.m()
                    val materialized = e0.a_2.c(`$composer`, rowModifier)
                    val factory = D0.j.b
                    // Emit the row node and apply its measure policy, locals, key hash and modifier
                    `$composer`.Y()
                    if (`$composer`.O) {
                        `$composer`.l(factory)
                    } else {
                        `$composer`.h0()
                    }
                    S.d_2.V(`$composer`, measurePolicy, D0.j.f)
                    S.d_2.V(`$composer`, localMap, D0.j.e)
                    val setKeyHash = D0.j.g
                    // The key hash goes through m.d0_2.s when O is true or when the value K
                    // returns differs from the current hash, so an unchanged hash on a later pass
                    // is not written again.
                    if (`$composer`.O || `$composer`.K() != compositeKeyHash) {
                        m.d0_2.s(compositeKeyHash, `$composer`, compositeKeyHash, setKeyHash)
                    }
                    // The materialized modifier is applied last, after the measure policy, the
                    // local map and the key hash.
                    S.d_2.V(`$composer`, materialized, D0.j.d)
                    val title = v0.c_2.L(2131689638, `$composer`)
                    val titleStyle = (`$composer`.k(P.u3_2.a) as P.t3_2).l
                    // With the constant weight 1.0f this check passes and the clamp keeps 1.0f.
                    // LayoutWeightElement then gives the title the row's leftover width with fill
                    // true, which places the button after it at the row's end.
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight " + 1.0f + "; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    P.l3_2.b(title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, `$composer`, 0, 0, 65532)
                    `$composer`.U(-527956697)
                    var onClick = `$composer`.K()
                    // Same K, marker and e0 sequence as the segments; here StateCallback(state, 5)
                    // becomes the click handler for P.l1_2.j.
                    if (onClick === S.k_2.a) {
                        onClick = StateCallback(state, 5)
                        `$composer`.e0(onClick)
                    }
                    `$composer`.p(false)
                    P.l1_2.j(onClick as () -> Unit, null, false, null, null, null, IconContents.buttonIcon, `$composer`,
                        805306374, 510)
                    // p(true) pairs with the Y call that opened the row node, after the inner
                    // p(false) has closed the U group.
                    `$composer`.p(true)
                }
            }

            8 -> {
                val `$this$AnimatedVisibility` = receiver as s.p_2
                val `$composer` = composer as S.o_2
                (changed as Number).toInt()
                // The card colors come from field h of the scheme read through P.T_2.a.
                val cardColors = P.l1_2.k((`$composer`.k(P.T_2.a) as P.Q_2).h, `$composer`, 0)
                // The card is full width (c_2.d at 1.0f) and takes 8f as the last of the four
                // values passed to a_2.r. Its content is a new PredictScreenLambda over the same
                // state with variant 7, so the holder must suit variant 7, which passes it only to
                // StateCallback.
                P.l1_2.c(
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7
                    ),
                    null, cardColors, null, null,
                    a0.b_2.c(295717267, PredictScreenLambda(state, 7), `$composer`),
                    `$composer`, 196614, 26
                )
            }

            9 -> {
                val `$this$TextButton` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    P.C0_2.a(u6.a_2.y(2131165331, `$composer`, 0), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 12f), 0L, `$composer`, 432, 8)
                    z.c_2.a(`$composer`, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    // waitingStatus follows a 12f image and a 4f z.c_2.a element; a state that is
                    // not a MatchUiState throws at this cast.
                    P.l3_2.b((state.value as MatchUiState).waitingStatus, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, (`$composer`.k(P.u3_2.a) as P.t3_2).o, `$composer`, 0, 0, 65534)
                }
            }

            10 -> {
                val `$this$Button` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else if (state.value as Boolean) {
                    `$composer`.U(1950738131)
                    P.f1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, 2f, 0L, 0, `$composer`, 390, 26)
                    `$composer`.p(false)
                } else {
                    `$composer`.U(1950741068)
                    P.l3_2.b("Find Random Opponent", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        `$composer`, 6, 0, 131070)
                    `$composer`.p(false)
                }
            }

            11 -> {
                val `$this$Button` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else if (state.value as Boolean) {
                    `$composer`.U(1950770675)
                    P.f1_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, 2f, 0L, 0, `$composer`, 390, 26)
                    `$composer`.p(false)
                } else {
                    `$composer`.U(1950773603)
                    P.l3_2.b("Create Room", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0,
                        131070)
                    `$composer`.p(false)
                }
            }

            12 -> {
                val `$this$TextButton` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    // The Boolean only picks between two image resources; variant 13 is identical
                    // except that it uses 11f instead of 12f.
                    P.C0_2.a(u6.a_2.y(if (state.value as Boolean) 2131165326 else 2131165325, `$composer`, 0),
                        null, androidx.compose.foundation.layout.c_2.k(modifier, 12f), 0L, `$composer`, 432, 8)
                }
            }

            13 -> {
                val `$this$TextButton` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    // Same two resources as variant 12, drawn at 11f.
                    P.C0_2.a(u6.a_2.y(if (state.value as Boolean) 2131165326 else 2131165325, `$composer`, 0),
                        null, androidx.compose.foundation.layout.c_2.k(modifier, 11f), 0L, `$composer`, 432, 8)
                }
            }

            14 -> {
                val `$this$AnimatedVisibility` = receiver as s.p_2
                val `$composer` = composer as S.o_2
                (changed as Number).toInt()
                // The column takes 8f as the second value passed to a_2.r and arranges its
                // children with z.k_2.c and e0.b_2.D.
                val columnModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, `$composer`, 0)
                val columnKeyHash = `$composer`.P
                val columnLocalMap = `$composer`.m()
                val columnMaterialized = e0.a_2.c(`$composer`, columnModifier)
                val columnFactory = D0.j.b
                // Emit the column node holding one row per high score
                `$composer`.Y()
                if (`$composer`.O) {
                    `$composer`.l(columnFactory)
                } else {
                    `$composer`.h0()
                }
                S.d_2.V(`$composer`, columnPolicy, D0.j.f)
                S.d_2.V(`$composer`, columnLocalMap, D0.j.e)
                val columnSetKeyHash = D0.j.g
                if (`$composer`.O || `$composer`.K() != columnKeyHash) {
                    m.d0_2.s(columnKeyHash, `$composer`, columnKeyHash, columnSetKeyHash)
                }
                S.d_2.V(`$composer`, columnMaterialized, D0.j.d)
                // This U group wraps the whole loop and is closed by the p(false) after it; an
                // empty list still emits the column, with no rows.
                `$composer`.U(1929097274)
                (state.value as List<*>).forEachIndexed { index, item ->
                    val rank = index + 1
                    // Each item must be a PredictHighScoreEntity or the cast throws. Rank is
                    // 1-based from the list index, so index 0 shows #1.
                    val entity = item as PredictHighScoreEntity
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 2f, 1
                    )
                    // Rows are full width, use z.k_2.g for horizontal arrangement and e0.b_2.B for
                    // alignment, and pass 2f as the second value to a_2.p.
                    val rowPolicy = z.T_2.a(z.k_2.g, e0.b_2.B, `$composer`, 54)
                    val rowKeyHash = `$composer`.P
                    val rowLocalMap = `$composer`.m()
                    val rowMaterialized = e0.a_2.c(`$composer`, rowModifier)
                    val rowFactory = D0.j.b
                    // Each row repeats the column's node sequence of Y, O check, setters and key
                    // hash, and is closed by the p(true) at the end of this iteration.
                    `$composer`.Y()
                    if (`$composer`.O) {
                        `$composer`.l(rowFactory)
                    } else {
                        `$composer`.h0()
                    }
                    S.d_2.V(`$composer`, rowPolicy, D0.j.f)
                    S.d_2.V(`$composer`, rowLocalMap, D0.j.e)
                    val rowSetKeyHash = D0.j.g
                    if (`$composer`.O || `$composer`.K() != rowKeyHash) {
                        m.d0_2.s(rowKeyHash, `$composer`, rowKeyHash, rowSetKeyHash)
                    }
                    S.d_2.V(`$composer`, rowMaterialized, D0.j.d)
                    // For index 2, a score of 340 and a matchCount of 5, the row reads #3, 340c
                    // and 5 matches. The rank text gets width 24f through c_2.o and R0.t_2.z as
                    // its font weight.
                    val rankText = "#$rank"
                    val typography = P.u3_2.a
                    val rankStyle = (`$composer`.k(typography) as P.t3_2).o
                    val rankModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
                    val bold = R0.t_2.z
                    P.l3_2.b(rankText, rankModifier, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, rankStyle, `$composer`,
                        196656, 0, 65500)
                    val scoreText = "${entity.score}c"
                    val scoreStyle = (`$composer`.k(typography) as P.t3_2).l
                    val colorScheme = P.T_2.a
                    val primary = (`$composer`.k(colorScheme) as P.Q_2).a
                    // The constant weight passes this check, so the score text takes the row's
                    // leftover width and pushes the match count and the optional icon to the row's
                    // end.
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight " + 1.0f + "; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    P.l3_2.b(scoreText, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        primary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, scoreStyle, `$composer`, 196608, 0, 65496)
                    // matchCount is shown with a fixed " matches" suffix and style field o.
                    P.l3_2.b("${entity.matchCount} matches", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (`$composer`.k(typography) as P.t3_2).o, `$composer`, 0, 0, 65534)
                    // This U and p(false) pair wraps the optional icon, so the group exists
                    // whether or not highlighted is true. Only highlighted entities get the 12f
                    // image tinted with scheme field a.
                    `$composer`.U(1284004435)
                    if (entity.highlighted) {
                        P.C0_2.a(u6.a_2.y(2131165352, `$composer`, 0), null,
                            androidx.compose.foundation.layout.c_2.k(modifier, 12f),
                            (`$composer`.k(colorScheme) as P.Q_2).a, `$composer`, 432, 0)
                    }
                    `$composer`.p(false)
                    // Closes this row's node before the next item begins; leaving it out would
                    // nest every later row inside this one.
                    `$composer`.p(true)
                }
                // First closes the loop group opened by U, then p(true) closes the column node
                // opened by Y.
                `$composer`.p(false)
                `$composer`.p(true)
            }

            15 -> {
                val `$this$OutlinedButton` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    val groupKey: Int
                    val labelRes: Int
                    // The group key and the label resource are chosen together, so the label is
                    // loaded inside the group for its branch. The text is drawn after p(false)
                    // closes that group, with p2.q_2.b0(12) as its fourth argument.
                    if (state.value as Boolean) {
                        groupKey = 1327698422
                        labelRes = 2131689903
                    } else {
                        groupKey = 1327699862
                        labelRes = 2131689914
                    }
                    `$composer`.U(groupKey)
                    val label = v0.c_2.L(labelRes, `$composer`)
                    `$composer`.p(false)
                    P.l3_2.b(label, null, 0L, p2.q_2.b0(12), null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`,
                        3072, 0, 131062)
                }
            }

            16 -> {
                val `$this$AnimatedVisibility` = receiver as s.p_2
                val `$composer` = composer as S.o_2
                (changed as Number).toInt()
                // The container takes color field h and the shape from G.e_2.a(8f).
                val containerColor = (`$composer`.k(P.T_2.a) as P.Q_2).h
                val shape = G.e_2.a(8f)
                // The content is StateContent(state, 18), wrapped by a0.b_2.c under key
                // -1066168432 and built over the same holder.
                P.O2_2.a(
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 4f, 1), shape, containerColor, 0L,
                    0.0f, 0.0f, null,
                    a0.b_2.c(-1066168432, StateContent(state, 18), `$composer`),
                    `$composer`, 12582918, 120
                )
            }

            17 -> {
                val `$this$AnimatedVisibility` = receiver as s.p_2
                val `$composer` = composer as S.o_2
                (changed as Number).toInt()
                val centerVertically = e0.b_2.B
                val rowModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 2f, 1)
                val measurePolicy = z.T_2.a(z.k_2.a, centerVertically, `$composer`, 48)
                val compositeKeyHash = `$composer`.P
                val localMap = `$composer`.m()
                val materialized = e0.a_2.c(`$composer`, rowModifier)
                val factory = D0.j.b
                `$composer`.Y()
                if (`$composer`.O) {
                    `$composer`.l(factory)
                } else {
                    `$composer`.h0()
                }
                S.d_2.V(`$composer`, measurePolicy, D0.j.f)
                S.d_2.V(`$composer`, localMap, D0.j.e)
                val setKeyHash = D0.j.g
                if (`$composer`.O || `$composer`.K() != compositeKeyHash) {
                    m.d0_2.s(compositeKeyHash, `$composer`, compositeKeyHash, setKeyHash)
                }
                S.d_2.V(`$composer`, materialized, D0.j.d)
                // The image at 16f, the text and the icon tint all use scheme field a. The row
                // opened by Y is closed by p(true) after the text.
                val painter = u6.a_2.y(2131165329, `$composer`, 0)
                val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 16f)
                val colorScheme = P.T_2.a
                P.C0_2.a(painter, null, iconModifier, (`$composer`.k(colorScheme) as P.Q_2).a, `$composer`, 432, 0)
                z.c_2.a(`$composer`, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                // state.value is cast to String?, so a null holder value passes this cast and goes
                // on to P.l3_2.b.
                val message = state.value as String?
                val style = (`$composer`.k(P.u3_2.a) as P.t3_2).n
                P.l3_2.b(message, null, (`$composer`.k(colorScheme) as P.Q_2).a, 0L, R0.t_2.z, 0L, null, 0L, 0, false,
                    0, 0, style, `$composer`, 196608, 0, 65498)
                `$composer`.p(true)
            }

            18 -> {
                val `$this$AnimatedVisibility` = receiver as s.p_2
                val `$composer` = composer as S.o_2
                (changed as Number).toInt()
                // Reads state as String? and hands it straight to P.l3_2.b. The text is colored
                // with scheme field w and styled with field n.
                val message = state.value as String?
                val style = (`$composer`.k(P.u3_2.a) as P.t3_2).n
                val color = (`$composer`.k(P.T_2.a) as P.Q_2).w
                val bold = R0.t_2.z
                P.l3_2.b(message, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 2f, 1), color, 0L, bold, 0L,
                    null, 0L, 0, false, 0, 0, style, `$composer`, 196656, 0, 65496)
            }

            else -> {
                // Default body for any variant outside 0 to 18. Like variant 15 it picks a group
                // key and label resource from the Boolean, but it passes 0L where variant 15
                // passes p2.q_2.b0(12).
                val `$this$Button` = receiver as z.V_2
                val `$composer` = composer as S.o_2
                val `$changed` = (changed as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.B()) {
                    `$composer`.O()
                } else {
                    val groupKey: Int
                    val labelRes: Int
                    if (state.value as Boolean) {
                        groupKey = 1485784656
                        labelRes = 2131690034
                    } else {
                        groupKey = 1485786217
                        labelRes = 2131690033
                    }
                    `$composer`.U(groupKey)
                    val label = v0.c_2.L(labelRes, `$composer`)
                    `$composer`.p(false)
                    P.l3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 0, 0, 131070)
                }
            }
        }
        // Every branch falls through to here, so invoke returns Unit whatever it emitted.
        return Unit
    }
}
