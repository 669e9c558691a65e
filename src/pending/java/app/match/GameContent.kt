/*
 * Renders one game-round screen as a Compose content lambda: GameContent receives its state
 * holders and services through the constructor, and invoke lays them out as one column of sections
 * in a fixed order. The result of StateFlags.hasError(hasError) splits the lower part of the
 * screen. When it is true, a submit button appears, plus a submit effect in 1v1 mode with canPlay
 * set. When it is false, the cards, text field and guess/skip buttons appear. Click, keyboard and
 * effect handlers are separate classes built from subsets of the same holders, and each is rebuilt
 * only when one of its key objects reports a change or nothing is stored yet.
 */
package app.match

import android.content.SharedPreferences
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.IndexedAction
import app.catalogue.BoardGenerator
import app.catalogue.ProgressStore
import app.game3.Difficulty
import app.state.StateFlags

/**
 * Implements Function3 so an instance can be passed where a three-argument content lambda is
 * expected. All state comes from the constructor, and the class keeps no mutable fields of its
 * own. The S.b0_2 holders are read with h() and the S.X_2 holders through value with a cast. A
 * holder whose value has an unexpected runtime type makes that cast throw.
 */
class GameContent(
    val dimens: t.d_2<*, *>,
    val scope: t0.a_2,
    val navigator: H6.e_2,
    val prefs: SharedPreferences,
    val userName: String,
    val repository: BoardGenerator,
    val gson: com.google.gson.a_2,
    val navController: E0.d1_2,
    val roundScore: S.b0_2,
    val turnIndex: S.b0_2,
    val totalTurns: S.b0_2,
    val pendingCount: S.b0_2,
    val isSubmitting: S.X_2<*>,
    val hasError: S.X_2<*>,
    val pendingTurn: S.b0_2,
    val turnsLeft: S.X_2<*>,
    val listIndex: S.b0_2,
    val itemsList: S.X_2<*>,
    val isFinished: S.X_2<*>,
    val mode: S.X_2<*>,
    val opponentName: S.X_2<*>,
    val subtitle: S.X_2<*>,
    val skillLevel: S.X_2<*>,
    val pendingResult: S.X_2<*>,
    val resultState: S.b0_2,
    val stepCounter: S.X_2<*>,
    val playerLabel: S.b0_2,
    val canPlay: S.X_2<*>,
    val hints: S.X_2<*>,
    val statusText: S.X_2<*>,
    val ownCards: S.X_2<*>,
    val coinBalance: S.b0_2,
    val bonusCount: S.b0_2,
    val messageText: S.X_2<*>,
    val messageVisible: S.X_2<*>,
    val cards: S.X_2<*>,
    val pendingCard: S.X_2<*>,
    val counter: S.b0_2,
    val selectedIndex: S.X_2<*>,
    val lastAction: S.X_2<*>,
    val deck: S.X_2<*>,
    val discardPile: S.X_2<*>,
    val penalty: S.b0_2,
    val tapCount: S.X_2<*>,
    val tokens: S.X_2<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always returns Unit. occasion must be an s.p_2 and company an S.o_2, or the casts throw
     * ClassCastException. The third argument must be a Number. The body emits the sections top to
     * bottom, so their order here is their order on screen.
     */
    override fun invoke(occasion: Any?, company: Any?, commanding: Any?): Any? {
        val AnimatedVisibility = occasion as s.p_2
        val composer = company as S.o_2
        (commanding as Number).toInt()
        // The modifier is the base that every section below extends, for example to full width
        // with fraction 1.0 or to a fixed height with a spacing value.
        val modifier = e0.n_2.a
        // The column modifier nests a z.f0_2(3, 0) argument, a 16f value and dimens.d(). The value
        // from dimens.d() must be a Number and is converted to Float.
        val columnModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.a_2.n(
                e0.a_2.a(androidx.compose.foundation.layout.c_2.c, z.f0_2(3, 0)), 16f
            ), (dimens.d() as Number).toFloat(), 0.0f, 2
        )
        val centerHorizontally = e0.b_2.E
        // The column uses centerHorizontally for its children. The same composer then supplies the
        // hash, locals and materialized modifier used to set up the node.
        val columnPolicy = z.s_2.a(z.k_2.c, centerHorizontally, composer, 48)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = e0.a_2.c(composer, columnModifier)
        val nodeFactory = D0.j.b
        // Each container (column, header row, badge row, scoreboard row, button row) runs the same
        // steps in the same order. First composer.Y, then composer.l(nodeFactory) when composer.O
        // is true or composer.h0 otherwise. Then the measure policy, the locals, a conditional
        // hash step and the modifier are applied through S.d_2.V. A closing composer.p(true)
        // follows the container's children.
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = D0.j.f
        S.d_2.V(composer, columnPolicy, setMeasurePolicy)
        val setLocals = D0.j.e
        S.d_2.V(composer, columnLocals, setLocals)
        val setHash = D0.j.g
        // The hash step runs only when composer.O is true or when the value read back from
        // composer.K differs from the stored hash. The other three setters run on every pass.
        if (composer.O || composer.K() != columnHash) {
            m.d0_2.s(columnHash, composer, columnHash, setHash)
        }
        val setModifier = D0.j.d
        S.d_2.V(composer, columnMaterialized, setModifier)

        // Header row: round title, turn counter and pending badge
        val headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val spaceBetween = z.k_2.g
        val centerVertically = e0.b_2.B
        val headerPolicy = z.T_2.a(spaceBetween, centerVertically, composer, 54)
        val headerHash = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = e0.a_2.c(composer, headerModifier)
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        S.d_2.V(composer, headerPolicy, setMeasurePolicy)
        S.d_2.V(composer, headerLocals, setLocals)
        if (composer.O || composer.K() != headerHash) {
            m.d0_2.s(headerHash, composer, headerHash, setHash)
        }
        S.d_2.V(composer, headerMaterialized, setModifier)
        // The round title is a string resource formatted with roundScore as its only argument. The
        // bold weight is passed together with the headline style.
        val roundArgs = arrayOfNulls<Any>(1)
        roundArgs[0] = this.roundScore.h()
        val roundText = v0.c_2.M(2131689559, roundArgs, composer)
        val headlineStyle = P.l1_2.o(composer).h
        val bold = R0.t_2.z
        P.l3_2.b(
            roundText, null, 0L, 0L, bold, 0L, null, 0L, 0, false,
            0, 0, headlineStyle, composer, 196608, 0, 65502
        )
        val badgeColor = P.l1_2.m(composer).c
        val spacing = 8f
        val roundedShape = G.e_2.a(spacing)
        // turnArgs is allocated before the badge surface but filled only after it. The surface
        // content uses IntStateText over turnIndex and does not read this array.
        val turnArgs = arrayOfNulls<Any>(2)
        P.O2_2.a(
            null, roundedShape, badgeColor, 0L, 0.0f, 0.0f, null,
            a0.b_2.c(-1979639011, IntStateText(turnIndex, 0), composer), composer, 12582912, 121
        )
        // The turn counter is shown one-based. For example, turnIndex 0 with totalTurns 10 fills
        // the arguments with 1 and 10.
        turnArgs[0] = turnIndex.h() + 1
        turnArgs[1] = totalTurns.h()
        P.l3_2.b(
            v0.c_2.M(2131689557, turnArgs, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
            0, 0, P.l1_2.o(composer).h, composer, 0, 0, 65534
        )
        // Each conditional section is wrapped between composer.U with its own integer and
        // composer.p(false), outside the if. That bracket therefore runs whether or not the branch
        // does.
        composer.U(1614096843)
        // The pending badge appears only for two or more pending items. A count of 1 or 0 shows
        // nothing, and a count of 2 shows an icon of size 20 next to the text "2".
        if (pendingCount.h() > 1) {
            val badgeRowPolicy = z.T_2.a(z.k_2.a, centerVertically, composer, 48)
            val badgeRowHash = composer.P
            val badgeRowLocals = composer.m()
            val badgeRowMaterialized = e0.a_2.c(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, badgeRowPolicy, setMeasurePolicy)
            S.d_2.V(composer, badgeRowLocals, setLocals)
            if (composer.O || composer.K() != badgeRowHash) {
                m.d0_2.s(badgeRowHash, composer, badgeRowHash, setHash)
            }
            S.d_2.V(composer, badgeRowMaterialized, setModifier)
            P.C0_2.a(
                u6.a_2.y(2131165329, composer, 0), null,
                androidx.compose.foundation.layout.c_2.k(modifier, 20f),
                l0.N.d(4293212469L), composer, 3504, 0
            )
            P.l3_2.b(
                pendingCount.h().toString(), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, P.l1_2.o(composer).h, composer, 0, 0, 65534
            )
            composer.p(true)
        }
        composer.p(false)
        // This closes the header row, which holds the title, the turn badge and the optional
        // pending badge.
        composer.p(true)

        // Countdown bar while a turn is being submitted
        composer.U(230010841)
        val submitting = StateFlags.isSubmitting(isSubmitting)
        val empty = S.k_2.a
        // The countdown bar is shown only while the submitting flag is set and the error flag is
        // not. Once hasError becomes true, the bar disappears even if submitting is still true.
        if (submitting && !StateFlags.hasError(hasError)) {
            val barHeight = 4f
            // The progress lambda is created once. A new IntStateProgress over pendingTurn is
            // built only when the stored value is the empty marker, and later passes reuse the
            // stored object.
            var progress = S.d0_2.k(modifier, barHeight, composer, 230015083)
            if (progress === empty) {
                progress = IntStateProgress(pendingTurn, 1)
                composer.e0(progress)
            }
            val progressLambda = progress as Function0<*>
            composer.p(false)
            // The bar modifier is full width and 4 high, with a shape built from a radius value of
            // 2.
            val barModifier = U6.l_2.q(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), barHeight
                ), G.e_2.a(2f)
            )
            val barColor: Long
            // The colour switches at a threshold of five. A pendingTurn of 5 or less takes colour
            // w, and 6 or more takes colour a. Each branch opens its own composer.U group, and the
            // shared composer.p(false) after the if closes it.
            if (pendingTurn.h() <= 5) {
                composer.U(230020586)
                barColor = P.l1_2.m(composer).w
            } else {
                composer.U(230021772)
                barColor = P.l1_2.m(composer).a
            }
            composer.p(false)
            P.f1_2.b(progressLambda, barModifier, barColor, 0L, 0, 0.0f, null, composer, 6, 120)
            val secondsText = S.d0_2.m(pendingTurn.h(), "s")
            val secondsStyle = P.l1_2.o(composer).o
            val secondsColor: Long
            // This uses the same threshold as the bar. A value of 5 or less takes colour w, and
            // above 5 the seconds text takes colour s instead of a.
            if (pendingTurn.h() <= 5) {
                composer.U(230026762)
                secondsColor = P.l1_2.m(composer).w
            } else {
                composer.U(230027957)
                secondsColor = P.l1_2.m(composer).s
            }
            composer.p(false)
            P.l3_2.b(
                secondsText, null, secondsColor, 0L, null, 0L, null, 0L, 0, false,
                0, 0, secondsStyle, composer, 0, 0, 65530
            )
        }
        composer.p(false)
        val largeSpacing = 12f
        // The section heading comes from a second string resource, obtained through S.d0_2.p. It
        // is bold and uses style g, and a 12-high spacer follows it.
        P.l3_2.b(
            S.d0_2.p(modifier, largeSpacing, composer, 2131689567, composer), null, 0L, 0L, bold, 0L, null, 0L, 0,
            false, 0, 0, P.l1_2.o(composer).g, composer, 196608, 0, 65502
        )
        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSpacing))
        val listModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        if (!(1.0f > 0.0)) {
            val message = m.d0_2.k("invalid weight ", 1.0f, "; must be greater than zero").toString()
            throw IllegalArgumentException(message)
        }
        val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
        // LayoutWeightElement with fill=false lets the list card take the remaining height of the
        // column without being forced to fill it.
        val weightedModifier = listModifier.k(LayoutWeightElement(weight, false))
        val cardColors = P.l1_2.k(P.l1_2.m(composer).r, composer, 0)
        // The list card gets its container colour from colour r. Its content is ListItemContent
        // over turnsLeft and listIndex with the trailing argument 0. The next button below reuses
        // the same class with 1.
        P.l1_2.c(
            weightedModifier, null, cardColors, null, null,
            a0.b_2.c(684264970, ListItemContent(turnsLeft, listIndex, 0), composer), composer, 196608, 26
        )
        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))

        // Button to move on to the next list item
        composer.U(230107157)
        val index = listIndex.h()
        val size = (turnsLeft.value as List<*>).size
        // The next button shows only while listIndex is still inside the turnsLeft list and no
        // error is set. With 3 items, index 2 shows it and index 3 hides it. turnsLeft must hold a
        // List, or the cast throws.
        if (index < size && !StateFlags.hasError(hasError)) {
            composer.U(230110297)
            // The action is rebuilt only when scope changes or nothing is stored yet. Otherwise
            // the stored IndexedAction, which holds the holders and not their current values, is
            // reused.
            val scopeChanged = composer.h(scope)
            var next = composer.K()
            if (scopeChanged || next === empty) {
                next = IndexedAction(scope, listIndex, turnsLeft, 1)
                composer.e0(next)
            }
            val nextAction = next as Function0<*>
            composer.p(false)
            P.l1_2.h(
                nextAction, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), false, null, null, null, null,
                a0.b_2.c(-424125192, ListItemContent(turnsLeft, listIndex, 1), composer), composer, 805306416, 508
            )
        }
        composer.p(false)

        // Hint button
        composer.U(230119094)
        val finished = StateFlags.hasError(hasError)
        // The hint button needs all four conditions: no error, itemsList false, isFinished not
        // equal to the string "1v1" (null passes), and a non-empty mode string. A null mode would
        // make the String cast throw.
        if (!finished && !(itemsList.value as Boolean) && (isFinished.value as String?) != "1v1"
            && (mode.value as String).length > 0
        ) {
            // The button is enabled only from ProgressStore.level 5 upward. Level 4 draws it
            // disabled, and level 5 enables it. The value is collected through S.d_2.x on each
            // pass.
            val hintEnabled = (S.d_2.x(ProgressStore.level, composer, 0).value as Number).toInt() >= 5
            var hint = S.d0_2.k(modifier, 4f, composer, 230132434)
            if (hint === empty) {
                // StateAction over itemsList is created once, with no change key, and is reused
                // afterwards.
                hint = StateAction(itemsList, 8)
                composer.e0(hint)
            }
            val hintAction = hint as Function0<*>
            composer.p(false)
            P.l1_2.h(
                hintAction, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), hintEnabled, null, null, null,
                null, GameContentLambdas.hintButton, composer, 805306422, 504
            )
        }
        composer.p(false)
        composer.U(230155624)
        // When itemsList is true, the hint panel shows mode through StateTextContent. The hint
        // button above requires itemsList to be false, so the button and the panel never appear
        // together.
        if (itemsList.value as Boolean) {
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
            val hintColor = P.l1_2.m(composer).l
            val hintShape = G.e_2.a(spacing)
            P.O2_2.a(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), hintShape, hintColor, 0L, 0.0f, 0.0f, null,
                a0.b_2.c(-722497427, StateTextContent(mode, 3), composer), composer, 12582918, 120
            )
        }
        composer.p(false)

        // Extra help for the lower difficulty levels
        composer.U(230174580)
        val finishedForHelp = StateFlags.hasError(hasError)
        // The help panel needs no error, a non-empty opponentName, and a subtitle equal to
        // Difficulty.Beginner or Difficulty.Amateur. A null subtitle is not in that list, so the
        // panel stays hidden.
        if (!finishedForHelp && (opponentName.value as String).length > 0
            && listOf(Difficulty.Beginner, Difficulty.Amateur).contains(subtitle.value as Difficulty?)
        ) {
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
            val helpColor = P.l1_2.m(composer).h
            val helpShape = G.e_2.a(spacing)
            P.O2_2.a(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), helpShape, helpColor, 0L, 0.0f, 0.0f, null,
                a0.b_2.c(-729877748, StateTextContent(opponentName, 4), composer), composer, 12582918, 120
            )
        }
        composer.p(false)
        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        // Visibility depends only on whether skillLevel holds a non-null value. Both true and
        // false make the result area visible.
        val resultVisible = (skillLevel.value as Boolean?) != null
        // ResultContent gets skillLevel, pendingResult, opponentName, mode, resultState and
        // turnsLeft with the trailing argument 1. It is passed with the visibility flag to
        // androidx.compose.animation.a_2.c, just like the cards section further down.
        androidx.compose.animation.a_2.c(
            resultVisible, null, null, null, null,
            a0.b_2.c(
                -108626716,
                ResultContent(skillLevel, pendingResult, opponentName, mode, resultState, turnsLeft, 1),
                composer
            ), composer, 1572870, 30
        )
        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))

        // 1v1 scoreboard
        composer.U(230312125)
        // The scoreboard row appears only when isFinished holds exactly the string "1v1". Children
        // are top-aligned, with spaceBetween separating the two scores.
        val oneVsOne = (isFinished.value as String?) == "1v1"
        val top = e0.b_2.A
        if (oneVsOne) {
            val scoreModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val scorePolicy = z.T_2.a(spaceBetween, top, composer, 6)
            val scoreHash = composer.P
            val scoreLocals = composer.m()
            val scoreMaterialized = e0.a_2.c(composer, scoreModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, scorePolicy, setMeasurePolicy)
            S.d_2.V(composer, scoreLocals, setLocals)
            if (composer.O || composer.K() != scoreHash) {
                m.d0_2.s(scoreHash, composer, scoreHash, setHash)
            }
            S.d_2.V(composer, scoreMaterialized, setModifier)
            // The player's line joins stepCounter's value, a colon and roundScore. For example,
            // "Ann" and 7 give "Ann: 7", shown in colour a.
            val playerText = (stepCounter.value as String?) + ": " + roundScore.h()
            val playerStyle = P.l1_2.o(composer).i
            P.l3_2.b(
                playerText, null, P.l1_2.m(composer).a, 0L, bold, 0L, null, 0L, 0,
                false, 0, 0, playerStyle, composer, 196608, 0, 65498
            )
            // The opponent's text is built by c.b_2.j from playerLabel's value and the prefix
            // "Opponent: ", and shown in colour w.
            val opponentText = c.b_2.j(playerLabel.h(), "Opponent: ")
            val opponentStyle = P.l1_2.o(composer).i
            P.l3_2.b(
                opponentText, null, P.l1_2.m(composer).w, 0L, bold, 0L, null, 0L, 0,
                false, 0, 0, opponentStyle, composer, 196608, 0, 65498
            )
            composer.p(true)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
        }
        composer.p(false)

        // Round over: submit the result
        composer.U(230332213)
        // This branch and the running branch below test the same flag with opposite results, so
        // exactly one of them renders on each pass.
        val roundOver = StateFlags.hasError(hasError)
        if (roundOver) {
            composer.U(230333289)
            val isOneVsOne = (isFinished.value as String?) == "1v1"
            // The effect is set up only in 1v1 mode with canPlay set. Outside 1v1, only the submit
            // button below appears.
            if (isOneVsOne && StateFlags.canPlay(canPlay)) {
                val effectKey: Boolean = StateFlags.hasError(hasError)
                composer.U(230338994)
                // Kotlin's infix or evaluates every operand, so all five change checks run on
                // every pass. Replacing it with || would skip later composer calls whenever an
                // earlier check returns true.
                val effectChanged = composer.h(navigator) or composer.h(prefs) or composer.f(userName) or
                    composer.f(repository) or composer.h(gson)
                var effect = composer.K()
                if (effectChanged || effect === empty) {
                    // SubmitEffect receives nearly every holder plus the repository, prefs, gson
                    // and userName. It is rebuilt only when one of the five keyed objects changes.
                    effect = SubmitEffect(
                        navigator, hints, statusText, ownCards, messageText, pendingResult, opponentName, mode,
                        subtitle, turnsLeft, messageVisible, skillLevel, cards, hasError, pendingCard, itemsList,
                        isSubmitting, selectedIndex, canPlay, lastAction, deck, discardPile, turnIndex, totalTurns,
                        roundScore, coinBalance, bonusCount, resultState, listIndex, pendingTurn, counter,
                        repository, prefs, gson, null, userName
                    )
                    composer.e0(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                composer.p(false)
                // effectKey is the hasError flag read just above, and it is passed to S.d_2.f
                // together with the effect block.
                S.d_2.f(composer, effectKey, effectBlock)
            }
            composer.p(false)
            composer.U(230345862)
            // The button action is keyed on the same five objects as the effect. Both are rebuilt
            // together when the navigator, prefs, userName, repository or gson change.
            val submitChanged = composer.h(navigator) or composer.h(prefs) or composer.f(userName) or
                composer.f(repository) or composer.h(gson)
            var submit = composer.K()
            if (submitChanged || submit === empty) {
                submit = SubmitAction(
                    isFinished, navigator, prefs, userName, hints, statusText, turnIndex, totalTurns, ownCards,
                    roundScore, coinBalance, bonusCount, messageText, repository, pendingResult, resultState,
                    opponentName, mode, subtitle, turnsLeft, listIndex, messageVisible, skillLevel, cards, hasError,
                    pendingCard, itemsList, pendingTurn, isSubmitting, counter, selectedIndex, canPlay, gson,
                    lastAction, deck, discardPile
                )
                composer.e0(submit)
            }
            val submitAction = submit as Function0<*>
            composer.p(false)
            // The submit button's label is TurnCountContent over turnIndex and totalTurns.
            P.l1_2.b(
                submitAction, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), false, null, null, null, null,
                null, a0.b_2.c(-66441259, TurnCountContent(turnIndex, 0, totalTurns), composer), composer,
                805306416, 508
            )
        }
        composer.p(false)

        // Round running: cards, guess input and buttons
        composer.U(230356428)
        if (!StateFlags.hasError(hasError)) {
            // The cards area is visible only while the cards list is non-empty. CardsContent still
            // receives the full set of holders, so it is rebuilt on every pass.
            val cardsVisible = !(cards.value as List<*>).isEmpty()
            androidx.compose.animation.a_2.c(
                cardsVisible, null, null, null, null,
                a0.b_2.c(
                    425224332,
                    CardsContent(
                        navController, navigator, cards, isFinished, hasError, statusText, selectedIndex,
                        pendingResult, skillLevel, tapCount, tokens, turnsLeft, discardPile, subtitle, roundScore,
                        penalty, turnIndex, resultState, listIndex, pendingCount, scope
                    ), composer
                ), composer, 1572870, 30
            )
            // The text field reads messageVisible as its current text, so messageVisible must hold
            // a String or null.
            val inputValue = messageVisible.value as String?
            val fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val fieldShape = G.e_2.a(largeSpacing)
            val keyboardOptions = H.c0_2(119)
            composer.U(230389794)
            // The keyboard action is rebuilt when navController, scope or navigator changes. It
            // captures the same holders as GuessAction.
            val doneChanged = composer.f(navController) or composer.h(scope) or composer.h(navigator)
            var done = composer.K()
            if (doneChanged || done === empty) {
                done = GuessKeyboardAction(
                    navController, navigator, isFinished, messageVisible, hasError, statusText, selectedIndex,
                    pendingResult, skillLevel, tapCount, tokens, turnsLeft, discardPile, subtitle, roundScore,
                    penalty, turnIndex, resultState, listIndex, pendingCount, scope
                )
                composer.e0(done)
            }
            val doneAction = done as Function1<*, *>
            composer.p(false)
            val keyboardActions = H.b0_2(doneAction, 62)
            composer.U(230380791)
            var valueChange = composer.K()
            // StateSetter over messageVisible is created once with no key. Every text change goes
            // to that same holder.
            if (valueChange === empty) {
                valueChange = StateSetter(messageVisible, 10)
                composer.e0(valueChange)
            }
            val onValueChange = valueChange as Function1<*, *>
            composer.p(false)
            P.V0_2.a(
                inputValue, onValueChange, fieldModifier, false, false, null, GameContentLambdas.inputLabel, null,
                null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, fieldShape, null, composer,
                1573296, 12779520, 6062008
            )
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
            val buttonsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            // The button row spaces its children by the 8 spacing value. Giving each button a
            // rowScope weight of 1.0 makes the guess and skip buttons equal in width.
            val buttonsPolicy = z.T_2.a(z.k_2.i(spacing), top, composer, 6)
            val buttonsHash = composer.P
            val buttonsLocals = composer.m()
            val buttonsMaterialized = e0.a_2.c(composer, buttonsModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.V(composer, buttonsPolicy, setMeasurePolicy)
            S.d_2.V(composer, buttonsLocals, setLocals)
            if (composer.O || composer.K() != buttonsHash) {
                m.d0_2.s(buttonsHash, composer, buttonsHash, setHash)
            }
            S.d_2.V(composer, buttonsMaterialized, setModifier)
            val rowScope = z.W_2.a
            composer.U(1614496225)
            val guessChanged = composer.f(navController) or composer.h(scope) or composer.h(navigator)
            var guess = composer.K()
            if (guessChanged || guess === empty) {
                guess = GuessAction(
                    navController, navigator, isFinished, messageVisible, hasError, statusText, selectedIndex,
                    pendingResult, skillLevel, tapCount, tokens, turnsLeft, discardPile, subtitle, roundScore,
                    penalty, turnIndex, resultState, listIndex, pendingCount, scope
                )
                composer.e0(guess)
            }
            val guessAction = guess as Function0<*>
            composer.p(false)
            // Guess is enabled only when the input has non-whitespace text. For example, "  "
            // keeps it disabled and "ab" enables it. messageVisible must be non-null here, or the
            // String cast throws.
            P.l1_2.b(
                guessAction, rowScope.a(modifier, 1.0f), !(messageVisible.value as String).isBlank(), null, null,
                null, null, null, GameContentLambdas.guessButton, composer, 805306368, 504
            )
            composer.U(1614504907)
            // SkipAction is keyed only on navController. A changed scope or navigator does not
            // rebuild it, because it holds neither.
            val skipChanged = composer.f(navController)
            var skip = composer.K()
            if (skipChanged || skip === empty) {
                val skipAction = SkipAction(
                    navController, isFinished, hasError, selectedIndex, turnIndex, skillLevel, tokens,
                    pendingResult, resultState, turnsLeft, listIndex, pendingCount
                )
                composer.e0(skipAction)
                skip = skipAction
            }
            val onSkip = skip as Function0<*>
            composer.p(false)
            P.l1_2.h(
                onSkip, rowScope.a(modifier, 1.0f), false, null, null, null, null, GameContentLambdas.skipButton,
                composer, 805306368, 508
            )
            // This closes the button row. The composer.p(true) after the running branch closes the
            // outer column opened at the top of invoke.
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
        return Unit
    }
}
