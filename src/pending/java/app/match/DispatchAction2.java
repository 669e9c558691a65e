/*
 * Renders a name and value pair as composable content. When $r8$classId is 0, the pair goes to
 * ChallengeScreens.LabeledValue. Any other id sends it to ComposeHelpers.labelValueRow.
 */
package app.match;

import app.ui2.ComposeHelpers;
import S.Composer;
import S.ComposeUtils;
import f6.Unit;
import s6.TwoArgAction;
import ui.dailychallenge.ChallengeScreens;

public final class DispatchAction2 implements TwoArgAction {
    public final int $r8$classId;
    public final String $name;
    public final String $value;

    /**
     * The first argument is not stored. The id comes second, followed by the name and the value.
     */
    public DispatchAction2(int flags, int classId, String str, String str2) {
        this.$r8$classId = classId;
        this.$name = str;
        this.$value = str2;
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).getClass();
                // Both branches cast the second argument to Integer first, so a non-Integer fails
                // before anything is drawn. The branches pass different constants, 1 and 49, to
                // ComposeUtils.Z.
                int changedFlags = ComposeUtils.Z(1);
                ChallengeScreens.LabeledValue(this.$name, this.$value, composer, changedFlags);
                return Unit.a;
            default:
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposeUtils.Z(49);
                ComposeHelpers.labelValueRow(this.$name, this.$value, composer, changedFlags2);
                return Unit.a;
        }
    }
}
