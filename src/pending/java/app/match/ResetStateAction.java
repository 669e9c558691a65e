/*
 * Tears down one of four session setups depending on mode, resetting four holders whose roles
 * differ per mode. Modes 0, 1 and 2 read a BingoClient or CareerClient from one holder, disconnect
 * it if present, then set that holder to null. Any other mode calls c(null) on a C6.b0_2 held in
 * flagA. It then sends CANCEL_QUEUE through a GuessWhoClient, disconnects it and clears the
 * remaining holders.
 */
package app.match;

import app.welrara.WelraRaUtils;
import app.net.BingoClient;
import app.net.CareerClient;
import app.net.GuessWhoClient;

public final class ResetStateAction implements s6.a_2 {
    public final S.X_2 flagA;
    public final S.X_2 stateB;
    public final S.X_2 flagB;
    public final S.X_2 textState;
    public final int mode;

    public ResetStateAction(S.X_2 mutableState, S.X_2 mutableState2, S.X_2 mutableState3, S.X_2 mutableState4, int i) {
        this.mode = i;
        this.flagA = mutableState;
        this.stateB = mutableState2;
        this.flagB = mutableState3;
        this.textState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.flagA.setValue(Boolean.FALSE);
                this.stateB.setValue(g6.v_2.r);
                this.flagB.setValue(null);
                S.X_2 mutableState = this.textState;
                // The client is read before the holder is set to null; clearing it first would
                // skip the disconnect call.
                BingoClient bingoClient = (BingoClient) mutableState.getValue();
                if (bingoClient != null) {
                    bingoClient.disconnect();
                }
                mutableState.setValue(null);
                return f6.F_2.a;
            case 1:
                // The holders are positional: in mode 1 the CareerClient sits in stateB, while in
                // mode 2 it sits in flagA.
                this.flagA.setValue(null);
                S.X_2 mutableState2 = this.stateB;
                CareerClient careerClient = (CareerClient) mutableState2.getValue();
                if (careerClient != null) {
                    careerClient.disconnect();
                }
                mutableState2.setValue(null);
                WelraRaUtils.setShown(this.flagB, false);
                this.textState.setValue("");
                return f6.F_2.a;
            case 2:
                S.X_2 mutableState3 = this.flagA;
                CareerClient careerClient2 = (CareerClient) mutableState3.getValue();
                if (careerClient2 != null) {
                    careerClient2.disconnect();
                }
                mutableState3.setValue(null);
                this.stateB.setValue(Boolean.FALSE);
                this.flagB.setValue(null);
                // Mode 2 sets textState to "lobby", modes 1 and 3 or more set it to the empty
                // string, and mode 0 leaves it null after removing the BingoClient.
                this.textState.setValue("lobby");
                return f6.F_2.a;
            default:
                // In this mode flagA must hold a C6.b0_2 or null; any other value throws
                // ClassCastException.
                C6.b0_2 job = (C6.b0_2) this.flagA.getValue();
                if (job != null) {
                    job.c(null);
                }
                S.X_2 mutableState4 = this.stateB;
                GuessWhoClient guessWhoClient = (GuessWhoClient) mutableState4.getValue();
                if (guessWhoClient != null) {
                    // The cancel message goes out before the disconnect. The holder is read again
                    // for the disconnect, so each call uses whatever it holds at that moment.
                    guessWhoClient.sendMessage("CANCEL_QUEUE");
                }
                GuessWhoClient guessWhoClient2 = (GuessWhoClient) mutableState4.getValue();
                if (guessWhoClient2 != null) {
                    guessWhoClient2.disconnect();
                }
                mutableState4.setValue(null);
                this.flagB.setValue(Boolean.FALSE);
                this.textState.setValue("");
                return f6.F_2.a;
        }
    }
}
