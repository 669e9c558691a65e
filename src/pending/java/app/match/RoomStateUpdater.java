/*
 * Resets a guess round and then submits it: when invoked it copies the repository's name into
 * nameState, empties stateSink, and passes these and the other stored holders with the dispatcher
 * to GameScreenKt.submitGuess.
 */
package app.match;

import app.catalogue.GuessWhoPlayer;
import app.compose.MutableCell;
import app.compose.MutableState;
import app.empty.EmptyListHolder;
import app.functions.Function0Action;
import kotlin.Unit;

public final class RoomStateUpdater implements Function0Action {
    public final GuessWhoPlayer repo;
    public final MutableState nameState;
    public final MutableState stateSink;
    public final t0.a_2 dispatcher;
    public final MutableState boardState;
    public final MutableState roomState;
    public final MutableCell flagState;
    public final MutableState turnState;
    public final MutableState scoreState;
    public final MutableState timerState;
    public final MutableState messageState;

    public RoomStateUpdater(GuessWhoPlayer repo, MutableState nameState, MutableState stateSink, t0.a_2 dispatcher, MutableState boardState, MutableState roomState, MutableCell flagState, MutableState turnState, MutableState scoreState, MutableState timerState, MutableState messageState) {
        this.repo = repo;
        this.nameState = nameState;
        this.stateSink = stateSink;
        this.dispatcher = dispatcher;
        this.boardState = boardState;
        this.roomState = roomState;
        this.flagState = flagState;
        this.turnState = turnState;
        this.scoreState = scoreState;
        this.timerState = timerState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // repo.name is read on each invoke rather than captured at construction, so each call uses
        // the name current at that moment.
        String name = this.repo.name;
        int flags = GameScreenKt.emptyFlags;
        // Both writes happen before submitGuess, so it receives nameState already holding the new
        // name and stateSink already set to the shared empty list.
        this.nameState.setValue(name);
        this.stateSink.setValue(EmptyListHolder.INSTANCE);
        MutableState timer = this.timerState;
        MutableState message = this.messageState;
        t0.a_2 dispatcher = this.dispatcher;
        MutableState nameHolder = this.nameState;
        MutableState board = this.boardState;
        MutableState room = this.roomState;
        MutableCell flag = this.flagState;
        MutableState turn = this.turnState;
        MutableState score = this.scoreState;
        MutableState sink = this.stateSink;
        // The argument order differs from the fields: flag comes after turn and before score, and
        // sink after score; nameHolder is the same holder as nameState.
        GameScreenKt.submitGuess(nameHolder, dispatcher, board, room, turn, flag, score, sink, timer, message);
        return Unit.INSTANCE;
    }
}
