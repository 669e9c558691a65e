/*
 * No-argument action. It stores the holder player's name in selectedState and sets scoreState to
 * g6.u_2.r. It then calls GuessWhoScreens.resetRound with the index, items, haptics and every
 * captured state, so that call sees the freshly chosen name and score. All seventeen other values
 * are captured at construction and forwarded unchanged, so the caller decides which shared state
 * holders this action touches.
 */
package app.match;

import app.catalogue.GuessWhoPlayer;

public final class ResetStateAction3 implements s6.a_2 {
    public final GuessWhoPlayer holder;
    public final S.X_2 selectedState;
    public final S.X_2 scoreState;
    /**
     * index is not used here; it is passed straight through as resetRound's first argument.
     */
    public final int index;
    public final E0.d1_2 items;
    public final t0.a_2 haptics;
    public final S.X_2 focusState;
    public final S.X_2 queryState;
    public final S.X_2 errorState;
    public final S.X_2 busyState;
    public final S.b0_2 counter;
    public final S.X_2 sideState;
    public final S.X_2 sheetState;
    public final S.X_2 filterState;
    public final S.X_2 sortState;
    public final S.X_2 dialogState;
    public final S.X_2 draftState;
    public final S.X_2 rowState;

    public ResetStateAction3(GuessWhoPlayer holder, S.X_2 selectedState, S.X_2 scoreState, int index, E0.d1_2 items, t0.a_2 haptics, S.X_2 focusState, S.X_2 queryState, S.X_2 errorState, S.X_2 busyState, S.b0_2 counter, S.X_2 sideState, S.X_2 sheetState, S.X_2 filterState, S.X_2 sortState, S.X_2 dialogState, S.X_2 draftState, S.X_2 rowState) {
        this.holder = holder;
        this.selectedState = selectedState;
        this.scoreState = scoreState;
        this.index = index;
        this.items = items;
        this.haptics = haptics;
        this.focusState = focusState;
        this.queryState = queryState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.counter = counter;
        this.sideState = sideState;
        this.sheetState = sheetState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.dialogState = dialogState;
        this.draftState = draftState;
        this.rowState = rowState;
    }

    @Override
    public final Object invoke() {
        String name = this.holder.name;
        int noneIndex = GuessWhoScreens.NONE_INDEX;
        // selectedState and scoreState are written before resetRound runs. resetRound receives
        // these same cells, so anything it writes to them replaces the values just set.
        this.selectedState.setValue(name);
        this.scoreState.setValue(g6.u_2.r);
        S.X_2 draftState = this.draftState;
        S.X_2 rowState = this.rowState;
        // The argument order here differs from this class's field order: scoreState is passed
        // after counter, and sideState after scoreState. When editing, match this call to
        // resetRound's parameter list, not to the fields.
        GuessWhoScreens.resetRound(this.index, this.items, this.haptics, this.selectedState, this.focusState, this.queryState, this.errorState, this.busyState, this.counter, this.scoreState, this.sideState, this.sheetState, this.filterState, this.sortState, this.dialogState, draftState, rowState);
        return f6.F_2.a;
    }
}
