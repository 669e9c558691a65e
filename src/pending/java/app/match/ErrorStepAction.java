/*
 * Wraps the arguments for one MenuComponents.bestOfSelector call in a two-argument action that a
 * Composer calls back with a changed-bits Integer.
 */
package app.match;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.functions.DrawScopeBlock;
import app.functions.TwoArgAction;
import app.ui.state.ActionBarState;
import kotlin.Unit;

public final class ErrorStepAction implements TwoArgAction {
    public final int kind;
    public final DrawScopeBlock onError;
    public final ActionBarState queryArg;
    public final String nameArg;
    public final int flagsBase;
    public final int countArg;

    public ErrorStepAction(int kind, DrawScopeBlock onError, ActionBarState queryArg, String nameArg, int flagsBase, int countArg) {
        this.kind = kind;
        this.onError = onError;
        this.queryArg = queryArg;
        this.nameArg = nameArg;
        this.flagsBase = flagsBase;
        this.countArg = countArg;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer1 = (Composer) composer;
        ((Integer) changedBits).getClass();
        // The passed bits are only cast to Integer and otherwise ignored; the stored flagsBase
        // gets bit 1 forced on, so 6 becomes 7 and 7 stays 7, before updateChangedFlags.
        int changed = this.flagsBase | 1;
        changed = ComposeUtils.updateChangedFlags(changed);
        MenuComponents.bestOfSelector(this.kind, this.onError, this.queryArg, this.nameArg, composer1, changed, this.countArg);
        return Unit.INSTANCE;
    }
}
