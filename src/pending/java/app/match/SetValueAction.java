/*
 * Callback that writes a Formation into a MutableState only when shouldSet was true at
 * construction; otherwise invoke does nothing beyond returning Unit.INSTANCE. Each call repeats
 * the same write.
 */
package app.match;

import S.MutableState;
import app.game3.Formation;
import f6.Unit;
import s6.Function0;

public final class SetValueAction implements Function0 {

    public final Formation newValue;
    public final MutableState target;
    public final boolean shouldSet;

    public SetValueAction(boolean shouldSet, Formation newValue, MutableState target) {
        this.shouldSet = shouldSet;
        this.newValue = newValue;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (shouldSet) {
            target.setValue(newValue);
        }
        return Unit.INSTANCE;
    }
}
