/*
 * A no-argument callback with two modes, fixed by the constructor that was used. In variant 0 it
 * reads the current DraftState. If one exists and the busy flag is false, it sets busy to true and
 * launches a TournamentSimulator in the captured scope, passing the captured holders and busy
 * itself. Variant 1 forwards its holders, a name, a list and a callback to
 * MatchLauncher.launchMatch. Three Object fields change type with the variant and are cast when
 * used.
 */
package app.match;

import app.game3.DraftState;
import coroutines.CoroutineScope;
import coroutines.Launcher;
import core.Unit;
import functions.Function0Action;
import input.Callback;
import java.util.List;
import runtime.MutableCell;
import runtime.MutableState;

public final class MatchStartAction implements Function0Action {
    public final int variant;
    // Variant 0: the coroutine scope; variant 1: the name passed to the match launcher.
    public final Object $scope;
    public final MutableState $matchState;
    public final MutableState $busy$delegate;
    public final MutableState $sessionId$delegate;
    public final MutableCell $phase$delegate;
    public final MutableState $currentBattle$delegate;
    public final MutableCell $guessCount$delegate;
    public final MutableState $attemptsUsed$delegate;
    public final MutableState $previousGuesses$delegate;
    public final MutableState $result$delegate;
    // Variant 0: a MutableCell; variant 1: the callback.
    public final Object $statusText$delegate;
    public final MutableState $timeLeft$delegate;
    public final MutableState $roomCode$delegate;
    public final MutableState $careerClient$delegate;
    public final MutableState $bingoSession$delegate;
    // Variant 0: a MutableState; variant 1: the list.
    public final Object $playerList$delegate;

    /**
     * Sets variant 0. Each argument is stored in the field of the same name, with
     * $statusText$delegate kept as a MutableCell and $playerList$delegate kept as a MutableState.
     */
    public MatchStartAction(CoroutineScope $receiver, MutableState $matchState, MutableState $busy$delegate, MutableState $sessionId$delegate, MutableCell $phase$delegate, MutableState $currentBattle$delegate, MutableCell $guessCount$delegate, MutableState $attemptsUsed$delegate, MutableState $previousGuesses$delegate, MutableState $result$delegate, MutableCell $statusText$delegate, MutableState $timeLeft$delegate, MutableState $roomCode$delegate, MutableState $careerClient$delegate, MutableState $bingoSession$delegate, MutableState $playerList$delegate) {
        this.variant = 0;
        this.$scope = $receiver;
        this.$matchState = $matchState;
        this.$busy$delegate = $busy$delegate;
        this.$sessionId$delegate = $sessionId$delegate;
        this.$phase$delegate = $phase$delegate;
        this.$currentBattle$delegate = $currentBattle$delegate;
        this.$guessCount$delegate = $guessCount$delegate;
        this.$attemptsUsed$delegate = $attemptsUsed$delegate;
        this.$previousGuesses$delegate = $previousGuesses$delegate;
        this.$result$delegate = $result$delegate;
        this.$statusText$delegate = $statusText$delegate;
        this.$timeLeft$delegate = $timeLeft$delegate;
        this.$roomCode$delegate = $roomCode$delegate;
        this.$careerClient$delegate = $careerClient$delegate;
        this.$bingoSession$delegate = $bingoSession$delegate;
        this.$playerList$delegate = $playerList$delegate;
    }

    /**
     * Sets variant 1. The parameter order differs from the other constructor: all MutableState
     * holders come first, then the two MutableCell holders, then name, list and callback.
     */
    public MatchStartAction(MutableState $matchState, MutableState $busy$delegate, MutableState $sessionId$delegate, MutableState $currentBattle$delegate, MutableState $attemptsUsed$delegate, MutableState $previousGuesses$delegate, MutableState $result$delegate, MutableState $timeLeft$delegate, MutableState $roomCode$delegate, MutableState $careerClient$delegate, MutableState $bingoSession$delegate, MutableCell $phase$delegate, MutableCell $guessCount$delegate, String name, List list, Callback callback) {
        this.variant = 1;
        this.$scope = name;
        this.$playerList$delegate = list;
        this.$statusText$delegate = callback;
        this.$matchState = $matchState;
        this.$busy$delegate = $busy$delegate;
        this.$sessionId$delegate = $sessionId$delegate;
        this.$currentBattle$delegate = $currentBattle$delegate;
        this.$attemptsUsed$delegate = $attemptsUsed$delegate;
        this.$previousGuesses$delegate = $previousGuesses$delegate;
        this.$result$delegate = $result$delegate;
        this.$phase$delegate = $phase$delegate;
        this.$timeLeft$delegate = $timeLeft$delegate;
        this.$guessCount$delegate = $guessCount$delegate;
        this.$roomCode$delegate = $roomCode$delegate;
        this.$careerClient$delegate = $careerClient$delegate;
        this.$bingoSession$delegate = $bingoSession$delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // A null DraftState leaves nothing to simulate, so the call returns without doing
                // anything.
                DraftState value = (DraftState) this.$matchState.getValue();
                if (value != null) {
                    MutableState busy = this.$busy$delegate;
                    // If busy already reads true, the call returns without launching. Setting busy
                    // to true before the launch makes a second invocation see true. busy must hold
                    // a non-null Boolean, because the unboxing in this test throws otherwise.
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        // The simulator receives the DraftState snapshot read above, not the
                        // $matchState holder, so later writes to $matchState do not reach this
                        // run. busy is passed as the last holder.
                        TournamentSimulator simulator = new TournamentSimulator(value, this.$sessionId$delegate, this.$phase$delegate, this.$currentBattle$delegate, this.$guessCount$delegate, this.$attemptsUsed$delegate, this.$previousGuesses$delegate, this.$result$delegate, (MutableCell) this.$statusText$delegate, this.$timeLeft$delegate, this.$roomCode$delegate, this.$careerClient$delegate, this.$bingoSession$delegate, (MutableState) this.$playerList$delegate, busy, null);
                        // Only variant 0 casts $scope to CoroutineScope, because only its
                        // constructor stores a scope there.
                        Launcher.launch((CoroutineScope) this.$scope, null, simulator, 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.$playerList$delegate;
                Callback callback = (Callback) this.$statusText$delegate;
                // The holder order here follows the variant 1 constructor, not the order in which
                // the fields are declared.
                MatchLauncher.launchMatch(this.$matchState, this.$busy$delegate, this.$sessionId$delegate, this.$currentBattle$delegate, this.$attemptsUsed$delegate, this.$previousGuesses$delegate, this.$result$delegate, this.$timeLeft$delegate, this.$roomCode$delegate, this.$careerClient$delegate, this.$bingoSession$delegate, this.$phase$delegate, this.$guessCount$delegate, (String) this.$scope, list, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
