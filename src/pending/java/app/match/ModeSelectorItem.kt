/*
 * Renders one lazy-list item as a fixed sequence: a spacer call with 24f, a full-width primary
 * button, a spacer call with 8f, a full-width secondary button, and a closing spacer call with
 * 24f. The value of modeState picks the button actions and styles. "1v1" uses ItemContent and
 * OnClickAction with the versus styles, and every other value uses MatchLaunchAction and
 * ClickHandler with the default styles. The class itself is the item lambda. It holds the screen's
 * shared MutableState and b0_2 holders and passes them to the action objects unchanged, so the
 * buttons read and write the same state as the rest of the screen.
 */
package app.match

import android.content.Context
import android.content.SharedPreferences
import S.b0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.buttons.ButtonsStub
import app.catalogue.MatchInit
import app.scope.AppScope
import app.spacing.Spacers

/** Lazy list item with the mode's two buttons; the "1v1" mode gets its own actions and contents. */
class ModeSelectorItem(private val scope: AppScope, private val controller: MatchInit, private val context: Context, private val preferences: SharedPreferences, private val profileKey: String, private val modeState: MutableState<*>, private val matchState: MutableState<*>, private val levelCounter: b0_2, private val rankState: MutableState<*>, private val slotState: MutableState<*>, private val teamState: MutableState<*>, private val scoreCounter: b0_2, private val pickState: MutableState<*>, private val countA: b0_2, private val countB: b0_2, private val countC: b0_2, private val countD: b0_2, private val countE: b0_2, private val flagA: MutableState<*>, private val flagB: MutableState<*>, private val flagC: MutableState<*>, private val flagD: MutableState<*>, private val countF: b0_2, private val flagE: MutableState<*>, private val countG: b0_2, private val flagF: MutableState<*>, private val flagG: MutableState<*>, private val flagH: MutableState<*>, private val countH: b0_2, private val flagI: MutableState<*>, private val flagJ: MutableState<*>, private val flagK: MutableState<*>, private val flagL: MutableState<*>, private val flagM: MutableState<*>, private val countI: b0_2, private val flagN: MutableState<*>, private val countJ: b0_2, private val optionA: MutableState<*>, private val optionB: MutableState<*>, private val optionC: MutableState<*>, private val optionD: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        // The first test is true only when bit 0 of $changed is clear and bit 4 is set. For
        // example, 16 and 17 gives 16, while 17 and 17 gives 17.
        if ((`$changed` and 17) == 16 && `$composer`.B()) { `$composer`.O(); return }

        Spacers.spacer(`$composer`, c_2.f(Modifier, 24f));

        // modeState holds an untyped value, so any non-String value or null falls to the else
        // branch.
        if (modeState.value == "1v1") {
            `$composer`.U(-1505011606)
            `$composer`.U(1614025536)
            // Kotlin's Boolean or does not short-circuit, so all five calls run on every pass.
            // Switching to || would skip the calls after the first true one.
            val it = `$composer`.h(scope) or `$composer`.f(controller) or `$composer`.h(context) or `$composer`.h(preferences) or `$composer`.f(profileKey)
            var rememberedValue = `$composer`.K()
            // The primary action is rebuilt when any of the five checks reports true or when
            // nothing is held yet. The rebuilt action then captures the current scope, context,
            // preferences and profileKey.
            if (it || rememberedValue === Composer.Empty) {
                // Only this action receives matchState, levelCounter, optionB and optionC, which
                // MatchLaunchAction does not.
                rememberedValue = ItemContent(matchState, levelCounter, scope, context, preferences, profileKey, rankState, slotState, controller, teamState, scoreCounter, pickState, countA, countB, countC, countD, countE, flagA, flagB, flagC, flagD, countF, flagE, countG, flagF, flagG, flagH, countH, flagI, flagJ, flagK, flagL, flagM, countI, flagN, countJ, optionA, optionB, optionC)
                `$composer`.e0(rememberedValue)
            }
            `$composer`.p(false)
            // The held value must be a () -> Unit, otherwise this cast throws a
            // ClassCastException.
            ButtonsStub.primaryButton(rememberedValue as () -> Unit, c_2.d(Modifier, 1.0f), false, null, null, null, null, null, ButtonStyles.versusPrimaryContent, `$composer`, 805306416, 508)
            Spacers.spacer(`$composer`, c_2.f(Modifier, 8f))
            `$composer`.U(1614037867)
            var rememberedValue2 = `$composer`.K()
            // No key checks are made here, so the action is built once and reused on later passes
            // with the holders it captured first.
            if (rememberedValue2 === Composer.Empty) {
                val clickAction = OnClickAction(optionB, flagC, modeState, optionD, 2)
                `$composer`.e0(clickAction)
                rememberedValue2 = clickAction
            }
            `$composer`.p(false)
            ButtonsStub.secondaryButton(rememberedValue2 as () -> Unit, c_2.d(Modifier, 1.0f), false, null, null, null, null, ButtonStyles.versusSecondaryContent, `$composer`, 805306422, 508)
            // Each U call in this branch is matched by a p(false) call, and this one pairs with
            // the branch's first U call.
            `$composer`.p(false)
        } else {
            `$composer`.U(-1504235924)
            `$composer`.U(1614045363)
            // These are the same five checks as in the "1v1" branch, so the default primary action
            // is rebuilt under the same conditions.
            val it = `$composer`.h(scope) or `$composer`.f(controller) or `$composer`.h(context) or `$composer`.h(preferences) or `$composer`.f(profileKey)
            var rememberedValue = `$composer`.K()
            if (it || rememberedValue === Composer.Empty) {
                rememberedValue = MatchLaunchAction(scope, context, preferences, profileKey, rankState, slotState, controller, teamState, scoreCounter, pickState, countA, countB, countC, countD, countE, flagA, flagB, flagC, flagD, countF, flagE, countG, flagF, flagG, flagH, countH, flagI, flagJ, flagK, flagL, flagM, countI, flagN, countJ, optionA)
                `$composer`.e0(rememberedValue)
            }
            `$composer`.p(false)
            ButtonsStub.primaryButton(rememberedValue as () -> Unit, c_2.d(Modifier, 1.0f), false, null, null, null, null, null, ButtonStyles.defaultPrimaryContent, `$composer`, 805306416, 508)
            Spacers.spacer(`$composer`, c_2.f(Modifier, 8f))
            `$composer`.U(1614052315)
            var rememberedValue2 = `$composer`.K()
            // As in the other branch, ClickHandler is built only when nothing is held yet and gets
            // only flagC.
            if (rememberedValue2 === Composer.Empty) {
                val clickAction = ClickHandler(flagC, 7)
                `$composer`.e0(clickAction)
                rememberedValue2 = clickAction
            }
            `$composer`.p(false)
            ButtonsStub.secondaryButton(rememberedValue2 as () -> Unit, c_2.d(Modifier, 1.0f), false, null, null, null, null, ButtonStyles.defaultSecondaryContent, `$composer`, 805306422, 508)
            `$composer`.p(false)
        }

        // This closing spacer is emitted after both branches, so the item has the same outer
        // spacing in every mode.
        Spacers.spacer(`$composer`, c_2.f(Modifier, 24f));
    }

}
