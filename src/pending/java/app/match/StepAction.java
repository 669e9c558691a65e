/*
 * Defers one of three composable calls until a Composer calls back; kind picks
 * MenuComponents.difficultySelector, MenuComponents.labeledHeader or
 * OffsetUtils.showLabeledAction, and the untyped firstArg and secondArg are cast to what that
 * target expects.
 */
package app.match;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.functions.DrawScopeBlock;
import app.functions.Function0Action;
import app.functions.TwoArgAction;
import app.game3.Difficulty;
import app.ui.header.HeaderIcon;
import app.ui.offset.OffsetUtils;
import app.ui.state.ActionBarState;
import kotlin.Unit;

public final class StepAction implements TwoArgAction {
    // Selects which composable call this instance performs.
    public final int kind;
    public final String nameArg;
    public final Object secondArg;
    public final int arg4;
    public final Object firstArg;
    public final ActionBarState queryArg;

    /**
     * Fixes kind at 0, storing difficulty in secondArg and onSelect in firstArg; like the other
     * constructor, it discards unusedFlags.
     */
    public StepAction(Difficulty difficulty, DrawScopeBlock onSelect, ActionBarState queryArg, String nameArg, int unusedFlags, int arg4) {
        this.kind = 0;
        this.secondArg = difficulty;
        this.firstArg = onSelect;
        this.queryArg = queryArg;
        this.nameArg = nameArg;
        this.arg4 = arg4;
    }

    /**
     * Callers choose kind; for kind 1 secondArg must be a HeaderIcon and firstArg a String, for
     * any other non-zero kind secondArg a String and firstArg a Function0Action, or invoke throws
     * ClassCastException.
     */
    public StepAction(String nameArg, Object secondArg, Object firstArg, ActionBarState queryArg, int unusedFlags, int arg4, int kind) {
        this.kind = kind;
        this.nameArg = nameArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.queryArg = queryArg;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
        case 0:
            Composer composer0 = (Composer)composer;
            ((Integer)changed).getClass();
            // The incoming changed bits are ignored; this path uses a base of 49 while the other
            // two use 1, and the result, held in destColor, is passed as the flags argument.
            int destColor = ComposeUtils.updateChangedFlags(49);
            String arg2 = this.nameArg;
            int arg4 = this.arg4;
            MenuComponents.difficultySelector((Difficulty)this.secondArg, (DrawScopeBlock)this.firstArg, this.queryArg, arg2, composer0, destColor, arg4);
            break;
        case 1:
            Composer composer1 = (Composer)composer;
            ((Integer)changed).getClass();
            int value = ComposeUtils.updateChangedFlags(1);
            ActionBarState query = this.queryArg;
            int count = this.arg4;
            MenuComponents.labeledHeader(this.nameArg, (HeaderIcon)this.secondArg, (String)this.firstArg, query, composer1, value, count);
            break;
        default:
            Composer composer2 = (Composer)composer;
            ((Integer)changed).getClass();
            OffsetUtils.showLabeledAction(this.nameArg, (String)this.secondArg, (Function0Action)this.firstArg, this.queryArg, composer2, ComposeUtils.updateChangedFlags(1), this.arg4);
        }

        return Unit.INSTANCE;
    }
}
