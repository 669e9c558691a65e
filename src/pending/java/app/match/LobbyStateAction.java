/*
 * A no-argument callback whose variant selects one of six lobby transitions over five captured
 * state holders. Variants 0, 2, 4 and the default disconnect any stored network client, null it
 * and reset the other holders. Variant 1 disconnects any old CareerClient, stores a new one and
 * sends a JOIN message. Variant 3 delegates to GuessWhoScreens.reportError. A slot holds a
 * different kind of value in each variant; for example, $guessCount$delegate holds a BingoClient
 * in variant 0, a CareerClient in variant 1 and a Boolean in variant 4. A mismatched pairing
 * therefore fails on the casts.
 */
package app.match;

import app.net.BingoClient;
import app.net.CareerClient;
import app.net.GuessWhoClient;
import collections.EmptyMap;
import core.Unit;
import functions.Function0Action;
import runtime.MutableState;
import text.Strings;
import util.StateUtils;

public final class LobbyStateAction implements Function0Action {
    public final int variant;
    public final MutableState $showJoinDialog$delegate;
    public final MutableState $matchId$delegate;
    public final MutableState $phase$delegate;
    public final MutableState $guessCount$delegate;
    public final MutableState $searchingMembers$delegate;

    /**
     * The last three holders arrive by position only; their meaning is fixed by the branch that
     * later runs.
     */
    public LobbyStateAction(MutableState showJoinDialog, MutableState matchId, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int variant) {
        this.variant = variant;
        this.$showJoinDialog$delegate = showJoinDialog;
        this.$matchId$delegate = matchId;
        this.$phase$delegate = mutableState;
        this.$guessCount$delegate = mutableState2;
        this.$searchingMembers$delegate = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.$showJoinDialog$delegate.setValue(Boolean.FALSE);
                this.$matchId$delegate.setValue(EmptyMap.INSTANCE);
                this.$phase$delegate.setValue(null);
                // The client is disconnected before its holder is set to null, because afterwards
                // it could no longer be reached to close it. A null holder skips the disconnect.
                BingoClient bingoClient = (BingoClient) this.$guessCount$delegate.getValue();
                if (bingoClient != null) {
                    bingoClient.disconnect();
                }
                this.$guessCount$delegate.setValue(null);
                this.$searchingMembers$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                StateUtils.setFlag(this.$showJoinDialog$delegate, true);
                this.$matchId$delegate.setValue(Boolean.FALSE);
                this.$phase$delegate.setValue("");
                // Any previous CareerClient is disconnected before the new one replaces it, so a
                // repeated join does not leave the old connection open.
                CareerClient careerClient = (CareerClient) this.$guessCount$delegate.getValue();
                if (careerClient != null) {
                    careerClient.disconnect();
                }
                CareerClient newClient = new CareerClient();
                this.$guessCount$delegate.setValue(newClient);
                // Sends "JOIN|" followed by the result of Strings.trim on the entered text. The
                // holder must contain a non-null String for the cast and the trim to succeed.
                newClient.sendMessage("JOIN|" + Strings.trim((String) this.$searchingMembers$delegate.getValue()).toString());
                return Unit.INSTANCE;
            }
            case 2: {
                CareerClient careerClient = (CareerClient) this.$showJoinDialog$delegate.getValue();
                if (careerClient != null) {
                    careerClient.disconnect();
                }
                this.$showJoinDialog$delegate.setValue(null);
                this.$matchId$delegate.setValue(null);
                // After the client is closed and cleared, the third holder goes back to "lobby".
                this.$phase$delegate.setValue("lobby");
                StateUtils.setFlag(this.$guessCount$delegate, false);
                this.$searchingMembers$delegate.setValue("");
                return Unit.INSTANCE;
            }
            case 3:
                // Passes all five holders in constructor order together with the fixed tag
                // "MATCHMAKE". reportError decides what each holder means.
                GuessWhoScreens.reportError(this.$showJoinDialog$delegate, this.$matchId$delegate, this.$phase$delegate, this.$guessCount$delegate, this.$searchingMembers$delegate, "MATCHMAKE");
                return Unit.INSTANCE;
            case 4: {
                this.$showJoinDialog$delegate.setValue(null);
                this.$matchId$delegate.setValue(null);
                GuessWhoClient guessWhoClient = (GuessWhoClient) this.$phase$delegate.getValue();
                if (guessWhoClient != null) {
                    guessWhoClient.disconnect();
                }
                this.$phase$delegate.setValue(null);
                this.$guessCount$delegate.setValue(Boolean.FALSE);
                this.$searchingMembers$delegate.setValue("");
                return Unit.INSTANCE;
            }
            default: {
                int problemId = GuessWhoScreens.problemId;
                GuessWhoClient guessWhoClient = (GuessWhoClient) this.$showJoinDialog$delegate.getValue();
                if (guessWhoClient != null) {
                    guessWhoClient.disconnect();
                }
                this.$showJoinDialog$delegate.setValue(null);
                this.$matchId$delegate.setValue(null);
                this.$phase$delegate.setValue(null);
                // Here the fourth holder receives the "lobby" string, whereas in variant 2 the
                // third holder does.
                this.$guessCount$delegate.setValue("lobby");
                this.$searchingMembers$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
