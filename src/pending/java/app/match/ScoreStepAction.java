/*
 * Renders a position badge for one Player through one of two composables when a Composer calls
 * back: kind 0 uses AppHelpers.PositionBadge, any other kind UiUtilsKt.drawPositionBadge.
 */
package app.match;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.functions.TwoArgAction;
import app.game3.Player;
import app.ui.common.UiUtilsKt;
import app.util.AppHelpers;
import kotlin.Unit;

public final class ScoreStepAction implements TwoArgAction {
    public final int kind;
    public final Player target;

    /**
     * The middle int is discarded, so only target and kind affect what invoke draws.
     */
    public ScoreStepAction(Player target, int unused2, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object objComposer, Object objChanged) {
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) objComposer;
                ((Integer) objChanged).getClass();
                // The incoming changed bits are ignored apart from the Integer cast, and both
                // paths pass updateChangedFlags(1).
                int changed = ComposeUtils.updateChangedFlags(1);
                AppHelpers.PositionBadge(this.target, composer1, changed);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) objComposer;
                ((Integer) objChanged).getClass();
                int changed2 = ComposeUtils.updateChangedFlags(1);
                UiUtilsKt.drawPositionBadge(this.target, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
