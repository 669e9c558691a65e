/*
 * Supplies the content drawn inside buttons as one Function3 class whose integer index picks a
 * branch in invoke, with thirty preset instances in the companion for indexes 0 to 29. A caller
 * passes an instance where three-argument content is expected. invoke casts the second argument to
 * S.o_2 and the third to a Number of change flags, and only branch 10 reads the first. Every
 * branch first tests the flags, then B() on that same object, and calls O() in place of emitting
 * when both pass. Otherwise it emits text through P.l3_2.b, and branches 17 and 26 also emit an
 * icon. Instances share nothing but the index fixed at construction.
 */
package app.match

// Button content lambdas; the index selects which label is drawn.
// Each branch skips drawing when the composer reports nothing changed.
class ButtonContentLambda(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Each preset is built once here and the same instance is handed to every caller. Indexes 0 to
     * 29 line up with the cases in invoke. Several presets produce identical output under
     * different names: 2, 4 and 23; 12 and 16; 7, 19 and 21.
     */
    companion object {
        @JvmField val PrevArrowButton = ButtonContentLambda(0)
        @JvmField val NextArrowButton = ButtonContentLambda(1)
        @JvmField val LeaveOutlinedButton = ButtonContentLambda(2)
        @JvmField val NextRoundButton = ButtonContentLambda(3)
        @JvmField val LeaveOutlinedButtonB = ButtonContentLambda(4)
        @JvmField val OkTextButton = ButtonContentLambda(5)
        @JvmField val SubmitButton = ButtonContentLambda(6)
        @JvmField val CancelTextButton = ButtonContentLambda(7)
        @JvmField val BackTextButton = ButtonContentLambda(8)
        @JvmField val NewGameButton = ButtonContentLambda(9)
        @JvmField val BoardSizeLabel = ButtonContentLambda(10)
        @JvmField val UndoOutlinedButton = ButtonContentLambda(11)
        @JvmField val BackOutlinedButton = ButtonContentLambda(12)
        @JvmField val ResourceLabelButton = ButtonContentLambda(13)
        @JvmField val OnlineVsButton = ButtonContentLambda(14)
        @JvmField val ResourceLabelOutlinedButton = ButtonContentLambda(15)
        @JvmField val BackOutlinedButtonB = ButtonContentLambda(16)
        @JvmField val ShareCodeButton = ButtonContentLambda(17)
        @JvmField val StartBingoButton = ButtonContentLambda(18)
        @JvmField val CancelOutlinedButton = ButtonContentLambda(19)
        @JvmField val StartGameButton = ButtonContentLambda(20)
        @JvmField val CancelOutlinedButtonB = ButtonContentLambda(21)
        @JvmField val RematchButton = ButtonContentLambda(22)
        @JvmField val LeaveOutlinedButtonC = ButtonContentLambda(23)
        @JvmField val ResourceLabelButtonB = ButtonContentLambda(24)
        @JvmField val ResourceLabelOutlinedButtonB = ButtonContentLambda(25)
        @JvmField val PositionHintButton = ButtonContentLambda(26)
        @JvmField val ResourceLabelButtonC = ButtonContentLambda(27)
        @JvmField val ResourceLabelOutlinedButtonC = ButtonContentLambda(28)
        /**
         * Index 29 has no case of its own and lands in the else branch of invoke, as does any
         * index above 28 or below 0.
         */
        @JvmField val ResourceLabelButtonDefault = ButtonContentLambda(29)
    }

    /**
     * The signature does not check argument types. p2 must be an S.o_2 and p3 a Number in every
     * branch, and p1 must be a Number in branch 10, or the casts throw. p1 is never read in any
     * other branch, so it may be null there.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Each index matches at most one case, so case order does not change the result. A new
        // preset needs its own case here or it falls into else.
        when (index) {
            0 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, so the test keeps bits 0 and 4 and needs bit 4 set with bit 0 clear.
                // changed = 16 gives 16 and may skip; changed = 17 gives 17 and draws. Because &&
                // short-circuits, B() runs only after the mask test has passed.
                if ((changed and 0x11) == 16 && composer.B()) {
                    // O() replaces the draw call, so nothing is emitted for the label on this
                    // path.
                    composer.O()
                } else {
                    // The 6 after the S.o_2 is what constant-literal branches pass here. Branches
                    // with computed text pass 0, and so does branch 26.
                    P.l3_2.b("◀", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same as branch 0 except for the glyph, so the two arrows differ only in this
                    // literal.
                    P.l3_2.b("▶", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same output as branches 4 and 23; editing this literal leaves those two
                    // unchanged.
                    P.l3_2.b("Leave", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Text-only branch using the trailing values 0 and 131070 that most branches
                    // share.
                    P.l3_2.b("Next Round", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same output as branch 2, so invoking LeaveOutlinedButtonB and
                    // LeaveOutlinedButton draws the same thing.
                    P.l3_2.b("Leave", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            5 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            6 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // This is the only text branch that fills the fifth argument, with R0.t_2.z.
                    // Its trailing values differ too: 196614 is 6 plus 196608, and 131038 is
                    // 131070 with the 32 bit cleared. Both changes appear only alongside that
                    // argument.
                    P.l3_2.b("Submit", null, 0L, 0L, R0.t_2.z, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                }
            }
            7 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same output as branches 19 and 21.
                    P.l3_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            8 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The thirteenth argument comes from composer.k(P.u3_2.a) cast to P.t3_2,
                    // reading its m field; the cast throws if k returns another type. With that
                    // argument present the last value is 65534, which is 131070 minus 65536. No
                    // other branch passes it.
                    P.l3_2.b(
                        "Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(P.u3_2.a) as P.t3_2).m, composer, 6, 0, 65534
                    )
                }
            }
            9 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("New Game", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            10 -> {
                // Only this branch reads p1. A size of 5 yields the text 5x5 and 0 yields 0x0, and
                // the range is not checked.
                val size = (p1 as Number).toInt()
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, composer.d(size) decides whether 4
                // or 2 is OR-ed in; otherwise changed is used unchanged. Example: changed = 16
                // becomes 20 if d returns true, or 18 if it returns false.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.d(size)) 4 else 2) else changed
                // 0x13 is 19, so the test needs bits 1 and 4 set and bit 0 clear. dirty 18 gives
                // 18 and may skip through B(); dirty 20 gives 16 and draws the new size.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // Passes 0 where the literal branches pass 6, like the other branches whose
                    // text is computed.
                    P.l3_2.b("${size}x$size", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            11 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("Undo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            12 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same text as branch 8, but with null as the thirteenth argument and 131070
                    // last, so the two Back branches are not interchangeable.
                    P.l3_2.b("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            13 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The text comes from v0.c_2.L, called with a fixed integer and the composer,
                    // on every draw rather than from a literal. Branches 15, 24, 25, 27, 28 and
                    // else follow the same pattern with other integers.
                    P.l3_2.b(
                        v0.c_2.L(2131689522, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            14 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("1 vs 1 (Online)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            15 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Differs from branch 13 only in the integer passed to L.
                    P.l3_2.b(
                        v0.c_2.L(2131689512, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            16 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same output as branch 12.
                    P.l3_2.b("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            17 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Draws an icon before the label. u6.a_2.y gets a fixed integer, the composer
                    // and 0. The modifier is c_2.k applied to e0.n_2.a with 16f. The trailing 432
                    // and 8 are the same values this call takes in branch 26.
                    P.C0_2.a(
                        u6.a_2.y(2131165347, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.k(e0.n_2.a, 16f), 0L, composer, 432, 8
                    )
                    // The literal starts with a space, and no spacer call sits between icon and
                    // text here, unlike branch 26.
                    P.l3_2.b(" Share Code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            18 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("Start Bingo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            19 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            20 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("Start Game", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            21 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            22 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b("Rematch", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            23 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Third branch with the Leave label; it matches branches 2 and 4.
                    P.l3_2.b("Leave", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            24 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same lookup pattern as branch 13, with its own integer.
                    P.l3_2.b(
                        v0.c_2.L(2131689553, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            25 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b(
                        v0.c_2.L(2131689537, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            26 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Row with icon, spacer and label, emitted node by node
                    val alignment: e0.h_2 = e0.b_2.B
                    val modifier = e0.n_2.a
                    val measurePolicy: z.U_2 = z.T_2.a(z.k_2.a, alignment, composer, 48)
                    // The hash is read before Y() so it can be compared with K() after the node is
                    // opened.
                    val compoundKeyHash = composer.P
                    val localMap: S.i0_2 = composer.m()
                    // Built from the bare e0.n_2.a modifier, which is also reused below as the
                    // base for the icon and spacer.
                    val materialized: e0.q_2 = e0.a_2.c(composer, modifier)
                    val factory: D0.i_2 = D0.j.b
                    // The calls from Y() down to p(true) at the end of this branch make up the
                    // row: its setup, then the icon, spacer and label.
                    composer.Y()
                    // When composer.O is true l(factory) runs, otherwise h0(). The same flag later
                    // forces the hash write.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    // The three V calls write the measure policy, the local map and the
                    // materialized modifier under D0.j.f, D0.j.e and D0.j.d, with the key hash
                    // handled between the second and third.
                    S.d_2.V(composer, measurePolicy, D0.j.f)
                    S.d_2.V(composer, localMap, D0.j.e)
                    val setCompositeKeyHash: D0.h_2 = D0.j.g
                    // Example: on a pass where O is false and K() equals the hash read before Y(),
                    // s is not called at all.
                    if (composer.O || composer.K() != compoundKeyHash) {
                        m.d0_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    S.d_2.V(composer, materialized, D0.j.d)
                    P.C0_2.a(
                        u6.a_2.y(2131165317, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 14f), 0L, composer, 432, 8
                    )
                    // A 4f spacer via c_2.o sits between the 14f icon and the label.
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    // A literal label, yet it passes 0 where the other constant labels pass 6.
                    P.l3_2.b(
                        "Position Hint (5 coins)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                    // p(true) is the last call in this branch and pairs with the Y() above it.
                    composer.p(true)
                }
            }
            27 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same lookup pattern as branch 13, with its own integer.
                    P.l3_2.b(
                        v0.c_2.L(2131689549, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            28 -> {
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Differs from branch 27 only in the integer passed to L.
                    P.l3_2.b(
                        v0.c_2.L(2131689548, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                // Reached by index 29 and by any index outside 0 to 28. A preset with an
                // unexpected index therefore still draws this looked-up text instead of throwing.
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    P.l3_2.b(
                        v0.c_2.L(2131689506, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
