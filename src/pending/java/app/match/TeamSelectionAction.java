/*
 * A composable callback that passes the captured ManagerStyle, item list, selected set, enabled
 * flag, select block and ActionBarState to BoardDecoder.f.
 */
package app.match;

import app.game3.ManagerStyle;
import e0.ActionBarState;
import G4.BoardDecoder;
import S.Composer;
import S.ComposeUtils;
import f6.Unit;
import s6.DrawScopeBlock;
import s6.TwoArgAction;
import java.util.List;
import java.util.Set;

public final class TeamSelectionAction implements TwoArgAction {
    public final boolean $enabled;
    public final List $items;
    public final ActionBarState $navigator;
    public final DrawScopeBlock $onSelect;
    public final ManagerStyle $profile;
    public final Set $selected;

    /**
     * The trailing flags argument is accepted but not stored.
     */
    public TeamSelectionAction(ManagerStyle managerStyle, List list, Set set, boolean enabled, DrawScopeBlock drawScopeBlock, ActionBarState actionBarState, int flags) {
        this.$profile = managerStyle;
        this.$items = list;
        this.$selected = set;
        this.$enabled = enabled;
        this.$onSelect = drawScopeBlock;
        this.$navigator = actionBarState;
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument was cast to Integer just above, so a non-Integer fails before this
        // call. Its value is not used; ComposeUtils.Z(1) supplies the final argument instead.
        BoardDecoder.f(this.$profile, this.$items, this.$selected, this.$enabled, this.$onSelect, this.$navigator, composer, ComposeUtils.Z(1));
        return Unit.a;
    }
}
