/*
 * Runs one of thirty updates on a single S.X_2 holder, chosen by caseIndex. Most cases write a
 * fixed Boolean, null or a mode string. A few do more: one creates and connects a BingoClient, one
 * spends coins before setting true, one sends READY to a held CoopClient, one flips the held
 * Boolean, and several go through WelraRaUtils or AppHelpers setters. All cases except the default
 * return f6.F_2.a; the default instead returns what AppHelpers.coerceInFloat gives for a budget
 * ratio read from a held DraftUiState.
 */
package app.match;

import app.catalogue.CoinManager;
import app.welrara.WelraRaUtils;
import app.net.BingoClient;
import app.net.CoopClient;
import app.squad.DraftUiState;
import app.util.AppHelpers;

/* Merged state-updating lambdas; caseIndex selects the body that runs. */
public final class StateUpdateAction3 implements s6.a_2 {
    public final int caseIndex;
    public final S.X_2 state;

    public StateUpdateAction3(S.X_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int one = 1;
        f6.F_2 unit = f6.F_2.a;
        S.X_2 state = this.state;
        // Many indices share a body; for example, 1, 5, 10, 11 and 27 all set true. Each index
        // still has its own branch, so changing one body affects only that index.
        switch (caseIndex) {
            case 0:
                {
                    // The client is stored in the holder before reconnect runs, so the holder has
                    // it even if reconnect throws.
                    BingoClient client = new BingoClient();
                    state.setValue(client);
                    client.reconnect("MATCHMAKE");
                    return unit;
                }
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                WelraRaUtils.setEnabled(state, false);
                return unit;
            case 8:
                {
                    CoinManager coinManager = CoinManager.INSTANCE;
                    // The holder becomes true only when CoinManager.spendCoins(5) returns true;
                    // otherwise it keeps its value.
                    if (CoinManager.spendCoins(5)) {
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 9:
                {
                    // In this case the holder must hold a CoopClient or null; null sends nothing.
                    CoopClient value = (CoopClient) state.getValue();
                    if (value != null) {
                        value.sendMessage("READY");
                    }
                    return unit;
                }
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // Cases 14 to 16 store a mode label, so in these cases the holder holds text and
                // not a Boolean.
                state.setValue("cpu");
                return unit;
            case 15:
                state.setValue("online");
                return unit;
            case 16:
                state.setValue("friend");
                return unit;
            case 17:
                AppHelpers.setToggleState(state, true);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                AppHelpers.setToggleValue(state, false);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                AppHelpers.setToggleState(state, false);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                AppHelpers.setToggleState(state, false);
                return unit;
            case 25:
                // The held value must already be true or false, because a null value fails when it
                // is unboxed for the negation.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                {
                    // Ratio clamped to [0, 1]; a divisor below 1 is replaced by 1.
                    float budgetRemaining = ((DraftUiState) state.getValue()).budgetRemaining;
                    int budgetTotal = ((DraftUiState) state.getValue()).budgetTotal;
                    // The float division happens before coerceInFloat. For example,
                    // budgetRemaining 30 and budgetTotal 120 give 0.25, while a budgetTotal of 0
                    // divides by 1 and passes 30 to coerceInFloat with bounds 0 and 1.
                    return AppHelpers.coerceInFloat(budgetRemaining / (budgetTotal >= 1 ? budgetTotal : one), 0.0F, 1.0F);
                }
        }
    }
}
