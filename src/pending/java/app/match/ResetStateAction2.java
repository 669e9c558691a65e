/*
 * Runs one of two reset paths and then always calls onDone. Kind 0 clears three boolean flags; any
 * other kind clears flagA, disconnects the CoopClient held in flagB if there is one, and sends the
 * screen back to "lobby".
 */
package app.match;

import app.net.CoopClient;

public final class ResetStateAction2 implements s6.Function0 {

    public final S.MutableState flagA;
    public final S.MutableState flagB;
    public final s6.Function0  onDone;
    public final S.MutableState screenState;
    public final int kind;

    public ResetStateAction2(s6.Function0 onDone, S.MutableState flagA, S.MutableState flagB, S.MutableState screenState, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.flagA = flagA;
        this.flagB = flagB;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 takes the default path, so kind 1 and kind 7 behave the same.
        switch (kind) {
            case 0: {
                flagA.setValue(false);
                flagB.setValue(false);
                screenState.setValue(false);
                // onDone runs only after all three states have been written.
                onDone.invoke();
                return f6.Unit.INSTANCE;
            }
            default: {
                flagA.setValue(false);
                // In this path, flagB must hold a CoopClient or null; anything else fails the
                // cast.
                CoopClient coop = (CoopClient) flagB.getValue();
                if (coop != null) coop.disconnect();
                // The screen state holds a String here but a Boolean in the kind-0 path.
                screenState.setValue("lobby");
                onDone.invoke();
                return f6.Unit.INSTANCE;
            }
        }
    }
}
