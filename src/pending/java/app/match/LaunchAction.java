/*
 * A no-argument callback that passes its captured mode, client, exit callback and fourteen state
 * holders unchanged to GuessWhoScreens.submitGuess, then returns Unit.INSTANCE. It holds no logic
 * of its own. The holders are passed as references, so any write that submitGuess makes goes into
 * the holders that the caller created.
 */
package app.match;

import core.Unit;
import functions.Function0Action;
import input.Callback;
import platform.LaunchContext;
import runtime.MutableCell;
import runtime.MutableState;

public final class LaunchAction implements Function0Action {
    public final int $mode;
    public final LaunchContext $client;
    public final Callback $onExit;
    public final MutableState $sessionId$delegate;
    public final MutableState $guessCount$delegate;
    public final MutableState $timeLeft$delegate;
    public final MutableState $regionIndex$delegate;
    public final MutableState $matchId$delegate;
    /**
     * This is the only holder typed MutableCell rather than MutableState. It is forwarded as the
     * ninth argument of submitGuess.
     */
    public final MutableCell $sessionActive$delegate;
    public final MutableState $input$delegate;
    public final MutableState $matchResult$delegate;
    public final MutableState $submitting$delegate;
    public final MutableState $isPremium$delegate;
    public final MutableState $adActive$delegate;
    public final MutableState $showAd$delegate;
    public final MutableState $kbSelected$delegate;
    public final MutableState $autocompleteRequested$delegate;

    /**
     * Parameter order matches the forwarding call exactly. Swapping two MutableState arguments
     * still compiles but hands submitGuess the wrong state.
     */
    public LaunchAction(int $mode, LaunchContext $client, Callback $onExit, MutableState sessionId, MutableState guessCount, MutableState timeLeft, MutableState regionIndex, MutableState matchId, MutableCell sessionActive, MutableState input, MutableState matchResult, MutableState submitting, MutableState isPremium, MutableState adActive, MutableState showAd, MutableState kbSelected, MutableState autocompleteRequested) {
        this.$mode = $mode;
        this.$client = $client;
        this.$onExit = $onExit;
        this.$sessionId$delegate = sessionId;
        this.$guessCount$delegate = guessCount;
        this.$timeLeft$delegate = timeLeft;
        this.$regionIndex$delegate = regionIndex;
        this.$matchId$delegate = matchId;
        this.$sessionActive$delegate = sessionActive;
        this.$input$delegate = input;
        this.$matchResult$delegate = matchResult;
        this.$submitting$delegate = submitting;
        this.$isPremium$delegate = isPremium;
        this.$adActive$delegate = adActive;
        this.$showAd$delegate = showAd;
        this.$kbSelected$delegate = kbSelected;
        this.$autocompleteRequested$delegate = autocompleteRequested;
    }

    @Override
    public final Object invoke() {
        // Every invocation performs one full submitGuess call. This object keeps no flag of its
        // own that would stop a second invocation.
        GuessWhoScreens.submitGuess(this.$mode, this.$client, this.$onExit, this.$sessionId$delegate, this.$guessCount$delegate, this.$timeLeft$delegate, this.$regionIndex$delegate, this.$matchId$delegate, this.$sessionActive$delegate, this.$input$delegate, this.$matchResult$delegate, this.$submitting$delegate, this.$isPremium$delegate, this.$adActive$delegate, this.$showAd$delegate, this.$kbSelected$delegate, this.$autocompleteRequested$delegate);
        return Unit.INSTANCE;
    }
}
