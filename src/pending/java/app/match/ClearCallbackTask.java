/*
 * Zero-argument s6.a_2 callback that first calls c(null) on whatever C6.b0_2 jobState holds when
 * invoke runs, then hands the sixteen other captured values, in constructor order, to
 * GuessWhoScreens.resetState and returns f6.F_2.a.
 */
package app.match;

public final class ClearCallbackTask implements s6.a_2 {
    public final S.X_2 jobState;
    public final S.X_2 teams;
    /**
     * rounds and turnSeconds are plain ints copied at construction, so a reset uses the values
     * from when the callback was built, not later ones.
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
     * Most parameters share the type S.X_2, so a swapped argument still compiles; the order has to
     * line up with the resetState call in invoke.
     */
    public ClearCallbackTask(S.X_2 jobState, S.X_2 teams, int rounds, S.X_2 status, S.X_2 lives, S.X_2 phase, S.X_2 turnLabel, S.X_2 turnId, S.X_2 opponent, S.X_2 turnInfo, int turnSeconds, S.X_2 opponentGone, S.b0_2 match, S.X_2 turnLength, S.X_2 chatInput, S.X_2 chatLog, S.X_2 position) {
        this.jobState = jobState;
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
        int noneIndex = GuessWhoScreens.NONE_INDEX;
        // A null job skips only the c(null) call; the reset below still runs.
        C6.b0_2 job = (C6.b0_2) this.jobState.getValue();
        if (job != null) {
            job.c(null);
        }
        GuessWhoScreens.resetState(this.teams, this.rounds, this.status, this.lives, this.phase, this.turnLabel, this.turnId, this.opponent, this.turnInfo, this.turnSeconds, this.opponentGone, this.match, this.turnLength, this.chatInput, this.chatLog, this.position);
        return f6.F_2.a;
    }
}
