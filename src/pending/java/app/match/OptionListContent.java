/*
 * A composable body with two modes, set by its constructor. The List constructor (mode 0) emits
 * one row per string. Each row gets a cached IndexSelectAction that hands its index to the shared
 * selection cell, and is flagged selected when the cell's h() equals the row index. The two-cell
 * constructor (mode 1) passes both cells' h() values to FormatHelpers.concatTwoIntsAndStrings and
 * draws the resulting label as text.
 */
package app.match;

import S.Composer;
import S.ComposerCompanion;
import S.MutableCell;
import a0.ComposableLambdas;
import f6.Unit;
import g6.ListFactory;
import s6.Function0Action;
import s6.TwoArgAction;
import util.format.FormatHelpers;
import java.util.List;

public final class OptionListContent implements TwoArgAction {
    public final int $r8$classId;
    /**
     * Holds the List of strings in mode 0 and a second MutableCell in mode 1. invoke casts it
     * according to the mode.
     */
    public final Object $items;
    public final MutableCell $selectionState;

    public OptionListContent(MutableCell mutableCell, MutableCell mutableCell2) {
        this.$r8$classId = 1;
        this.$selectionState = mutableCell;
        this.$items = mutableCell2;
    }

    public OptionListContent(List list, MutableCell mutableCell) {
        this.$r8$classId = 0;
        this.$items = list;
        this.$selectionState = mutableCell;
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                // When the low two bits of the second argument equal 2 and composer.B() is true,
                // only composer.O() runs. Otherwise the rows are emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    int index = 0;
                    for (Object item : (List) this.$items) {
                        int next = index + 1;
                        // index counts up from 0 and turns negative only if it overflows past
                        // Integer.MAX_VALUE rows. In that case ListFactory.x0() is called and null
                        // is thrown, which raises NullPointerException.
                        if (index < 0) {
                            ListFactory.x0();
                            throw null;
                        }
                        String str = (String) item;
                        MutableCell mutableCell = this.$selectionState;
                        boolean selected = mutableCell.h() == index;
                        composer.U(-1497222629);
                        // The callback is rebuilt when composer.d(index) returns true or nothing
                        // is cached yet, so each row keeps an IndexSelectAction bound to its own
                        // index.
                        boolean changed = composer.d(index);
                        Object cached = composer.K();
                        if (changed || cached == ComposerCompanion.a) {
                            cached = new IndexSelectAction(index, mutableCell, 1);
                            composer.e0(cached);
                        }
                        Function0Action function0Action = (Function0Action) cached;
                        composer.p(false);
                        // Each row receives a ClueTextContent for its own string, its cached
                        // callback and the selected flag computed above.
                        P.X2_2.b(24576, 0L, 0L, composer, ComposableLambdas.c(812856470, new ClueTextContent(str, 1), composer), null, function0Action, selected, false);
                        index = next;
                    }
                } else {
                    composer.O();
                }
                return Unit.a;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // The two cells' h() values are the two ints, and the three strings are the
                    // separators. For example, cells holding 3 and 7 are formatted with the en
                    // dash string between them by concatTwoIntsAndStrings.
                    String label = FormatHelpers.concatTwoIntsAndStrings(this.$selectionState.h(), ((MutableCell) this.$items).h(), " ", " \u2013 ", " ");
                    M0.I_2 style = ((P.t3_2) composer.k(P.u3_2.a)).n;
                    P.l3_2.b(label, null, 0L, 0L, R0.t_2.z, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
                } else {
                    composer.O();
                }
                return Unit.a;
        }
    }
}
