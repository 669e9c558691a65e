/*
 * A suspend lambda that joins a one-on-one match when the captured code is non-null. It writes
 * "1v1", "lobby", true, false, the code and an empty string into six holders, then creates a
 * CareerClient, stores it and sends "JOIN|" followed by the trimmed code. create copies every
 * captured value into a fresh instance bound to a new continuation. invoke builds such an instance
 * and runs invokeSuspend on it at once. invokeSuspend contains no suspension point, so it finishes
 * in a single step.
 */
package app.match;

import app.net.CareerClient;
import app.ui2.Results;
import continuation.Continuation;
import coroutines.CoroutineScope;
import core.Unit;
import functions.TwoArgAction;
import intrinsics.CoroutineState;
import lambda.SuspendLambda;
import runtime.MutableState;
import text.Strings;
import util.StateUtils;

public final class Start1v1JoinAction extends SuspendLambda implements TwoArgAction {
    public final String $it;
    public final MutableState $currentMatches$delegate;
    public final MutableState $activeBattle$delegate;
    public final MutableState $challengeClient$delegate;
    public final MutableState $drawResult$delegate;
    public final MutableState $opponentName$delegate;
    public final MutableState $searchQuery$delegate;
    public final MutableState $result$delegate;

    public Start1v1JoinAction(String $it, MutableState currentMatches, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Continuation $completion) {
        // The 2 passed to the superclass matches the two arguments that invoke takes: a scope and
        // a continuation.
        super(2, $completion);
        this.$it = $it;
        this.$currentMatches$delegate = currentMatches;
        this.$activeBattle$delegate = mutableState;
        this.$challengeClient$delegate = mutableState2;
        this.$drawResult$delegate = mutableState3;
        this.$opponentName$delegate = mutableState4;
        this.$searchQuery$delegate = mutableState5;
        this.$result$delegate = mutableState6;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new Start1v1JoinAction(this.$it, this.$currentMatches$delegate, this.$activeBattle$delegate, this.$challengeClient$delegate, this.$drawResult$delegate, this.$opponentName$delegate, this.$searchQuery$delegate, this.$result$delegate, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope, but create ignores the value and copies only the captured
        // fields.
        Start1v1JoinAction action = (Start1v1JoinAction) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned. Every path through
        // invokeSuspend that does not throw also returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // This runs before any state write, so if it throws, none of the updates below happen.
        Results.throwOnFailure($result);
        String it2 = this.$it;
        // A null code skips every write, and no client is created.
        if (it2 != null) {
            this.$currentMatches$delegate.setValue("1v1");
            this.$activeBattle$delegate.setValue("lobby");
            StateUtils.setFlag(this.$challengeClient$delegate, true);
            this.$drawResult$delegate.setValue(Boolean.FALSE);
            this.$opponentName$delegate.setValue(it2);
            this.$searchQuery$delegate.setValue("");
            // The client is stored in its holder before the JOIN message is sent.
            CareerClient careerClient = new CareerClient();
            this.$result$delegate.setValue(careerClient);
            careerClient.sendMessage("JOIN|" + Strings.trim(it2).toString());
        }
        return Unit.INSTANCE;
    }
}
