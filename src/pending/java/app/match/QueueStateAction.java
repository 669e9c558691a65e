/*
 * Resets or switches the queue, lobby and mode state kept in three S.X_2 holders, and caseIndex
 * picks one of fourteen bodies. Cases 0, 5 and 7 and the default tear a client down in one fixed
 * order: send CANCEL_QUEUE to the client in queueHolder, disconnect it, clear the holder, then
 * reset the other two holders. The remaining cases write fixed values, start a new CareerClient
 * that reconnects with MATCHMAKE, or hand the work to DraftScreens, WelraRaUtils or OnlineMatchKt.
 * What each field holds depends on the case: queueHolder may hold a BingoClient, CareerClient,
 * CoopClient, LobbySession, Difficulty or a string. Every body returns f6.F_2.a.
 */
package app.match;

import app.net.BingoClient;
import app.net.CareerClient;
import app.net.CoopClient;
import app.net.LobbySession;
import app.welrara.WelraRaUtils;
import app.draft.DraftScreens;
import app.game3.Difficulty;

/* Merged lambdas for queue and lobby state; caseIndex selects the body that runs. */
public final class QueueStateAction implements s6.a_2 {
    public final int caseIndex;
    public final S.X_2 queueHolder;
    public final S.X_2 flagState;
    public final S.X_2 modeState;

    public QueueStateAction(S.X_2 queueHolder, S.X_2 flagState, S.X_2 modeState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.queueHolder = queueHolder;
        this.flagState = flagState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        f6.F_2 unit = f6.F_2.a;
        switch (caseIndex) {
            case 0:
                {
                    S.X_2 s = this.queueHolder;
                    // Each read is null-checked on its own, so an empty holder skips both the
                    // cancel message and the disconnect.
                    BingoClient value = (BingoClient) s.getValue();
                    if (value != null) {
                        value.sendMessage("CANCEL_QUEUE");
                    }
                    BingoClient value1 = (BingoClient) s.getValue();
                    if (value1 != null) {
                        value1.disconnect();
                    }
                    // The holder is cleared only after the disconnect, so the client can still be
                    // reached for both calls above.
                    s.setValue(null);
                    flagState.setValue(Boolean.FALSE);
                    this.modeState.setValue("");
                    return unit;
                }
            // Unlike case 0, no CANCEL_QUEUE is sent, flagState becomes null instead of false, and
            // modeState switches to lobby.
            case 1:
                {
                    S.X_2 s = this.queueHolder;
                    BingoClient value = (BingoClient) s.getValue();
                    if (value != null) {
                        value.disconnect();
                    }
                    s.setValue(null);
                    flagState.setValue(null);
                    this.modeState.setValue("lobby");
                    return unit;
                }
            case 2:
                // Here flagState gets an empty string, so in this case it holds text and not a
                // Boolean.
                this.queueHolder.setValue(null);
                flagState.setValue("");
                this.modeState.setValue("");
                return unit;
            case 3:
                // queueHolder receives the string 1v1 here, so it holds a mode label and not a
                // client.
                this.queueHolder.setValue("1v1");
                flagState.setValue(Boolean.FALSE);
                this.modeState.setValue("lobby");
                return unit;
            case 4:
                {
                    // Any CareerClient already in modeState is disconnected before the new one
                    // replaces it. The new client is stored before reconnect is called, so the
                    // holder has it even if reconnect throws.
                    WelraRaUtils.setShown(this.queueHolder, true);
                    flagState.setValue("");
                    S.X_2 modeState = this.modeState;
                    CareerClient value = (CareerClient) modeState.getValue();
                    if (value != null) {
                        value.disconnect();
                    }
                    CareerClient client = new CareerClient();
                    modeState.setValue(client);
                    client.reconnect("MATCHMAKE");
                    return unit;
                }
            case 5:
                {
                    // Same teardown as case 0, but for a CareerClient; flagState is turned off
                    // through WelraRaUtils.setShown instead of being set to false.
                    S.X_2 s = this.queueHolder;
                    CareerClient value = (CareerClient) s.getValue();
                    if (value != null) {
                        value.sendMessage("CANCEL_QUEUE");
                    }
                    CareerClient value1 = (CareerClient) s.getValue();
                    if (value1 != null) {
                        value1.disconnect();
                    }
                    s.setValue(null);
                    WelraRaUtils.setShown(flagState, false);
                    this.modeState.setValue("");
                    return unit;
                }
            case 6:
                DraftScreens.resetWithMessage(this.queueHolder, flagState, this.modeState, "MATCHMAKE");
                return unit;
            case 7:
                {
                    S.R0_2 s = this.queueHolder;
                    CoopClient value = (CoopClient) s.getValue();
                    if (value != null) {
                        value.sendMessage("CANCEL_QUEUE");
                    }
                    CoopClient value1 = (CoopClient) s.getValue();
                    if (value1 != null) {
                        value1.disconnect();
                    }
                    this.queueHolder.setValue(null);
                    flagState.setValue(Boolean.FALSE);
                    this.modeState.setValue("");
                    return unit;
                }
            case 8:
                {
                    // Copies the Difficulty held in queueHolder into flagState, which gets null if
                    // queueHolder is empty, then selects solo mode.
                    Difficulty value = (Difficulty) this.queueHolder.getValue();
                    flagState.setValue(value);
                    this.modeState.setValue("solo");
                    return unit;
                }
            case 9:
                {
                    // Like case 3, except that flagState gets Difficulty.Professional instead of
                    // false.
                    this.queueHolder.setValue("1v1");
                    Difficulty difficulty = Difficulty.Professional;
                    flagState.setValue(difficulty);
                    this.modeState.setValue("lobby");
                    return unit;
                }
            case 10:
                {
                    // Here flagState receives lobby and modeState gets null, the reverse of what
                    // case 1 does.
                    S.X_2 s = this.queueHolder;
                    LobbySession value = (LobbySession) s.getValue();
                    if (value != null) {
                        value.disconnect();
                    }
                    s.setValue(null);
                    flagState.setValue("lobby");
                    this.modeState.setValue(null);
                    return unit;
                }
            case 11:
                // Cases 11 and 12 run the same body.
                this.queueHolder.setValue(null);
                OnlineMatchKt.setBooleanValue(flagState, false);
                OnlineMatchKt.setGuestReady(this.modeState, false);
                return unit;
            case 12:
                this.queueHolder.setValue(null);
                OnlineMatchKt.setBooleanValue(flagState, false);
                OnlineMatchKt.setGuestReady(this.modeState, false);
                return unit;
            default:
                {
                    // Indices 13 and above, and every negative index, tear down a LobbySession
                    // with the full cancel, disconnect and clear sequence.
                    S.X_2 s = this.queueHolder;
                    LobbySession value = (LobbySession) s.getValue();
                    if (value != null) {
                        value.sendMessage("CANCEL_QUEUE");
                    }
                    LobbySession value1 = (LobbySession) s.getValue();
                    if (value1 != null) {
                        value1.disconnect();
                    }
                    s.setValue(null);
                    flagState.setValue(Boolean.FALSE);
                    this.modeState.setValue("");
                    return unit;
                }
        }
    }
}
