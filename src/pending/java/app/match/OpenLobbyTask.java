/*
 * Zero-argument s6.a_2 callback whose invoke builds one OpenLobbyJob from every captured field,
 * hands it to C6.z_2.r with repo as the first argument, and returns f6.F_2.a. The constructor only
 * copies its arguments, so the job receives the same state objects the caller passed in rather
 * than snapshots of their values. invoke itself writes no state.
 */
package app.match;

public final class OpenLobbyTask implements s6.a_2 {
    /**
     * repo is used twice: as the first argument to C6.z_2.r and as the thirteenth argument of
     * OpenLobbyJob, between opponentGone and gson.
     */
    public final H6.e_2 repo;
    public final S.X_2 codeLoading;
    public final S2.y_2 res;
    public final S.X_2 userName;
    /**
     * The fields mix S.X_2 and S.b0_2, and each field's type has to match the OpenLobbyJob
     * parameter in the same position.
     */
    public final S.b0_2 gameState;
    public final S.X_2 role;
    public final S.b0_2 room;
    public final S.b0_2 lives;
    public final S.b0_2 roster;
    public final S.b0_2 topScore;
    public final S.b0_2 time;
    public final S.X_2 host;
    public final S.X_2 opponentGone;
    public final com.google.gson.a_2 gson;
    public final S.X_2 score;
    public final S.b0_2 teams;
    public final S.X_2 turnId;
    public final S.X_2 walkover;
    public final S.X_2 losses;
    public final S.b0_2 turnLength;
    public final S.X_2 turnLabel;
    public final S.X_2 roundsInfo;
    public final S.X_2 turnLimit;
    public final S.X_2 winner;
    public final S.X_2 status;
    public final S.b0_2 opponent;
    public final S.X_2 lobbyTurnSeconds;
    public final S.b0_2 winnerScore;
    public final S.X_2 winnerLosses;
    public final S.X_2 winnerWins;
    public final S.X_2 code;
    public final S.X_2 snackbar;

    /**
     * The constructor order and the OpenLobbyJob order differ only in where repo sits, so adding a
     * value means updating both lists in step.
     */
    public OpenLobbyTask(H6.e_2 repo, S.X_2 codeLoading, S2.y_2 res, S.X_2 userName, S.b0_2 gameState, S.X_2 role, S.b0_2 room, S.b0_2 lives, S.b0_2 roster, S.b0_2 topScore, S.b0_2 time, S.X_2 host, S.X_2 opponentGone, com.google.gson.a_2 gson, S.X_2 score, S.b0_2 teams, S.X_2 turnId, S.X_2 walkover, S.X_2 losses, S.b0_2 turnLength, S.X_2 turnLabel, S.X_2 roundsInfo, S.X_2 turnLimit, S.X_2 winner, S.X_2 status, S.b0_2 opponent, S.X_2 lobbyTurnSeconds, S.b0_2 winnerScore, S.X_2 winnerLosses, S.X_2 winnerWins, S.X_2 code, S.X_2 snackbar) {
        this.repo = repo;
        this.codeLoading = codeLoading;
        this.res = res;
        this.userName = userName;
        this.gameState = gameState;
        this.role = role;
        this.room = room;
        this.lives = lives;
        this.roster = roster;
        this.topScore = topScore;
        this.time = time;
        this.host = host;
        this.opponentGone = opponentGone;
        this.gson = gson;
        this.score = score;
        this.teams = teams;
        this.turnId = turnId;
        this.walkover = walkover;
        this.losses = losses;
        this.turnLength = turnLength;
        this.turnLabel = turnLabel;
        this.roundsInfo = roundsInfo;
        this.turnLimit = turnLimit;
        this.winner = winner;
        this.status = status;
        this.opponent = opponent;
        this.lobbyTurnSeconds = lobbyTurnSeconds;
        this.winnerScore = winnerScore;
        this.winnerLosses = winnerLosses;
        this.winnerWins = winnerWins;
        this.code = code;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke() {
        // The job's last argument is null, and C6.z_2.r receives null before the job and 3 after
        // it.
        C6.z_2.r(this.repo, null,
                new OpenLobbyJob(this.codeLoading, this.res, this.userName, this.gameState, this.role, this.room, this.lives, this.roster, this.topScore, this.time, this.host, this.opponentGone, this.repo, this.gson, this.score, this.teams, this.turnId, this.walkover, this.losses, this.turnLength, this.turnLabel, this.roundsInfo, this.turnLimit, this.winner, this.status, this.opponent, this.lobbyTurnSeconds, this.winnerScore, this.winnerLosses, this.winnerWins, this.code, this.snackbar, null), 3);
        return f6.F_2.a;
    }
}
