/*
 * A no-argument callback that writes one value into a captured MutableState, chosen by variant.
 * Most variants store false or true. Variant 4 stores 0.0f, 17 stores "setup", 21 stores null and
 * 27 stores a new LobbySession. Variants 19, 20 and 22 to 24 invert the current Boolean. The type
 * held by the state therefore depends on the variant, and each caller must pair a variant with a
 * state of the matching type.
 */
package app.match;

import app.net.LobbySession;
import core.Unit;
import functions.Function0Action;
import runtime.MutableState;

public final class FlagResetAction implements Function0Action {
    public final int variant;
    /**
     * This is the only state the callback touches; it is read only in the toggling variants.
     */
    public final MutableState $searchStatus$delegate;

    public FlagResetAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$searchStatus$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 1:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
            case 2:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 4:
                // Stores a boxed Float, so the state paired with this variant must be read as a
                // number rather than a Boolean.
                this.$searchStatus$delegate.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 5:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 7: {
                float spacingSmall = MenuComponents.spacingSmall;
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 8:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 11:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 12:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
            case 13: {
                int problemId = GuessWhoScreens.problemId;
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 14: {
                int problemId = GuessWhoScreens.problemId;
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 15:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
            case 16:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
            case 17:
                this.$searchStatus$delegate.setValue("setup");
                return Unit.INSTANCE;
            case 18:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 19:
                MutableState mutableState = this.$searchStatus$delegate;
                // Toggles the value: false becomes true and true becomes false. The value is cast
                // to Boolean and unboxed, so a null or non-Boolean value throws instead of
                // flipping.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 20:
                MutableState mutableState2 = this.$searchStatus$delegate;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 21:
                this.$searchStatus$delegate.setValue(null);
                return Unit.INSTANCE;
            case 22:
                MutableState mutableState3 = this.$searchStatus$delegate;
                mutableState3.setValue(!((Boolean) mutableState3.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 23:
                MutableState mutableState4 = this.$searchStatus$delegate;
                mutableState4.setValue(!((Boolean) mutableState4.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 24:
                MutableState mutableState5 = this.$searchStatus$delegate;
                mutableState5.setValue(!((Boolean) mutableState5.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 25:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
            case 26:
                this.$searchStatus$delegate.setValue(false);
                return Unit.INSTANCE;
            case 27:
                // The new session is stored before MATCHMAKE is sent. If sendMessage fails, the
                // session is already in the state.
                LobbySession ws = new LobbySession();
                this.$searchStatus$delegate.setValue(ws);
                ws.sendMessage("MATCHMAKE");
                return Unit.INSTANCE;
            case 28:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
            // Variant 28 and this default both store true; the default catches every value above
            // 28.
            default:
                this.$searchStatus$delegate.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
