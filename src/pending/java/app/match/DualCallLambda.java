/*
 * Draws either a guess row or a reward item from one captured object and flag, choosing between
 * them by an action code given at construction.
 */
package app.match;

import app.catalogue.GuessResult;
import app.game3.Achievement;
import app.ui.ComposeUiUtils;

public final class DualCallLambda implements TwoArgAction {
    private final Object target;
    private final boolean flag;
    private final int action;

    public DualCallLambda(Object target, boolean flag, int unused, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1; {
                // Flags are fixed at updateChangedFlags(1), and the second argument is ignored.
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                Object action = this.target;
                boolean target = this.flag;
                // Action 0 casts the object to GuessResult and any other value casts it to
                // Achievement. A mismatched object therefore throws ClassCastException when
                // invoked, not when built.
                switch (this.action) {
                    case 0:
                        {
                            MatchWidgets.drawGuessRow((GuessResult) action, target, $composer, changedFlags);
                            return Unit.a;
                        }
                    default:
                        {
                            ComposeUiUtils.RewardItem((Achievement) action, target, $composer, changedFlags);
                            return Unit.a;
                        }
                }
            }
    }
}
