/*
 * A no-argument callback that runs MenuComponents.checkConnection with a captured Context, a state
 * holder and a follow-up action, then returns Unit.a.
 */
package app.match;

import android.content.Context;
import S.MutableState;
import f6.Unit;
import s6.Function0Action;

public final class ContextAction implements Function0Action {
    public final int $r8$classId;
    public final Function0Action $action;
    public final Context $context;
    public final MutableState $stateFlow;

    /**
     * $r8$classId is stored as given and selects the branch in invoke. Every branch makes the same
     * call, so any id behaves the same.
     */
    public ContextAction(Function0Action function0Action, Context context, MutableState mutableState, int classId) {
        this.$r8$classId = classId;
        this.$action = function0Action;
        this.$context = context;
        this.$stateFlow = mutableState;
    }

    @Override // s6.Function0Action
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                MenuComponents.checkConnection(this.$context, this.$stateFlow, this.$action);
                return Unit.a;
            case 1:
                MenuComponents.checkConnection(this.$context, this.$stateFlow, this.$action);
                return Unit.a;
            // The default branch also covers any id other than 0 and 1.
            default:
                MenuComponents.checkConnection(this.$context, this.$stateFlow, this.$action);
                return Unit.a;
        }
    }
}
