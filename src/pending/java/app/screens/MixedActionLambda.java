/*
 * Zero-argument action whose target's type depends on variant. Variant 0 treats target as the
 * navigator and passes "trainer_perk?xp=" plus value to R1.B_2.l. Variant 1 hands the boxed value
 * to an s6.c_2 callback. Variant 2 writes value into a copy of a SimulationViewModel's
 * SeasonUiState. Any other variant stores value in a DraftSessionViewModel's budgetTotalFlow. A
 * target of the wrong type fails with ClassCastException only when invoke runs.
 */
package app.screens;

import F6.Q_2;

import app.squad.DraftSessionViewModel;
import app.squad.SeasonUiState;
import app.squad.SimulationViewModel;

import f6.F_2;

public final class MixedActionLambda implements s6.a_2 {
    public final int variant;
    public final Object target;
    public final int value;

    public MixedActionLambda(int value, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With value 250, the string passed is "trainer_perk?xp=250".
                R1.B_2.l((R1.B_2) this.target, "trainer_perk?xp=" + this.value, null, 6);
                return F_2.a;
            case 1:
                Integer boxedValue = Integer.valueOf(this.value);
                ((s6.c_2) this.target).invoke(boxedValue);
                return F_2.a;
            case 2:
                SimulationViewModel simulationViewModel = (SimulationViewModel) this.target;
                Q_2 mutableStateFlow = simulationViewModel.mutableState;
                // copy is applied to the flow's current value and the result is written back
                // through j(null, …). this.value is the eleventh argument; the others are
                // constants.
                mutableStateFlow.j(null, SeasonUiState.copy((SeasonUiState) mutableStateFlow.getValue(), null, 0, null, null, null, null, null, 0, 0, null, this.value, 0, 0, null, false, null, null, 0, false, null, 16776191));
                return F_2.a;
            default:
                DraftSessionViewModel draftSessionViewModel = (DraftSessionViewModel) this.target;
                Integer newValue = Integer.valueOf(this.value);
                Q_2 mutableStateFlow2 = draftSessionViewModel.budgetTotalFlow;
                // getClass() throws on a null flow before j is reached.
                mutableStateFlow2.getClass();
                mutableStateFlow2.j(null, newValue);
                return F_2.a;
        }
    }
}
