/*
 * A two-argument composable callback that takes a Composer and an Integer and passes the captured
 * cards list, tag set, title, subtitle and click block to MatchContent.E.
 */
package app.match;

import a.MatchContent;
import S.Composer;
import S.ComposeUtils;
import f6.Unit;
import s6.DrawScopeBlock;
import s6.TwoArgAction;
import java.util.ArrayList;
import java.util.Set;

public final class CardSyncAction implements TwoArgAction {
    public final ArrayList $cards;
    public final DrawScopeBlock $onClick;
    public final String $subtitle;
    public final Set $tags;
    public final String $title;

    /**
     * The trailing flags argument is not stored. Only the five content values are kept.
     */
    public CardSyncAction(ArrayList arrayList, Set set, String str, String str2, DrawScopeBlock drawScopeBlock, int flags) {
        this.$cards = arrayList;
        this.$tags = set;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = drawScopeBlock;
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The cast just above makes a non-Integer second argument fail with ClassCastException and
        // a null one with NullPointerException. The integer's value is not used; ComposeUtils.Z is
        // given the constant 1 instead.
        int changedFlags = ComposeUtils.Z(1);
        MatchContent.E(this.$cards, this.$tags, this.$title, this.$subtitle, this.$onClick, composer, changedFlags);
        return Unit.a;
    }
}
