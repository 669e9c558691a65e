/*
 * No-argument s6.a_2 callback. invoke first writes the three fields it alone uses (modeState,
 * busyState, statusFlow$delegate). Only then does it forward the remaining thirty-five values in
 * field order, plus the literal 30, so the career flow starts after mode "1v1" is already set. All
 * fields are public and final, and invoke returns f6.F_2.a.
 */
package app.match;

import android.content.Context;
import android.content.SharedPreferences;

import app.welrara.WelraRaUtils;

/**
 * Callback that sets mode "1v1", sets busy to true and zeroes the status cell, then passes every
 * captured value to WelraRaUtils.launchCareerFlow. The constructor sets each field once and
 * nothing reassigns them.
 */
public final class ResetMatchTask implements s6.a_2 {
    public final S.X_2 modeState;
    public final S.X_2 busyState;
    /**
     * This cell is written through WelraRaUtils.setStatusValue with 0 rather than directly, and it
     * is not forwarded to launchCareerFlow.
     */
    public final S.b0_2 statusFlow$delegate;
    /**
     * Holds the constructor's appScope argument, an H6.e_2, and is the first value passed to
     * launchCareerFlow.
     */
    public final H6.e_2 matchRepository;
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * A plain String fixed at construction, unlike nameState, which is a state object passed along
     * as is.
     */
    public final String playerName;
    public final S.X_2 nameState;
    public final S.X_2 resultState;
    public final S2.y_2 boardGenerator;
    public final S.X_2 teamState;
    public final S.b0_2 roundCount;
    public final S.X_2 winState;
    public final S.b0_2 scoreCount;
    public final S.b0_2 drawCount;
    public final S.b0_2 lossCount;
    public final S.b0_2 streakCount;
    public final S.b0_2 attemptCount;
    public final S.X_2 hintState;
    public final S.X_2 answerState;
    public final S.X_2 pendingState;
    public final S.X_2 lobbyState;
    public final S.b0_2 turnCount;
    public final S.X_2 colorState;
    public final S.b0_2 stepCount;
    public final S.X_2 selectionState;
    public final S.X_2 boardState;
    public final S.X_2 cursorState;
    public final S.b0_2 tickCount;
    public final S.X_2 pageState;
    public final S.X_2 focusState;
    public final S.X_2 menuState;
    public final S.X_2 dialogState;
    public final S.X_2 confirmState;
    public final S.b0_2 timerCount;
    public final S.X_2 readyState;
    public final S.b0_2 levelCount;
    public final S.X_2 doneState;

    /**
     * Parameters map to fields strictly by position: mutableState3 becomes nameState, mutableCell2
     * becomes roundCount and mutableCell12 becomes levelCount. Because most parameters share S.X_2
     * or S.b0_2, a swap would still compile.
     */
    public ResetMatchTask(S.X_2 mutableState, S.X_2 mutableState2, S.b0_2 mutableCell, H6.e_2 appScope, Context context, SharedPreferences sharedPreferences, String str, S.X_2 mutableState3, S.X_2 mutableState4, S2.y_2 boardGenerator, S.X_2 mutableState5, S.b0_2 mutableCell2, S.X_2 mutableState6, S.b0_2 mutableCell3, S.b0_2 mutableCell4, S.b0_2 mutableCell5, S.b0_2 mutableCell6, S.b0_2 mutableCell7, S.X_2 mutableState7, S.X_2 mutableState8, S.X_2 mutableState9, S.X_2 mutableState10, S.b0_2 mutableCell8, S.X_2 mutableState11, S.b0_2 mutableCell9, S.X_2 mutableState12, S.X_2 mutableState13, S.X_2 mutableState14, S.b0_2 mutableCell10, S.X_2 mutableState15, S.X_2 mutableState16, S.X_2 mutableState17, S.X_2 mutableState18, S.X_2 mutableState19, S.b0_2 mutableCell11, S.X_2 mutableState20, S.b0_2 mutableCell12, S.X_2 mutableState21) {
        this.modeState = mutableState;
        this.busyState = mutableState2;
        this.statusFlow$delegate = mutableCell;
        this.matchRepository = appScope;
        this.context = context;
        this.preferences = sharedPreferences;
        this.playerName = str;
        this.nameState = mutableState3;
        this.resultState = mutableState4;
        this.boardGenerator = boardGenerator;
        this.teamState = mutableState5;
        this.roundCount = mutableCell2;
        this.winState = mutableState6;
        this.scoreCount = mutableCell3;
        this.drawCount = mutableCell4;
        this.lossCount = mutableCell5;
        this.streakCount = mutableCell6;
        this.attemptCount = mutableCell7;
        this.hintState = mutableState7;
        this.answerState = mutableState8;
        this.pendingState = mutableState9;
        this.lobbyState = mutableState10;
        this.turnCount = mutableCell8;
        this.colorState = mutableState11;
        this.stepCount = mutableCell9;
        this.selectionState = mutableState12;
        this.boardState = mutableState13;
        this.cursorState = mutableState14;
        this.tickCount = mutableCell10;
        this.pageState = mutableState15;
        this.focusState = mutableState16;
        this.menuState = mutableState17;
        this.dialogState = mutableState18;
        this.confirmState = mutableState19;
        this.timerCount = mutableCell11;
        this.readyState = mutableState20;
        this.levelCount = mutableCell12;
        this.doneState = mutableState21;
    }

    @Override
    public final Object invoke() {
        // These three writes all happen before launchCareerFlow is called, and none of the three
        // states is among its arguments.
        this.modeState.setValue("1v1");
        this.busyState.setValue(Boolean.TRUE);
        WelraRaUtils.setStatusValue(this.statusFlow$delegate, 0);
        // The literal 30 sits between turnCount and colorState; otherwise the arguments follow
        // field order with the three written fields left out, so any change to launchCareerFlow's
        // parameters must keep this order aligned.
        WelraRaUtils.launchCareerFlow(this.matchRepository, this.context, this.preferences, this.playerName, this.nameState, this.resultState, this.boardGenerator, this.teamState, this.roundCount, this.winState, this.scoreCount, this.drawCount, this.lossCount, this.streakCount, this.attemptCount, this.hintState, this.answerState, this.pendingState, this.lobbyState, this.turnCount, 30, this.colorState, this.stepCount, this.selectionState, this.boardState, this.cursorState, this.tickCount, this.pageState, this.focusState, this.menuState, this.dialogState, this.confirmState, this.timerCount, this.readyState, this.levelCount, this.doneState);
        return f6.F_2.a;
    }
}
