/*
 * A composable body that passes a StateUpdateAction2, built over nine captured state holders, as
 * the first argument to Buttons.j. The action is constructed only when composer.K() returns
 * ComposerCompanion.a and is then handed to composer.e0. Otherwise the object that K() returned is
 * reused.
 */
package app.match;

import P.Buttons;
import S.Composer;
import S.ComposerCompanion;
import S.MutableState;
import f6.Unit;
import s6.Function0Action;
import s6.TwoArgAction;

public final class ScreenContent2 implements TwoArgAction {
    public final MutableState $errorFlow;
    public final MutableState $hintFlow;
    public final MutableState $loadingFlow;
    public final MutableState $messageFlow;
    public final MutableState $resultFlow;
    public final MutableState $scoreFlow;
    public final MutableState $subtitleFlow;
    public final MutableState $timerFlow;
    public final MutableState $titleFlow;

    public ScreenContent2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.$titleFlow = mutableState;
        this.$subtitleFlow = mutableState2;
        this.$scoreFlow = mutableState3;
        this.$timerFlow = mutableState4;
        this.$hintFlow = mutableState5;
        this.$errorFlow = mutableState6;
        this.$loadingFlow = mutableState7;
        this.$messageFlow = mutableState8;
        this.$resultFlow = mutableState9;
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.B() is true, only
        // composer.O() runs and no button is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            composer.U(1671973480);
            Object cached = composer.K();
            // Only the ComposerCompanion.a check decides whether to rebuild. No captured value is
            // compared, so a cached action stays in use even if different holders are captured
            // later.
            if (cached == ComposerCompanion.a) {
                cached = new StateUpdateAction2(this.$titleFlow, this.$subtitleFlow, this.$scoreFlow, this.$timerFlow, this.$hintFlow, this.$errorFlow, this.$loadingFlow, this.$messageFlow, this.$resultFlow, 1);
                composer.e0(cached);
            }
            composer.p(false);
            // The cached action is passed to Buttons.j together with StyleKeys.styleKey27.
            Buttons.j((Function0Action) cached, null, false, null, null, null, StyleKeys.styleKey27, composer, 805306374, 510);
        }
        return Unit.a;
    }
}
