/*
 * Keeps an AppScope, an Android Context, SharedPreferences, a user id string, a BoardGenerator and
 * thirty MutableState or MutableCell holders for a deferred call. Each invoke repeats the same
 * launch with the same references, so invoking twice starts the career flow twice.
 */
package app.match;

import android.content.Context;
import android.content.SharedPreferences;
import app.catalogue.BoardGenerator;
import app.compose.MutableCell;
import app.compose.MutableState;
import app.core.AppScope;
import app.welrara.WelraRaUtils;
import app.functions.Function0Action;
import kotlin.Unit;

/**
 * Captures the state holders and collaborators of one screen so that a click can start the career
 * flow later. It holds no logic of its own: invoking it forwards every field to
 * WelraRaUtils.launchCareerFlow.
 */
public final class MatchLaunchAction implements Function0Action {
    /**
     * Every field is final and assigned once; because the holders themselves are kept rather than
     * their values, launchCareerFlow sees whatever they contain at invoke time, not at
     * construction.
     */
    public final AppScope scope;
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * userId is the only String field; it is stored and forwarded without being read here.
     */
    public final String userId;
    public final MutableState opponentState;
    public final MutableState localState;
    public final BoardGenerator repository;
    public final MutableState selectedState;
    public final MutableCell errorState;
    public final MutableState pendingState;
    public final MutableCell moveCountState;
    public final MutableCell turnFlag;
    public final MutableCell timerFlag;
    public final MutableCell readyFlag;
    public final MutableCell finishedFlag;
    public final MutableState roundState;
    public final MutableState boardState;
    public final MutableState scoreState;
    public final MutableState winnerState;
    public final MutableCell rematchFlag;
    public final MutableState chatState;
    public final MutableCell soloFlag;
    public final MutableState playersState;
    public final MutableState connectionState;
    public final MutableState messageState;
    public final MutableCell hintFlag;
    public final MutableState pointsState;
    public final MutableState clockState;
    public final MutableState tokenState;
    public final MutableState penaltyState;
    public final MutableState bonusState;
    public final MutableCell skipFlag;
    public final MutableState resultState;
    public final MutableCell undoFlag;
    public final MutableState historyState;

    /**
     * No argument is checked, so null values are stored as given and reach launchCareerFlow
     * unchanged; MutableCell and MutableState parameters alternate irregularly, so reordering any
     * of them requires the same change in the invoke call.
     */
    public MatchLaunchAction(AppScope scope, Context context, SharedPreferences prefs, String userId, MutableState opponentState, MutableState localState, BoardGenerator repository, MutableState selectedState, MutableCell errorState, MutableState pendingState, MutableCell moveCountState, MutableCell turnFlag, MutableCell timerFlag, MutableCell readyFlag, MutableCell finishedFlag, MutableState roundState, MutableState boardState, MutableState scoreState, MutableState winnerState, MutableCell rematchFlag, MutableState chatState, MutableCell soloFlag, MutableState playersState, MutableState connectionState, MutableState messageState, MutableCell hintFlag, MutableState pointsState, MutableState clockState, MutableState tokenState, MutableState penaltyState, MutableState bonusState, MutableCell skipFlag, MutableState resultState, MutableCell undoFlag, MutableState historyState) {
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.userId = userId;
        this.opponentState = opponentState;
        this.localState = localState;
        this.repository = repository;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.moveCountState = moveCountState;
        this.turnFlag = turnFlag;
        this.timerFlag = timerFlag;
        this.readyFlag = readyFlag;
        this.finishedFlag = finishedFlag;
        this.roundState = roundState;
        this.boardState = boardState;
        this.scoreState = scoreState;
        this.winnerState = winnerState;
        this.rematchFlag = rematchFlag;
        this.chatState = chatState;
        this.soloFlag = soloFlag;
        this.playersState = playersState;
        this.connectionState = connectionState;
        this.messageState = messageState;
        this.hintFlag = hintFlag;
        this.pointsState = pointsState;
        this.clockState = clockState;
        this.tokenState = tokenState;
        this.penaltyState = penaltyState;
        this.bonusState = bonusState;
        this.skipFlag = skipFlag;
        this.resultState = resultState;
        this.undoFlag = undoFlag;
        this.historyState = historyState;
    }

    /**
     * Nothing from launchCareerFlow is passed back; the caller always gets Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // A literal 30 is inserted right after rematchFlag, so from chatState onward every
        // argument sits one position later than its field does in the constructor; the call passes
        // thirty-six arguments against thirty-five fields.
        WelraRaUtils.launchCareerFlow(this.scope, this.context, this.prefs, this.userId, this.opponentState, this.localState, this.repository, this.selectedState, this.errorState, this.pendingState, this.moveCountState, this.turnFlag, this.timerFlag, this.readyFlag, this.finishedFlag, this.roundState, this.boardState, this.scoreState, this.winnerState, this.rematchFlag, 30, this.chatState, this.soloFlag, this.playersState, this.connectionState, this.messageState, this.hintFlag, this.pointsState, this.clockState, this.tokenState, this.penaltyState, this.bonusState, this.skipFlag, this.resultState, this.undoFlag, this.historyState);
        return Unit.INSTANCE;
    }
}
