/*
 * A two-argument callback whose action depends on kind. Kind 1 adds a float drag delta to a
 * mutable state. Kinds 0, 2 and 3, and any other value, call a composable helper again with the
 * stored target and the given composer. Each branch casts target without checking, so the target's
 * runtime type must match the kind.
 */
package app.flags;

import ui.dailychallenge.ChallengeScreens;

import app.game3.MatchEvent;

import app.betting.DevelopmentResult;

import com.seltevan.data.db.RunEntity;

import app.ui2.ComposeHelpers;
import app.ui2.EnumEntries;

import app.util.AppHelpers;

public final class ActionLambda implements s6.e_2 {
    public final int kind;
    public final Object target;

    /**
     * The first int is ignored and the second becomes kind. obj must be the type that kind's
     * branch casts it to.
     */
    public ActionLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Builds the drag-accumulating variant; the state must hold a Number, since the value is read
     * as one.
     */
    public ActionLambda(S.X_2 mutableState) {
        this.kind = 1;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                AppHelpers.AdBannerSection((e0.n_2) this.target, composer, S.d_2.Z(0 | 1));
                return f6.F_2.a;
            case 1:
                // Adds the drag delta to the stored offset
                x0.o_2 dragScope = (x0.o_2) obj;
                float floatValue = ((Float) obj2).floatValue();
                S.X_2 mutableState = (S.X_2) this.target;
                // With a stored 10.0 and a delta of -2.5 the state becomes 7.5; each call reads
                // and then writes, so updates add up.
                mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() + floatValue));
                return f6.F_2.a;
            case 2:
                S.o_2 composer2 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                EnumEntries.insertRun((RunEntity) this.target, composer2, S.d_2.Z(0 | 1));
                return f6.F_2.a;
            case 3:
                S.o_2 composer3 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                ChallengeScreens.AnswerRow((DevelopmentResult) this.target, composer3, S.d_2.Z(0 | 1));
                return f6.F_2.a;
            // Kind 4 and any value outside 0 to 3, including negatives, reach this branch.
            default:
                S.o_2 composer4 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers.goalEventRow((MatchEvent) this.target, composer4, S.d_2.Z(0 | 1));
                return f6.F_2.a;
        }
    }
}
