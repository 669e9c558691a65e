/*
 * A no-argument callback that passes its captured index to the captured MutableCell's i method.
 * Both $r8$classId branches make that same call.
 */
package app.match;

import S.MutableCell;
import f6.Unit;
import s6.Function0Action;

public final class IndexSelectAction implements Function0Action {
    public final int $r8$classId;
    public final int $index;
    public final MutableCell $selectionState;

    /**
     * OptionListContent creates one of these per list row with classId 1, so each row's callback
     * carries its own index.
     */
    public IndexSelectAction(int index, MutableCell mutableCell, int classId) {
        this.$r8$classId = classId;
        this.$index = index;
        this.$selectionState = mutableCell;
    }

    @Override // s6.Function0Action
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$selectionState.i(this.$index);
                return Unit.a;
            default:
                this.$selectionState.i(this.$index);
                return Unit.a;
        }
    }
}
