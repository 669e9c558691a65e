/*
 * Composable callback that builds a modifier and a list-content action, then hands both to
 * G4.b_2.c. The action is a PanelListContent holding kind, items, haptics and fourteen shared
 * state holders. It is kept in the composer between calls and rebuilt only when kind, items or
 * haptics change, or when nothing is stored yet. Changes to any of the fourteen state holders
 * alone therefore reuse the older PanelListContent instance.
 */
package app.match;

public final class ThemedPanel implements s6.e_2 {
    public final int kind;
    public final E0.d1_2 items;
    public final t0.a_2 haptics;
    public final S.X_2 pageState;
    public final S.X_2 searchState;
    public final S.X_2 sortState;
    public final S.X_2 filterState;
    public final S.X_2 selectionState;
    public final S.b0_2 loadingCell;
    public final S.X_2 errorState;
    public final S.X_2 sheetState;
    public final S.X_2 dialogState;
    public final S.X_2 sideState;
    public final S.X_2 busyState;
    public final S.X_2 scrollState;
    public final S.X_2 listState;
    public final S.X_2 focusState;

    public ThemedPanel(int kind, E0.d1_2 items, t0.a_2 haptics, S.X_2 pageState, S.X_2 searchState, S.X_2 sortState, S.X_2 filterState, S.X_2 selectionState, S.b0_2 loadingCell, S.X_2 errorState, S.X_2 sheetState, S.X_2 dialogState, S.X_2 sideState, S.X_2 busyState, S.X_2 scrollState, S.X_2 listState, S.X_2 focusState) {
        this.kind = kind;
        this.items = items;
        this.haptics = haptics;
        this.pageState = pageState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.loadingCell = loadingCell;
        this.errorState = errorState;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.sideState = sideState;
        this.busyState = busyState;
        this.scrollState = scrollState;
        this.listState = listState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        // When the low two bits of the int are exactly 2 and composer.B() returns true, only
        // composer.O() runs and nothing is built. For example, 6 & 3 = 2 qualifies, while 7 & 3 =
        // 3 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            e0.q_2 modifier = androidx.compose.foundation.layout.a_2.n(e0.n_2.a, 4);
            composer.U(-2124266991);
            // The non-short-circuit | makes d, f and h run on every call, even after an earlier
            // one has returned true.
            boolean changed = composer.d(this.kind) | composer.f(this.items) | composer.h(this.haptics);
            Object remembered = composer.K();
            // Rebuild the list content only when its inputs changed or nothing was remembered yet
            if (changed || remembered == S.k_2.a) {
                // PanelListContent takes pageState before kind, and errorState before loadingCell,
                // which differs from this class's field order. Follow its parameter list when
                // adding arguments.
                PanelListContent content = new PanelListContent(this.pageState, this.kind, this.items, this.haptics, this.searchState, this.sortState, this.filterState, this.selectionState, this.errorState, this.loadingCell, this.sheetState, this.dialogState, this.sideState, this.busyState, this.scrollState, this.listState, this.focusState);
                // The new content is handed to composer.e0 and is also used directly on this pass,
                // so the first call never depends on reading the cache back.
                composer.e0(content);
                remembered = content;
            }
            s6.c_2 action = (s6.c_2) remembered;
            composer.p(false);
            G4.b_2.c(6, 254, null, composer, null, modifier, action, null, null, null, false);
        }
        return f6.F_2.a;
    }
}
