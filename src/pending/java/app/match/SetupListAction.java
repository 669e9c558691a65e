/*
 * A no-argument callback that resets setup state. It writes 1000 to the integer cell through
 * MatchContent.setIntValue, replaces the list holder with StateUtils.defaultList(1000) and sets
 * the third holder to "setup". The three variant branches are identical, so any variant value
 * performs the same reset.
 */
package app.match;

import core.Unit;
import functions.Function0Action;
import java.util.List;
import runtime.MutableCell;
import runtime.MutableState;
import screens.MatchContent;
import util.StateUtils;

public final class SetupListAction implements Function0Action {
    public final int variant;
    public final MutableCell $currentOpponent$delegate;
    public final MutableState $opponents$delegate;
    public final MutableState $challengesPaged$delegate;

    public SetupListAction(MutableCell $currentOpponent$delegate, MutableState $opponents$delegate, MutableState $challengesPaged$delegate, int variant) {
        this.variant = variant;
        this.$currentOpponent$delegate = $currentOpponent$delegate;
        this.$opponents$delegate = $opponents$delegate;
        this.$challengesPaged$delegate = $challengesPaged$delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The value 1000 is written twice, once to the cell and once as the argument to
                // defaultList, and nothing ties the two literals together.
                MatchContent.setIntValue(this.$currentOpponent$delegate, 1000);
                List list = StateUtils.defaultList(1000);
                this.$opponents$delegate.setValue(list);
                // The "setup" string is written last, so by the time it is set, the cell and the
                // list already hold their reset values.
                this.$challengesPaged$delegate.setValue("setup");
                return Unit.INSTANCE;
            }
            case 1: {
                MatchContent.setIntValue(this.$currentOpponent$delegate, 1000);
                List list = StateUtils.defaultList(1000);
                this.$opponents$delegate.setValue(list);
                this.$challengesPaged$delegate.setValue("setup");
                return Unit.INSTANCE;
            }
            default: {
                MatchContent.setIntValue(this.$currentOpponent$delegate, 1000);
                List list = StateUtils.defaultList(1000);
                this.$opponents$delegate.setValue(list);
                this.$challengesPaged$delegate.setValue("setup");
                return Unit.INSTANCE;
            }
        }
    }
}
