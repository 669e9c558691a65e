/*
 * Draws one of a fixed set of small UI fragments, chosen by the index given to the constructor,
 * each time an instance is invoked with a composer and an integer flag word. invoke casts its two
 * untyped arguments, may leave early through composer.O() depending on the low two bits of the
 * flags and composer.B(), and otherwise branches on screenIndex. Branches that build a row or
 * column capture a policy, composer.P and composer.m(), open a node with composer.Y(), write
 * policy, locals, key hash and modifier through S.d_2.V, emit children and close with
 * composer.p(true). Branches that keep a value across passes wrap a slot read and write in
 * composer.U(...) and composer.p(false). The companion holds one prebuilt instance per index, and
 * any index without a branch, such as the 29 given to TYPE_PLAYER_NAME, falls to the else
 * placeholder.
 */
package app.match

/**
 * screenIndex is the only state; invoke never changes it, so one instance gives the same branch on
 * every call, and implementing Function2 lets it be passed wherever a two-argument function is
 * expected.
 */
class ScreenRenderer(val screenIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * idx must be an S.o_2 and idx2 a Number, or the casts below throw ClassCastException before
     * anything is emitted; every path returns Unit.
     */
    override fun invoke(
        idx: Any?,
        idx2: Any?,
    ): Any? {
        val composer = idx as S.o_2
        // Nothing changed since the last composition: skip to the end of the group
        if (((idx2 as Number).toInt() and 3) == 2 && composer.B()) {
            // Reached only when idx2 and 3 equals 2 and composer.B() is true: idx2 = 6 gives 6 and
            // 3 = 2 and can exit here, while idx2 = 7 gives 3 and idx2 = 0 gives 0, and both
            // always go on to the when.
            composer.O()
            return Unit
        }
        // Indices 0 to 28 have branches; any other value, negatives and 29 included, reaches the
        // else placeholder.
        when (screenIndex) {
            // Cases 0 to 3 and 9 to 11 differ only in the literal; all pass null as the thirteenth
            // argument and 6, 0, 131070 as the trailing ints.
            0 -> P.l3_2.b("All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            1 -> P.l3_2.b("Bo1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            2 -> P.l3_2.b("Bo3", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            3 -> P.l3_2.b("Bo5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            // Cases 4 and 5 resolve their text through v0.c_2.L with the composer and pass 0 where
            // the literal-string cases pass 6.
            4 ->
                P.l3_2.b(
                    v0.c_2.L(R.string.woman, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                )
            5 ->
                P.l3_2.b(
                    v0.c_2.L(R.string.male, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                )
            // Cases 6 and 22 are identical, pairing the ic_back drawable with the rewards string,
            // so a change meant for both must be made twice.
            6 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    v0.c_2.L(R.string.rewards, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            // Unlike the ic_back cases this passes a c_2.k modifier of 16f and a colour read from
            // the composer through P.T_2.a, with 432 as the first trailing int.
            7 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_help, composer, 0),
                    "How to play",
                    androidx.compose.foundation.layout.c_2.k(e0.n_2.a, 16f),
                    (composer.k(P.T_2.a) as P.Q_2).s,
                    composer,
                    432,
                    0,
                )
            8 -> {
                // Row of arrow legends
                val rowModifier = androidx.compose.foundation.layout.a_2.o(e0.n_2.a, 4f, 1f)
                val alignment = e0.b_2.B
                // Policy and modifier are computed before composer.Y() opens the node and written
                // into it by the S.d_2.V calls after it.
                val measurePolicy = z.T_2.a(z.k_2.i(2f), alignment, composer, 54)
                // Captured before the node opens; it feeds the key-hash check after the locals are
                // set.
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = e0.a_2.c(composer, rowModifier)
                val constructor = D0.j.b
                // Opens the arrow row; composer.p(true) after the four texts closes it, and the
                // two must stay paired or the texts that follow end up in the wrong node.
                composer.Y()
                // With composer.O true the node is made from D0.j.b through composer.l; otherwise
                // composer.h0() is called, and the setters below run in both cases.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, measurePolicy, D0.j.f)
                S.d_2.V(composer, locals, D0.j.e)
                val setKeyHash = D0.j.g
                // m.d0_2.s is called only when composer.O is true or composer.K() differs from the
                // keyHash captured before the node opened.
                if (composer.O || composer.K() != keyHash) {
                    m.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                S.d_2.V(composer, materialized, D0.j.d)
                // All four texts build the same style from the typography's o field with
                // p2.q_2.b0(9), rebuilt inside each call, so a style change must be made in all
                // four places.
                val typography = P.u3_2.a
                // Children are emitted in order up arrow, "higher", down arrow, "lower", matching
                // the arrow meaning given in the rules text of case 12.
                P.l3_2.b(
                    "\u2191", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    M0.I_2.a((composer.k(typography) as P.t3_2).o, 0L, p2.q_2.b0(9), null, null, 0L, 0L, null, 16777213),
                    composer, 6, 0, 65534,
                )
                P.l3_2.b(
                    "higher", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    M0.I_2.a((composer.k(typography) as P.t3_2).o, 0L, p2.q_2.b0(9), null, null, 0L, 0L, null, 16777213),
                    composer, 6, 0, 65534,
                )
                P.l3_2.b(
                    "\u2193", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    M0.I_2.a((composer.k(typography) as P.t3_2).o, 0L, p2.q_2.b0(9), null, null, 0L, 0L, null, 16777213),
                    composer, 6, 0, 65534,
                )
                P.l3_2.b(
                    "lower", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    M0.I_2.a((composer.k(typography) as P.t3_2).o, 0L, p2.q_2.b0(9), null, null, 0L, 0L, null, 16777213),
                    composer, 6, 0, 65534,
                )
                composer.p(true)
            }
            9 -> P.l3_2.b("Player name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            10 -> P.l3_2.b("Change difficulty?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            11 -> P.l3_2.b("How to play", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            12 -> {
                // Column with the rules text and a legend row per guess colour
                val columnSpacing = z.k_2.i(8f)
                val modifier = e0.n_2.a
                // Column with 8f spacing; its node is opened below and stays open until the last
                // paragraph has been emitted.
                val columnPolicy = z.s_2.a(columnSpacing, e0.b_2.D, composer, 6)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = e0.a_2.c(composer, modifier)
                // The constructor and the D0.j setter keys read here are reused by the three
                // nested legend rows, so they are fetched only once.
                val constructor = D0.j.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = D0.j.f
                S.d_2.V(composer, columnPolicy, setMeasurePolicy)
                val setLocals = D0.j.e
                S.d_2.V(composer, columnLocals, setLocals)
                val setKeyHash = D0.j.g
                if (composer.O || composer.K() != columnKeyHash) {
                    m.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = D0.j.d
                S.d_2.V(composer, columnModifier, setModifier)
                // First child of the column, placed above the three legend rows.
                P.l3_2.b(
                    "A secret player is picked. Type a name to guess \u2014 pick a suggestion from the list to make sure it's an exact match.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                )
                // rowAlignment and the 6f spacing are shared by the Correct, Close and Wrong rows,
                // so changing either restyles all three legends together.
                val rowAlignment = e0.b_2.B
                val rowSpacing = 6f

                // Each legend row repeats the node sequence of the column: policy, key hash and
                // locals captured, Y, create or reuse, the four setters, children, then p(true).
                val correctPolicy = z.T_2.a(z.k_2.i(rowSpacing), rowAlignment, composer, 54)
                val correctKeyHash = composer.P
                val correctLocals = composer.m()
                val correctModifier = e0.a_2.c(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, correctPolicy, setMeasurePolicy)
                S.d_2.V(composer, correctLocals, setLocals)
                if (composer.O || composer.K() != correctKeyHash) {
                    m.d0_2.s(correctKeyHash, composer, correctKeyHash, setKeyHash)
                }
                S.d_2.V(composer, correctModifier, setModifier)
                // swatchSize and cornerRadius also serve the Close and Wrong rows, which rebuild
                // the same c_2.k modifier instead of reusing swatchModifier.
                val swatchSize = 10f
                val swatchModifier = androidx.compose.foundation.layout.c_2.k(modifier, swatchSize)
                val correctColor = GuessColors.correct
                val cornerRadius = 2f
                z.p_2.a(androidx.compose.foundation.a_2.b(swatchModifier, correctColor, G.e_2.a(cornerRadius)), composer, 0)
                val typography = P.u3_2.a
                P.l3_2.b(
                    "Correct", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(typography) as P.t3_2).l, composer, 6, 0, 65534,
                )
                // Closes only the Correct row; the column opened earlier is still open.
                composer.p(true)

                val closePolicy = z.T_2.a(z.k_2.i(rowSpacing), rowAlignment, composer, 54)
                val closeKeyHash = composer.P
                val closeLocals = composer.m()
                val closeModifier = e0.a_2.c(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, closePolicy, setMeasurePolicy)
                S.d_2.V(composer, closeLocals, setLocals)
                if (composer.O || composer.K() != closeKeyHash) {
                    m.d0_2.s(closeKeyHash, composer, closeKeyHash, setKeyHash)
                }
                S.d_2.V(composer, closeModifier, setModifier)
                // Same 10f swatch and 2f corner as the Correct row, differing only in
                // GuessColors.close.
                z.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.k(modifier, swatchSize),
                        GuessColors.close,
                        G.e_2.a(cornerRadius),
                    ),
                    composer,
                    0,
                )
                P.l3_2.b(
                    "Close (e.g. same confederation or region)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(typography) as P.t3_2).l, composer, 6, 0, 65534,
                )
                composer.p(true)

                val wrongPolicy = z.T_2.a(z.k_2.i(rowSpacing), rowAlignment, composer, 54)
                val wrongKeyHash = composer.P
                val wrongLocals = composer.m()
                val wrongModifier = e0.a_2.c(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, wrongPolicy, setMeasurePolicy)
                S.d_2.V(composer, wrongLocals, setLocals)
                if (composer.O || composer.K() != wrongKeyHash) {
                    m.d0_2.s(wrongKeyHash, composer, wrongKeyHash, setKeyHash)
                }
                S.d_2.V(composer, wrongModifier, setModifier)
                // Same swatch shape again, coloured with GuessColors.wrong.
                z.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.k(modifier, swatchSize),
                        GuessColors.wrong,
                        G.e_2.a(cornerRadius),
                    ),
                    composer,
                    0,
                )
                P.l3_2.b(
                    "Wrong", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(typography) as P.t3_2).l, composer, 6, 0, 65534,
                )
                composer.p(true)

                // Last child of the column; it has to come before the closing p(true) below so it
                // sits inside the column rather than after it.
                P.l3_2.b(
                    "Year column arrows show whether the target's year is higher (\u2191) or lower (\u2193) than your guess. Spend coins on hints if you're stuck.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(typography) as P.t3_2).l, composer, 6, 0, 65534,
                )
                // Closes the column, balancing the composer.Y() at the start of this case after
                // the three row pairs have each closed.
                composer.p(true)
            }
            13 -> P.l3_2.b("Room code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            // Cases 14, 15, 16, 19 and 21 are identical: the ic_back drawable with the literal
            // "Back" and 48, 12 as trailing ints.
            14 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    "Back",
                    null,
                    0L,
                    composer,
                    48,
                    12,
                )
            15 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    "Back",
                    null,
                    0L,
                    composer,
                    48,
                    12,
                )
            16 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    "Back",
                    null,
                    0L,
                    composer,
                    48,
                    12,
                )
            // Search entry built by W3.a_2.J from the ic_search drawable and the find_player
            // string, with a c_2.h modifier taking 0.0f, 100f and 1.
            17 ->
                W3.a_2.J(
                    u6.a_2.y(R.drawable.ic_search, composer, 0),
                    v0.c_2.L(R.string.find_player, composer),
                    androidx.compose.foundation.layout.c_2.h(e0.n_2.a, 0.0f, 100f, 1),
                    null,
                    B0.i_2.c,
                    0.0f,
                    composer,
                    24960,
                    104,
                )
            18 -> {
                // All eight strings are resolved on every pass, but the list is read only on the
                // pass that stores a pick, so a later change to these resources leaves the stored
                // label unchanged.
                val list =
                    listOf(
                        v0.c_2.L(R.string.reg_nz, composer),
                        v0.c_2.L(R.string.reg_fiji, composer),
                        v0.c_2.L(R.string.reg_samoa, composer),
                        v0.c_2.L(R.string.reg_tonga, composer),
                        v0.c_2.L(R.string.reg_tahiti, composer),
                        v0.c_2.L(R.string.reg_aotearoa, composer),
                        v0.c_2.L(R.string.reg_australia, composer),
                        v0.c_2.L(R.string.reg_other, composer),
                    )
                // Pick one entry at random and keep it across recompositions
                composer.U(-1545734478)
                // composer.K() reads the slot; random() runs and composer.e0 stores its result
                // only when that value is identical to S.k_2.a.
                var remembered = composer.K()
                if (remembered === S.k_2.a) {
                    // The list always has eight entries, so random() cannot throw
                    // NoSuchElementException here.
                    remembered = list.random()
                    composer.e0(remembered)
                }
                // The cast holds because only a string picked from the list is ever stored in this
                // slot.
                val label = remembered as String
                // Closes the group opened by composer.U, with the read and store between them.
                composer.p(false)
                val style = (composer.k(P.u3_2.a) as P.t3_2).k
                val color = (composer.k(P.T_2.a) as P.Q_2).s
                // Unlike the plain text cases this passes a modifier, the colour read just above,
                // X0.i_2(3) and the typography's k style, with 54 and 65016 as flags.
                P.l3_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(e0.n_2.a, 1.0f),
                        8f,
                        0.0f,
                        2,
                    ),
                    color, 0L, null, 0L, X0.i_2(3), 0L, 0, false, 0, 0, style, composer, 54, 0, 65016,
                )
            }
            19 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    "Back",
                    null,
                    0L,
                    composer,
                    48,
                    12,
                )
            // Case 20 takes its text from the general_back resource and passes 0 where the literal
            // "Back" cases pass 48.
            20 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    v0.c_2.L(R.string.general_back, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            21 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    "Back",
                    null,
                    0L,
                    composer,
                    48,
                    12,
                )
            22 ->
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_back, composer, 0),
                    v0.c_2.L(R.string.rewards, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            23 -> {
                val padding = androidx.compose.foundation.layout.a_2.o(e0.n_2.a, 5f, 2f)
                // Same slot pattern as the random pick: SemanticsBlocks(4) is built only when the
                // slot holds S.k_2.a, and every later pass hands the stored instance to K0.k_2.a.
                composer.U(38260438)
                var remembered = composer.K()
                if (remembered === S.k_2.a) {
                    remembered = SemanticsBlocks(4)
                    composer.e0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val semantics = remembered as (Any?) -> Unit
                composer.p(false)
                val modifier = K0.k_2.a(padding, false, semantics)
                val style = (composer.k(P.u3_2.a) as P.t3_2).o
                // Only OPP adds a colour from P.T_2.a's k field and the weight R0.t_2.z, and it
                // pads with 5f, 2f where its neighbours use 6f, 2f.
                val weight = R0.t_2.z
                P.l3_2.b(
                    "OPP", modifier, (composer.k(P.T_2.a) as P.Q_2).k, 0L, weight, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 196614, 0, 65496,
                )
            }
            // Cases 24, 25, 26 and 28 differ only in the literal; each pads with 6f, 2f and uses
            // the typography's o style with flags 54, 0, 65532.
            24 ->
                P.l3_2.b(
                    "NAT", androidx.compose.foundation.layout.a_2.o(e0.n_2.a, 6f, 2f), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, (composer.k(P.u3_2.a) as P.t3_2).o, composer, 54, 0, 65532,
                )
            25 ->
                P.l3_2.b(
                    "Club", androidx.compose.foundation.layout.a_2.o(e0.n_2.a, 6f, 2f), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, (composer.k(P.u3_2.a) as P.t3_2).o, composer, 54, 0, 65532,
                )
            26 ->
                P.l3_2.b(
                    "OVR", androidx.compose.foundation.layout.a_2.o(e0.n_2.a, 6f, 2f), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, (composer.k(P.u3_2.a) as P.t3_2).o, composer, 54, 0, 65532,
                )
            27 -> {
                // Row with the coin icon followed by "+1"
                val modifier = e0.n_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 6f, 2f)
                val alignment = e0.b_2.B
                // Uses z.k_2.a as arrangement and 48 as flag, where the arrow row uses z.k_2.i(2f)
                // and 54.
                val measurePolicy = z.T_2.a(z.k_2.a, alignment, composer, 48)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = e0.a_2.c(composer, rowModifier)
                val constructor = D0.j.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.V(composer, measurePolicy, D0.j.f)
                S.d_2.V(composer, locals, D0.j.e)
                val setKeyHash = D0.j.g
                if (composer.O || composer.K() != keyHash) {
                    m.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                S.d_2.V(composer, materialized, D0.j.d)
                // The coin icon passes null as its second argument and a 10f size from the plain
                // modifier, with trailing ints 432 and 8.
                P.C0_2.a(
                    u6.a_2.y(R.drawable.ic_coin, composer, 0),
                    null,
                    androidx.compose.foundation.layout.c_2.k(modifier, 10f),
                    0L,
                    composer,
                    432,
                    8,
                )
                P.l3_2.b(
                    "+1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(P.u3_2.a) as P.t3_2).o, composer, 6, 0, 65534,
                )
                // Closes the coin row after the icon and the "+1" text, so both sit inside it.
                composer.p(true)
            }
            28 ->
                P.l3_2.b(
                    "A..", androidx.compose.foundation.layout.a_2.o(e0.n_2.a, 6f, 2f), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, (composer.k(P.u3_2.a) as P.t3_2).o, composer, 54, 0, 65532,
                )
            else ->
                P.l3_2.b(
                    "Type player name...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                    0, 131070,
                )
        }
        // Both the early exit and every branch return Unit, so callers get no result beyond what
        // was emitted.
        return Unit
    }

    /**
     * Declaration order does not follow the indices: TYPE_PLAYER_NAME holds 29, which has no
     * branch and so draws the else placeholder, and it is declared before OPP's 23.
     */
    companion object {
        val ALL = ScreenRenderer(0)
        val BO1 = ScreenRenderer(1)
        val BO3 = ScreenRenderer(2)
        val BO5 = ScreenRenderer(3)
        /**
         * TITLE_STRING_4 and TITLE_STRING_5 draw the woman and male string resources.
         */
        val TITLE_STRING_4 = ScreenRenderer(4)
        val TITLE_STRING_5 = ScreenRenderer(5)
        val ICON_TITLE_6 = ScreenRenderer(6)
        val HOW_TO_PLAY_ICON = ScreenRenderer(7)
        val ARROW_HINTS = ScreenRenderer(8)
        val PLAYER_NAME = ScreenRenderer(9)
        val CHANGE_DIFFICULTY = ScreenRenderer(10)
        val HOW_TO_PLAY = ScreenRenderer(11)
        val GUESS_HINT = ScreenRenderer(12)
        val ROOM_CODE = ScreenRenderer(13)
        /**
         * BACK_14, BACK_15, BACK_16, BACK_19 and BACK_21 draw the same thing; BACK_20 uses the
         * general_back resource, and BACK_22 draws the rewards icon also drawn by ICON_TITLE_6.
         */
        val BACK_14 = ScreenRenderer(14)
        val BACK_15 = ScreenRenderer(15)
        val BACK_16 = ScreenRenderer(16)
        val SEARCH_ICON_PANEL = ScreenRenderer(17)
        val DROPDOWN = ScreenRenderer(18)
        val BACK_19 = ScreenRenderer(19)
        val BACK_20 = ScreenRenderer(20)
        val BACK_21 = ScreenRenderer(21)
        val BACK_22 = ScreenRenderer(22)
        val TYPE_PLAYER_NAME = ScreenRenderer(29)
        val OPP = ScreenRenderer(23)
        val NAT = ScreenRenderer(24)
        val CLUB = ScreenRenderer(25)
        val OVR = ScreenRenderer(26)
        val PLUS_ONE = ScreenRenderer(27)
        val A_DOTS = ScreenRenderer(28)
    }
}
