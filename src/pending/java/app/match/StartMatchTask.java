/*
 * Zero-argument s6.a_2 callback that passes its sixteen captured values, in constructor order, to
 * GuessWhoScreens.resetState and returns f6.F_2.a. It performs the same reset as
 * ClearCallbackTask, but it holds no job state and makes no c(null) call first.
 */
package app.match;

public final class StartMatchTask implements s6.a_2 {
    public final S.X_2 teams;
    /**
     * rounds and turnSeconds are ints copied when the callback is created, so the reset uses those
     * values even if their source changes later.
     */
    public final int rounds;
    public final S.X_2 status;
    public final S.X_2 lives;
    public final S.X_2 phase;
    public final S.X_2 turnLabel;
    public final S.X_2 turnId;
    public final S.X_2 opponent;
    public final S.X_2 turnInfo;
    public final int turnSeconds;
    public final S.X_2 opponentGone;
    public final S.b0_2 match;
    public final S.X_2 turnLength;
    public final S.X_2 chatInput;
    public final S.X_2 chatLog;
    public final S.X_2 position;

    /**
     * Argument order matches the resetState call exactly; since most parameters are S.X_2, a swap
     * would compile without error.
     */
    public StartMatchTask(S.X_2 teams, int rounds, S.X_2 status, S.X_2 lives, S.X_2 phase, S.X_2 turnLabel, S.X_2 turnId, S.X_2 opponent, S.X_2 turnInfo, int turnSeconds, S.X_2 opponentGone, S.b0_2 match, S.X_2 turnLength, S.X_2 chatInput, S.X_2 chatLog, S.X_2 position) {
        this.teams = teams;
        this.rounds = rounds;
        this.status = status;
        this.lives = lives;
        this.phase = phase;
        this.turnLabel = turnLabel;
        this.turnId = turnId;
        this.opponent = opponent;
        this.turnInfo = turnInfo;
        this.turnSeconds = turnSeconds;
        this.opponentGone = opponentGone;
        this.match = match;
        this.turnLength = turnLength;
        this.chatInput = chatInput;
        this.chatLog = chatLog;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        GuessWhoScreens.resetState(this.teams, this.rounds, this.status, this.lives, this.phase, this.turnLabel, this.turnId, this.opponent, this.turnInfo, this.turnSeconds, this.opponentGone, this.match, this.turnLength, this.chatInput, this.chatLog, this.position);
        return f6.F_2.a;
    }
}
