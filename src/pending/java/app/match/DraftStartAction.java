/*
 * Resets the draft's round, pick and ban state, then starts a new draft by handing every captured
 * state holder, counter, store and service to MatchContent.startDraft. The action owns no state of
 * its own. All twenty-four fields are shared references supplied by whoever builds it, so writes
 * made here are seen by everything else holding the same MutableState objects. It always returns
 * Unit.a.
 */
package app.match;

import android.content.Context;
import app.catalogue.DraftRepository;
import java.util.List;

public final class DraftStartAction implements Function0Action {
    private final MutableState phaseState;
    private final MutableState queueState;
    private final MutableState timerState;
    private final PrefsStore prefs;
    private final Context context;
    private final DraftRepository service;
    private final CoroutineScope scope;
    private final MutableState roundState;
    private final MutableCell counter;
    private final MutableState readyState;
    private final MutableState slotOne;
    private final MutableState slotTwo;
    private final MutableState slotThree;
    private final MutableState slotFour;
    private final MutableState banState;
    private final MutableState pickState;
    private final MutableState lobbyState;
    private final MutableState startState;
    private final MutableCell seriesCounter;
    private final MutableState joinState;
    private final MutableCell hostCounter;
    private final MutableState chatState;
    private final MutableState rosterState;
    private final MutableCell pointsCounter;

    /**
     * Parameter order differs from the order startDraft takes, so changes must be checked against
     * both lists by name rather than by position.
     */
    public DraftStartAction(MutableState roundState, MutableState pickState, MutableState banState,
            CoroutineScope scope, MutableState phaseState, MutableState timerState, MutableCell counter,
            MutableState queueState, PrefsStore prefs, DraftRepository service,
            MutableState slotOne, MutableState slotTwo, MutableState slotThree, MutableState slotFour,
            Context context, MutableState lobbyState, MutableState readyState, MutableState startState,
            MutableCell seriesCounter, MutableState joinState, MutableCell hostCounter,
            MutableState chatState, MutableState rosterState, MutableCell pointsCounter) {
        this.roundState = roundState;
        this.pickState = pickState;
        this.banState = banState;
        this.scope = scope;
        this.phaseState = phaseState;
        this.timerState = timerState;
        this.counter = counter;
        this.queueState = queueState;
        this.prefs = prefs;
        this.service = service;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.context = context;
        this.lobbyState = lobbyState;
        this.readyState = readyState;
        this.startState = startState;
        this.seriesCounter = seriesCounter;
        this.joinState = joinState;
        this.hostCounter = hostCounter;
        this.chatState = chatState;
        this.rosterState = rosterState;
        this.pointsCounter = pointsCounter;
    }

    @Override
    public final Object invoke() {
        // One shared empty list instance is written to both round and ban state.
        List emptyList = EmptyListHolder.INSTANCE;

        // Clearing happens before startDraft, so it starts from an empty round list, no pick and
        // no bans. roundState and pickState are also passed into it.
        this.roundState.setValue(emptyList);
        this.pickState.setValue(null);
        this.banState.setValue(emptyList);
        // This action starts nothing asynchronous itself; it only forwards the scope and service
        // along with every other captured value.
        MatchContent.startDraft(this.scope, this.phaseState, this.timerState, this.counter, this.queueState, this.prefs, this.service, this.slotOne, this.slotTwo, this.slotThree, this.slotFour, this.context, this.lobbyState, this.roundState, this.readyState, this.pickState, this.startState, this.seriesCounter, this.joinState, this.hostCounter, this.chatState, this.rosterState, this.pointsCounter);
        return Unit.a;
    }
}
