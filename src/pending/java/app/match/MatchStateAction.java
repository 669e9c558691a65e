/*
 * Starts one of three match flows on a CoroutineScope, chosen by a phase integer fixed at
 * construction. Phases 0 and 1 launch a MatchSessionJob with the stored holders, phase 2 first
 * marks userState as "solo" and launches a MatchSessionJob with a different argument order, and
 * every other phase either launches a GenerateBoardJob or asks the current BingoClient for a
 * rematch and resets the waiting state. All launches go through CoroutineLaunchers.launch with the
 * same session.
 */
package app.match;

import app.catalogue.BoardGenerator;
import app.compose.MutableCell;
import app.compose.MutableState;
import app.coroutines.CoroutineLaunchers;
import app.coroutines.CoroutineScope;
import app.empty.EmptyMapHolder;
import app.functions.Function0Action;
import app.game2.GameUiHelpers;
import app.net.BingoClient;
import com.google.gson.a_2;
import kotlin.Unit;

public final class MatchStateAction implements Function0Action {
    /**
     * Chooses the branch in invoke: the first constructor takes it as a parameter, the second
     * fixes it at 2 and the third at 3; any value other than 0, 1 or 2 runs the default branch.
     */
    public final int phase;
    public final MutableState userState;
    public final MutableState opponentState;
    public final CoroutineScope session;
    public final a_2 gson;
    public final MutableState roomState;
    public final BoardGenerator repository;
    public final MutableState turnState;
    public final MutableState timerState;
    public final MutableCell pendingFlag;
    public final MutableState resultState;
    public final MutableState scoreState;
    public final MutableState boardState;
    public final MutableState moveState;
    public final MutableCell statusState;
    public final MutableState chatState;
    public final MutableState lobbyState;
    public final MutableCell readyFlag;
    /**
     * roundFlag and messageState are declared MutableState, yet the first two constructors accept
     * them as MutableCell, which compiles only because MutableCell is assignable to MutableState;
     * phases 0 to 2 cast them back to MutableCell, which holds because only those two constructors
     * produce those phases.
     */
    public final MutableState roundFlag;
    public final MutableState messageState;
    public final MutableState clockState;
    public final MutableState penaltyState;
    public final MutableState bonusState;
    public final MutableState hintState;
    public final MutableState rematchState;
    /**
     * Although typed as plain MutableState, its value is read as a BingoClient in the default
     * branch, so it must hold a BingoClient or null there or the cast throws ClassCastException.
     */
    public final MutableState soloState;

    /**
     * Serves phases 0 and 1 and any other value passed as phase; parameters arrive in a different
     * order from the field declarations, so callers must match this signature rather than the
     * field list.
     */
    public MatchStateAction(CoroutineScope session, a_2 gson, MutableState userState, MutableState opponentState, MutableState roomState, MutableCell statusState, BoardGenerator repository, MutableState turnState, MutableState timerState, MutableCell pendingFlag, MutableState resultState, MutableState scoreState, MutableState boardState, MutableState moveState, MutableState chatState, MutableCell readyFlag, MutableCell roundFlag, MutableCell messageState, MutableState lobbyState, MutableState clockState, MutableState penaltyState, MutableState bonusState, MutableState hintState, MutableState rematchState, MutableState soloState, int phase) {
        this.phase = phase;
        this.session = session;
        this.gson = gson;
        this.userState = userState;
        this.opponentState = opponentState;
        this.roomState = roomState;
        this.statusState = statusState;
        this.repository = repository;
        this.turnState = turnState;
        this.timerState = timerState;
        this.pendingFlag = pendingFlag;
        this.resultState = resultState;
        this.scoreState = scoreState;
        this.boardState = boardState;
        this.moveState = moveState;
        this.chatState = chatState;
        this.readyFlag = readyFlag;
        this.roundFlag = roundFlag;
        this.messageState = messageState;
        this.lobbyState = lobbyState;
        this.clockState = clockState;
        this.penaltyState = penaltyState;
        this.bonusState = bonusState;
        this.hintState = hintState;
        this.rematchState = rematchState;
        this.soloState = soloState;
    }

    /**
     * Fixes phase at 2, so invoke will write "solo" into userState; the parameter order differs
     * from both other constructors, and Java picks the constructor by the types at each position.
     */
    public MatchStateAction(MutableState userState, CoroutineScope session, a_2 gson, MutableState opponentState, MutableState roomState, MutableState turnState, MutableCell statusState, BoardGenerator repository, MutableState timerState, MutableState resultState, MutableCell pendingFlag, MutableState scoreState, MutableState boardState, MutableState moveState, MutableState chatState, MutableState lobbyState, MutableCell readyFlag, MutableCell roundFlag, MutableCell messageState, MutableState clockState, MutableState penaltyState, MutableState bonusState, MutableState hintState, MutableState rematchState, MutableState soloState) {
        this.phase = 2;
        this.userState = userState;
        this.session = session;
        this.gson = gson;
        this.opponentState = opponentState;
        this.roomState = roomState;
        this.turnState = turnState;
        this.statusState = statusState;
        this.repository = repository;
        this.timerState = timerState;
        this.resultState = resultState;
        this.pendingFlag = pendingFlag;
        this.scoreState = scoreState;
        this.boardState = boardState;
        this.moveState = moveState;
        this.chatState = chatState;
        this.lobbyState = lobbyState;
        this.readyFlag = readyFlag;
        this.roundFlag = roundFlag;
        this.messageState = messageState;
        this.clockState = clockState;
        this.penaltyState = penaltyState;
        this.bonusState = bonusState;
        this.hintState = hintState;
        this.rematchState = rematchState;
        this.soloState = soloState;
    }

    /**
     * Fixes phase at 3, so invoke takes the default branch, treating userState as a Boolean flag
     * and reading opponentState as a boolean; roundFlag and messageState come in as MutableState
     * here and are never cast.
     */
    public MatchStateAction(MutableState userState, MutableState opponentState, CoroutineScope session, a_2 gson, MutableState roomState, BoardGenerator repository, MutableState turnState, MutableState timerState, MutableState resultState, MutableState scoreState, MutableState boardState, MutableState moveState, MutableCell statusState, MutableState chatState, MutableState lobbyState, MutableState clockState, MutableState penaltyState, MutableState bonusState, MutableState hintState, MutableCell pendingFlag, MutableCell readyFlag, MutableState rematchState, MutableState soloState, MutableState roundFlag, MutableState messageState) {
        this.phase = 3;
        this.userState = userState;
        this.opponentState = opponentState;
        this.session = session;
        this.gson = gson;
        this.roomState = roomState;
        this.repository = repository;
        this.turnState = turnState;
        this.timerState = timerState;
        this.resultState = resultState;
        this.scoreState = scoreState;
        this.boardState = boardState;
        this.moveState = moveState;
        this.statusState = statusState;
        this.chatState = chatState;
        this.lobbyState = lobbyState;
        this.clockState = clockState;
        this.penaltyState = penaltyState;
        this.bonusState = bonusState;
        this.hintState = hintState;
        this.pendingFlag = pendingFlag;
        this.readyFlag = readyFlag;
        this.rematchState = rematchState;
        this.soloState = soloState;
        this.roundFlag = roundFlag;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch(this.phase) {
        case 0:
            MatchSessionJob job = new MatchSessionJob(this.gson, this.userState, this.opponentState, this.roomState, this.statusState, this.repository, this.turnState, this.timerState, this.pendingFlag, this.resultState, this.scoreState, this.boardState, this.moveState, this.chatState, this.readyFlag, (MutableCell)this.roundFlag, (MutableCell)this.messageState, this.lobbyState, this.clockState, this.penaltyState, this.bonusState, this.hintState, this.rematchState, this.soloState, null);
            CoroutineLaunchers.launch(this.session, null, job, 3);
            return Unit.INSTANCE;
        // Same job construction and launch as phase 0, so the two phases behave identically and
        // must be changed together to stay that way.
        case 1:
            job = new MatchSessionJob(this.gson, this.userState, this.opponentState, this.roomState, this.statusState, this.repository, this.turnState, this.timerState, this.pendingFlag, this.resultState, this.scoreState, this.boardState, this.moveState, this.chatState, this.readyFlag, (MutableCell)this.roundFlag, (MutableCell)this.messageState, this.lobbyState, this.clockState, this.penaltyState, this.bonusState, this.hintState, this.rematchState, this.soloState, null);
            CoroutineLaunchers.launch(this.session, null, job, 3);
            return Unit.INSTANCE;
        case 2:
            // userState is set to "solo" before the job is built and launched, and the job
            // receives this same holder as its modeState argument, so it finds that value unless
            // something changes it first.
            MutableState modeState = this.userState;
            modeState.setValue("solo");
            // Arguments here follow a different order from phases 0 and 1, starting with
            // opponentState and moving the mode holder near the end, so edits to either call must
            // be checked against the job's parameter list separately.
            job = new MatchSessionJob(this.gson, this.opponentState, this.roomState, this.turnState, this.statusState, this.repository, this.timerState, this.resultState, this.pendingFlag, this.scoreState, this.boardState, this.moveState, this.chatState, this.lobbyState, this.readyFlag, (MutableCell)this.roundFlag, (MutableCell)this.messageState, this.clockState, this.penaltyState, this.bonusState, this.hintState, modeState, this.rematchState, this.soloState, null);
            CoroutineLaunchers.launch(this.session, null, job, 3);
            return Unit.INSTANCE;
        default:
            MutableState flagState = this.userState;
            // The flag is cleared before the branch below, so the holder reads false whichever
            // path runs.
            flagState.setValue(Boolean.FALSE);
            // True launches a GenerateBoardJob that gets the cleared holder among its arguments;
            // false sends the rematch request through the existing client instead.
            if (GameUiHelpers.readBooleanState(this.opponentState)) {
                GenerateBoardJob boardJob = new GenerateBoardJob(this.gson, this.roomState, this.repository, this.turnState, this.timerState, this.resultState, this.scoreState, this.boardState, this.moveState, this.statusState, this.chatState, this.lobbyState, this.clockState, this.penaltyState, this.bonusState, this.hintState, this.pendingFlag, this.readyFlag, flagState, this.rematchState, this.soloState, this.roundFlag, null);
                CoroutineLaunchers.launch(this.session, null, boardJob, 3);
            } else {
                BingoClient client = (BingoClient)this.soloState.getValue();
                // A null client skips the send, but the three state updates below still happen.
                if (client != null) {
                    client.sendMessage("REMATCH");
                }

                // These updates run after sendMessage returns, whether or not a client existed.
                this.penaltyState.setValue(EmptyMapHolder.INSTANCE);
                this.messageState.setValue("waiting");
                this.roundFlag.setValue("Waiting for new board...");
            }

            return Unit.INSTANCE;
        }
    }
}
