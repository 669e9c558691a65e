/*
 * A coroutine body that records "WIN" in the result state once a round has been won. It runs only
 * while the game is running and the win flag is set, and only if no result has been stored yet,
 * timed mode is off, and the round has been revealed. It finishes in a single pass without
 * suspending.
 */
package app.match;

public final class WinCheckCoroutine extends l6.SuspendLambda implements s6.Function2
{
    public final S.MutableState roundFinished;

    public final S.MutableState playerStats;

    public final S.MutableState hasWon;

    public final S.MutableState isRunning;

    public final S.MutableState resultState;

    @Override
    public Object invoke(Object coroutineScope, Object continuation)
    {
        // Each invoke builds a fresh instance through create and then runs it with Unit as the
        // result.
        return ((WinCheckCoroutine)create((C6.CoroutineScope)coroutineScope, (j6.Continuation)continuation)).invokeSuspend(f6.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        // The incoming result goes to r4.a_2.C before any state is read.
        r4.a_2.C(result);
        // Both flags must be true; if either is false, nothing is written.
        if (((Boolean)isRunning.getValue()).booleanValue() && ((Boolean)hasWon.getValue()).booleanValue())
        {
            String current = (String)resultState.getValue();
            // Because a stored result blocks this branch, a later run never overwrites an existing
            // result.
            if (current == null && !GuessWhoScreens.isTimedMode(playerStats) && GuessWhoScreens.isRevealed(roundFinished))
            {
                resultState.setValue("WIN");
            }
        }

        return f6.Unit.INSTANCE;
    }

    @Override
    public j6.Continuation create(Object unused, j6.Continuation completion)
    {
        // The captured states are passed back in constructor order, which differs from the order
        // the fields are declared.
        return new WinCheckCoroutine(isRunning, hasWon, resultState, playerStats, roundFinished, completion);
    }

    public WinCheckCoroutine(
            S.MutableState isRunning,
            S.MutableState hasWon,
            S.MutableState resultState,
            S.MutableState playerStats,
            S.MutableState roundFinished,
            j6.Continuation completion
    )
    {
        // The arity of 2 matches the scope and continuation arguments taken by invoke.
        super(2, completion);
        this.isRunning = isRunning;
        this.hasWon = hasWon;
        this.resultState = resultState;
        this.playerStats = playerStats;
        this.roundFinished = roundFinished;
    }

}
