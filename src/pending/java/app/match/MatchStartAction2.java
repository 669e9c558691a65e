/*
 * Starts a new round of the mystery-player game. It picks a target from the round, config and team
 * states; if a target is found, it resets the shared per-round states, may announce the start over
 * the network client, and switches the phase to "playing". All state is owned by the caller and
 * only written here, except finishedState, teamState, matchConfig and listenerState, which are
 * also read.
 */
package app.match;

import app.catalogue.GuessWhoPlayer;
import app.net.GuessWhoClient;

public final class MatchStartAction2 implements s6.Function0 {

    public final S.MutableState errorState;
    public final S.MutableState scoreState;
    public final S.b0_2  historyState;
    public final S.MutableState phaseState;
    public final S.MutableState teamState;
    public final S.MutableState playerState;
    public final S.MutableState winnerState;
    public final S.MutableState draftState;
    public final S.MutableState statusState;
    public final S.MutableState hintState;
    public final S.MutableState loadingState;
    public final S.MutableState timerState;
    public final S.MutableState selectionState;
    public final S.MutableState finishedState;
    public final S.MutableState coinState;
    /**
     * Used only to turn the chosen player into the key sent in the start message.
     */
    public final com.google.gson.a_2 repository;
    public final S.MutableState listenerState;
    public final S.MutableState matchConfig;
    /**
     * Passed to visibleCategories to choose which categories the new round shows.
     */
    public final int turnCount;
    public final int round;

    public MatchStartAction2(
            com.google.gson.a_2 repository,
            S.MutableState matchConfig,
            int round,
            S.MutableState teamState,
            S.MutableState scoreState,
            S.MutableState statusState,
            S.MutableState timerState,
            S.MutableState loadingState,
            S.MutableState errorState,
            S.MutableState selectionState,
            int turnCount,
            S.MutableState playerState,
            S.b0_2 historyState,
            S.MutableState winnerState,
            S.MutableState coinState,
            S.MutableState hintState,
            S.MutableState draftState,
            S.MutableState finishedState,
            S.MutableState listenerState,
            S.MutableState phaseState
    ) {
        this.repository = repository;
        this.matchConfig = matchConfig;
        this.round = round;
        this.teamState = teamState;
        this.scoreState = scoreState;
        this.statusState = statusState;
        this.timerState = timerState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.turnCount = turnCount;
        this.playerState = playerState;
        this.historyState = historyState;
        this.winnerState = winnerState;
        this.coinState = coinState;
        this.hintState = hintState;
        this.draftState = draftState;
        this.finishedState = finishedState;
        this.listenerState = listenerState;
        this.phaseState = phaseState;
    }

    @Override
    public final Object invoke() {
        // A null pick ends the action early, leaving every state, including the phase, unchanged.
        GuessWhoPlayer mystery = GuessWhoScreens.pickTargetPlayer(round, matchConfig, teamState);
        if (mystery == null) {
            return f6.Unit.INSTANCE;
        }

        // scoreState receives the chosen player object itself.
        scoreState.setValue(mystery);
        // statusState and selectionState are both reset to the same g6.u_2.r value.
        statusState.setValue(g6.u_2.r);
        timerState.setValue("");
        loadingState.setValue(false);
        GuessWhoScreens.setRevealed(errorState, false);
        selectionState.setValue(g6.u_2.r);
        playerState.setValue(GuessWhoScreens.visibleCategories(turnCount));
        // The guess count, timed mode, hint use, revealed flag, hint and draft flag are all
        // cleared, so nothing from the previous round carries over.
        GuessWhoScreens.setGuessCount(historyState, 0);
        GuessWhoScreens.setTimedMode(winnerState, false);
        GuessWhoScreens.setHintUsed(coinState, false);
        hintState.setValue(null);
        draftState.setValue(false);

        // The start message is sent only while finishedState is false.
        if (!((Boolean) finishedState.getValue())) {
            String mysteryKey = repository.f(mystery);
            // If no client is stored, the message is skipped and the round still starts locally.
            GuessWhoClient client = (GuessWhoClient) listenerState.getValue();
            if (client != null) {
                // For a key k and a player named N, the client receives "START|k|N".
                client.connect("START|" + mysteryKey + "|" + mystery.name);
            }
        }

        // The phase is set only after the resets and the optional message.
        phaseState.setValue("playing");
        return f6.Unit.INSTANCE;
    }
}
