/*
 * Ends or resets a round as a no-argument callback, with the behaviour fixed by which constructor
 * built it. The constructor that takes the coroutine scope first sets kind 1. That form clears the
 * first flag, sets the second, and launches a DelayedRefreshJob with the captured states. The
 * constructor that takes the list first sets kind 0 and passes the same states straight to
 * OnlineMatchKt.finishRound. Every state object is held by reference.
 */
package app.match;

import java.util.List;

import app.func.Function0Action;
import app.kotlin.Unit;
import app.kotlinx.CoroutineLaunchers;
import app.kotlinx.CoroutineScope;
import app.runtime.MutableCell;
import app.runtime.MutableState;

public final class ResetGameAction implements Function0Action {
    /**
     * Set only by the constructors, to 1 for the scope-first form and 0 for the list-first form;
     * invoke sends any value other than 0 down the reset path.
     */
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final MutableState winState;
    public final MutableState loseState;
    public final List players;
    public final MutableState pendingState;
    public final MutableState scoreState;
    public final MutableCell timerState;
    public final MutableState levelState;
    public final MutableState goalState;
    public final MutableState hintState;
    public final MutableState menuState;
    public final MutableState tickState;
    public final MutableState soundState;
    public final MutableState resultState;
    public final MutableState bannerState;
    public final MutableState dialogState;
    public final MutableCell countState;
    public final MutableState listState;

    /**
     * Argument order differs from the list-first constructor: the first cell, the second cell and
     * the thirteenth state sit in other positions. Call sites for the two forms are therefore not
     * interchangeable, even though both fill the same fields.
     */
    public ResetGameAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, List list, MutableState mutableState3, MutableState mutableState4, MutableCell mutableCell, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableCell mutableCell2, MutableState mutableState14) {
        this.kind = 1;
        this.coroutineScope = coroutineScope;
        this.winState = mutableState;
        this.loseState = mutableState2;
        this.players = list;
        this.pendingState = mutableState3;
        this.scoreState = mutableState4;
        this.timerState = mutableCell;
        this.levelState = mutableState5;
        this.goalState = mutableState6;
        this.hintState = mutableState7;
        this.menuState = mutableState8;
        this.tickState = mutableState9;
        this.soundState = mutableState10;
        this.resultState = mutableState11;
        this.bannerState = mutableState12;
        this.dialogState = mutableState13;
        this.countState = mutableCell2;
        this.listState = mutableState14;
    }

    public ResetGameAction(List list, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableCell mutableCell, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableCell mutableCell2, MutableState mutableState13, MutableState mutableState14) {
        this.kind = 0;
        this.players = list;
        this.coroutineScope = coroutineScope;
        this.winState = mutableState;
        this.loseState = mutableState2;
        this.timerState = mutableCell;
        this.pendingState = mutableState3;
        this.scoreState = mutableState4;
        this.levelState = mutableState5;
        this.goalState = mutableState6;
        this.hintState = mutableState7;
        this.menuState = mutableState8;
        this.tickState = mutableState9;
        this.soundState = mutableState10;
        this.resultState = mutableState11;
        this.bannerState = mutableState12;
        this.countState = mutableCell2;
        this.dialogState = mutableState13;
        this.listState = mutableState14;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // finishRound receives winState and loseState as its second and third arguments,
                // the slots where LoadGameAction passes its listState and dialogState.
                OnlineMatchKt.finishRound(this.coroutineScope, this.winState, this.loseState, this.players, this.pendingState, this.scoreState, this.timerState, this.levelState, this.goalState, this.hintState, this.menuState, this.tickState, this.soundState, this.resultState, this.bannerState, this.dialogState, this.countState, this.listState);
                return Unit.INSTANCE;
            }
            default: {
                MutableState winState = this.winState;
                // Both flags are written synchronously, before the job is built and launched.
                winState.setValue(Boolean.FALSE);
                MutableState loseState = this.loseState;
                loseState.setValue(Boolean.TRUE);
                // The two state objects just written are passed into the job again by reference:
                // loseState near the front of its arguments and winState near the end.
                DelayedRefreshJob delayedRefreshJob = new DelayedRefreshJob(loseState, this.players, this.coroutineScope, this.pendingState, this.scoreState, this.timerState, this.levelState, this.goalState, this.hintState, this.menuState, this.tickState, this.soundState, this.resultState, this.bannerState, this.dialogState, this.countState, winState, this.listState, null);
                CoroutineLaunchers.launch(this.coroutineScope, null, delayedRefreshJob, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
