/*
 * Starts one of three background tasks over a large shared set of state holders. Each constructor
 * fixes the branch and maps its parameters onto the same fields in a different order. The same
 * field can therefore come from a different argument position depending on which constructor built
 * the object. invoke copies the fields into locals. Branches 0 and 1 then build a
 * GenerateBoardTask, and branch 2 builds a BettingRefreshCoroutine. In each case the task is
 * handed to C6.z_2.r with the scope. Nothing is stored between calls, so each invoke builds a
 * fresh task from the holders.
 */
package app.match;

import app.catalogue.BoardGenerator;

public final class LaunchCoroutineAction implements s6.a_2 {
    /**
     * Fixed by the constructor used: 0, 1 or 2. invoke's default case is the path for 2.
     */
    public final int branch;
    public final C6.x_2 scope;
    public final S.X_2 stateB;
    public final BoardGenerator stateH;
    public final S.X_2 stateA;
    public final S.X_2 tokenState;
    public final S.X_2 stateD;
    public final S.X_2 stateF;
    public final S.X_2 stateC;
    public final S.X_2 stateE;
    public final S.X_2 stateG;
    public final S.X_2 stateI;
    public final S.X_2 stateJ;
    public final S.X_2 stateK;
    public final S.b0_2 flagState;
    public final S.X_2 stateL;
    public final S.X_2 stateM;
    public final S.X_2 stateN;
    public final S.b0_2 handleState;
    public final S.X_2 flagStateB;
    public final S.X_2 stateO;

    /**
     * Used for branch 2. It takes S.b0_2 cells for flagState, handleState, flagStateB and stateO.
     * Apart from the leading scope, its parameter order matches the BettingRefreshCoroutine call
     * in invoke.
     */
    public LaunchCoroutineAction(C6.x_2 coroutineScope, S.X_2 mutableState, S.X_2 mutableState2, BoardGenerator boardGenerator, S.X_2 mutableState3, S.X_2 mutableState4, S.X_2 mutableState5, S.b0_2 mutableCell, S.X_2 mutableState6, S.X_2 mutableState7, S.b0_2 mutableCell2, S.b0_2 mutableCell3, S.X_2 mutableState8, S.X_2 mutableState9, S.X_2 mutableState10, S.X_2 mutableState11, S.X_2 mutableState12, S.b0_2 mutableCell4, S.X_2 mutableState13, S.X_2 mutableState14) {
        this.branch = 2;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateH = boardGenerator;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.flagState = mutableCell;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.handleState = mutableCell2;
        this.flagStateB = mutableCell3;
        this.stateI = mutableState8;
        this.stateJ = mutableState9;
        this.stateK = mutableState10;
        this.stateL = mutableState11;
        this.stateM = mutableState12;
        this.stateO = mutableCell4;
        this.stateN = mutableState13;
        this.tokenState = mutableState14;
    }

    /**
     * Used for branch 0. Apart from the leading scope, its parameters follow the order of the
     * branch 0 GenerateBoardTask call. Here flagStateB and stateO take plain S.X_2 holders.
     */
    public LaunchCoroutineAction(C6.x_2 coroutineScope, S.X_2 mutableState, BoardGenerator boardGenerator, S.X_2 mutableState2, S.X_2 mutableState3, S.X_2 mutableState4, S.X_2 mutableState5, S.X_2 mutableState6, S.X_2 mutableState7, S.b0_2 mutableCell, S.X_2 mutableState8, S.X_2 mutableState9, S.X_2 mutableState10, S.X_2 mutableState11, S.X_2 mutableState12, S.X_2 mutableState13, S.b0_2 mutableCell2, S.X_2 mutableState14, S.X_2 mutableState15, S.X_2 mutableState16) {
        this.branch = 0;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateH = boardGenerator;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.flagState = mutableCell;
        this.stateI = mutableState8;
        this.stateJ = mutableState9;
        this.stateK = mutableState10;
        this.stateL = mutableState11;
        this.stateM = mutableState12;
        this.stateN = mutableState13;
        this.handleState = mutableCell2;
        this.tokenState = mutableState14;
        this.flagStateB = mutableState15;
        this.stateO = mutableState16;
    }

    /**
     * Used for branch 1. It takes stateA before the scope. Its remaining parameters follow the
     * branch 1 GenerateBoardTask call, which receives stateA last.
     */
    public LaunchCoroutineAction(S.X_2 mutableState, C6.x_2 coroutineScope, S.X_2 mutableState2, BoardGenerator boardGenerator, S.X_2 mutableState3, S.X_2 mutableState4, S.X_2 mutableState5, S.X_2 mutableState6, S.X_2 mutableState7, S.X_2 mutableState8, S.b0_2 mutableCell, S.X_2 mutableState9, S.X_2 mutableState10, S.X_2 mutableState11, S.X_2 mutableState12, S.X_2 mutableState13, S.X_2 mutableState14, S.b0_2 mutableCell2, S.X_2 mutableState15, S.X_2 mutableState16) {
        this.branch = 1;
        this.stateA = mutableState;
        this.scope = coroutineScope;
        this.stateB = mutableState2;
        this.stateH = boardGenerator;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.stateI = mutableState8;
        this.flagState = mutableCell;
        this.stateJ = mutableState9;
        this.stateK = mutableState10;
        this.stateL = mutableState11;
        this.stateM = mutableState12;
        this.stateN = mutableState13;
        this.tokenState = mutableState14;
        this.handleState = mutableCell2;
        this.flagStateB = mutableState15;
        this.stateO = mutableState16;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        C6.x_2 coroutineScope = this.scope;
        S.X_2 mutableState = this.stateA;
        BoardGenerator boardGenerator = this.stateH;
        S.X_2 mutableState2 = this.stateB;
        S.X_2 mutableState3 = this.stateC;
        S.X_2 mutableState4 = this.stateD;
        S.X_2 mutableState5 = this.stateE;
        S.X_2 mutableState6 = this.stateF;
        S.X_2 mutableState7 = this.stateG;
        S.b0_2 mutableCell = this.flagState;
        S.X_2 mutableState8 = this.stateI;
        S.X_2 mutableState9 = this.stateJ;
        S.X_2 mutableState10 = this.stateK;
        S.X_2 mutableState11 = this.stateL;
        S.X_2 mutableState12 = this.stateM;
        S.b0_2 mutableCell2 = this.handleState;
        S.X_2 mutableState13 = this.stateN;
        S.X_2 mutableState14 = this.flagStateB;
        switch (i) {
            case 0:
                C6.z_2.r(coroutineScope, null, new GenerateBoardTask(mutableState, boardGenerator, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableCell, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableCell2, this.tokenState, mutableState14, this.stateO, null), 3);
                return f6.F_2.a;
            case 1:
                // Written before the task is built, so stateA already reads "solo" when the task
                // receives it as its last holder.
                mutableState.setValue("solo");
                // The holders are passed in a different order from branch 0: stateA goes last,
                // while the board generator, flagState and handleState keep their positions. Keep
                // both calls in step with GenerateBoardTask's parameter order.
                C6.z_2.r(coroutineScope, null, new GenerateBoardTask(mutableState2, boardGenerator, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableCell, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, this.tokenState, mutableCell2, mutableState14, this.stateO, mutableState, null), 3);
                return f6.F_2.a;
            default:
                // The casts back to S.b0_2 succeed only because the branch 2 constructor stored
                // S.b0_2 values in flagStateB and stateO. Objects built by the other constructors
                // have branch 0 or 1 and never reach this path.
                BettingRefreshCoroutine bettingRefreshCoroutine = new BettingRefreshCoroutine(mutableState, mutableState2, boardGenerator, mutableState3, mutableState4, mutableState5, mutableCell, mutableState6, mutableState7, mutableCell2, (S.b0_2) mutableState14, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, (S.b0_2) this.stateO, mutableState13, this.tokenState, null);
                C6.z_2.r(coroutineScope, null, bettingRefreshCoroutine, 3);
                return f6.F_2.a;
        }
    }
}
