/*
 * Chooses by id among three composable bodies. Ids 0 and 1 pass a remembered MatchActionHandler to
 * P.l1_2.j, and the default passes a remembered MatchScreenLambda and a modifier to G4.b_2.c. Each
 * branch reuses the object from composer.K() unless one of its checked inputs changed or nothing
 * is stored yet. The handlers receive the same references this object holds, so they act on the
 * states given to this constructor.
 */
package app.match;

import app.catalogue.BoardGenerator;
import java.util.List;

public final class MatchScreenContent implements s6.e_2 {
    /**
     * Fixed by the constructor. Ids 0 and 1 pick the first two branches, and 2 or any other value
     * picks the default branch.
     */
    public final int id;
    public final Object primaryRef;
    public final Object secondaryRef;
    public final S.X_2 firstState;
    public final S.X_2 secondState;
    public final S.X_2 thirdState;
    public final S.X_2 fourthState;
    public final S.X_2 fifthState;
    public final S.X_2 sixthState;
    public final S.X_2 seventhState;
    public final Object tertiaryRef;

    public MatchScreenContent(C6.x_2 matchScope, S.X_2 state, S.X_2 answer, S.X_2 result1, S.X_2 result2, S.X_2 result3, S.X_2 tmp4, S.X_2 tmp5, S.X_2 tmp6, BoardGenerator generator) {
        this.id = 1;
        this.primaryRef = matchScope;
        this.secondaryRef = generator;
        this.firstState = state;
        this.secondState = answer;
        this.thirdState = result1;
        this.fourthState = result2;
        this.fifthState = result3;
        this.sixthState = tmp4;
        this.seventhState = tmp5;
        this.tertiaryRef = tmp6;
    }

    /**
     * Stores acacheCell in primaryRef and the last state in tertiaryRef. The default branch casts
     * them back from those fields.
     */
    public MatchScreenContent(S.X_2 state, t0.a_2 answerRef, S.X_2 stats, S.X_2 wide, S.X_2 result1, S.b0_2 acacheCell, S.X_2 result2, S.X_2 result3, S.X_2 tmp4, S.X_2 tmp5) {
        this.id = 2;
        this.secondaryRef = answerRef;
        this.firstState = state;
        this.secondState = stats;
        this.thirdState = wide;
        this.fourthState = result1;
        this.primaryRef = acacheCell;
        this.fifthState = result2;
        this.sixthState = result3;
        this.seventhState = tmp4;
        this.tertiaryRef = tmp5;
    }

    public MatchScreenContent(List list, t0.a_2 answerRef, f6.k_2 bonus, S.X_2 state, S.X_2 match, S.X_2 result1, S.X_2 result2, S.X_2 result3, S.X_2 tmp4, S.X_2 tmp5) {
        this.id = 0;
        this.primaryRef = list;
        this.secondaryRef = answerRef;
        this.tertiaryRef = bonus;
        this.firstState = state;
        this.secondState = match;
        this.thirdState = result1;
        this.fourthState = result2;
        this.fifthState = result3;
        this.sixthState = tmp4;
        this.seventhState = tmp5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (id) {
            case 0:
                {
                    S.o_2 composer = (S.o_2) composerArg;
                    // When the low two bits of changedArg equal 2 and composer.B() is true, only
                    // composer.O() runs and nothing is built. For example, changedArg 6 gives 6 &
                    // 3 = 2 and can skip, while 7 gives 3 and always builds.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        composer.U(1375760861);
                        // The non-short-circuit | makes every composer.h and composer.f call run
                        // even after an earlier one reports a change, so each input is checked on
                        // every pass.
                        boolean inputsChanged = composer.h((List) this.primaryRef) | composer.h((t0.a_2) secondaryRef);
                        f6.k_2 bonus = (f6.k_2) tertiaryRef;
                        boolean anyChanged = inputsChanged | composer.f(bonus);
                        Object remembered = composer.K();
                        // Recreate the click handler only when its inputs changed or nothing is remembered yet.
                        if (anyChanged || remembered == S.k_2.a) {
                            // Only the list, answerRef and bonus are checked, not the seven state
                            // objects. A handler built earlier therefore keeps the states it
                            // captured until one of those three changes.
                            MatchActionHandler handler = new MatchActionHandler(
                                    (List) this.primaryRef,
                                    (t0.a_2) secondaryRef,
                                    bonus,
                                    this.firstState,
                                    this.secondState,
                                    this.thirdState,
                                    this.fourthState,
                                    this.fifthState,
                                    this.sixthState,
                                    this.seventhState
                            );
                            // The handler is stored through composer.e0 and also used directly on
                            // this pass, so the first composition and later ones share the same
                            // handler.
                            composer.e0(handler);
                            remembered = handler;
                        }

                        s6.a_2 onClick = (s6.a_2) remembered;
                        // Each branch calls composer.p(false) after its own U call and before
                        // passing the remembered object on, and all three branches keep that
                        // order.
                        composer.p(false);
                        P.l1_2.j(onClick, null, false, null, null, null, SettingKeys.keyLastSync, composer, 805306368, 510);
                    }

                    return f6.F_2.a;
                }
            case 1:
                {
                    S.o_2 composer = (S.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        composer.U(1274848466);
                        // Rebuilds when the scope or the generator changes. The states are passed
                        // along but not compared.
                        boolean scopeChanged = composer.h((C6.x_2) this.primaryRef);
                        BoardGenerator generator = (BoardGenerator) secondaryRef;
                        boolean anyChanged = scopeChanged | composer.f(generator);
                        Object remembered = composer.K();
                        if (anyChanged || remembered == S.k_2.a) {
                            // The states are passed in order, with tertiaryRef as the ninth
                            // argument and the generator last, matching the id 1 constructor of
                            // MatchActionHandler.
                            MatchActionHandler action = new MatchActionHandler(
                                    (C6.x_2) this.primaryRef,
                                    this.firstState,
                                    this.secondState,
                                    this.thirdState,
                                    this.fourthState,
                                    this.fifthState,
                                    this.sixthState,
                                    this.seventhState,
                                    (S.X_2) tertiaryRef,
                                    generator
                            );
                            composer.e0(action);
                            remembered = action;
                        }

                        s6.a_2 onClick = (s6.a_2) remembered;
                        composer.p(false);
                        P.l1_2.j(onClick, null, false, null, null, null, TextStyles.overlineSmall, composer, 805306368, 510);
                    }
                    return f6.F_2.a;
                }
            default:
                {
                    S.o_2 composer = (S.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // The modifier is built before composer.U, outside the remembered section,
                        // so it is recreated on every pass that reaches this branch.
                        e0.q_2 modifier = androidx.compose.foundation.layout.a_2.n(e0.n_2.a, 4);
                        composer.U(1551393514);
                        // Only answerRef is checked here, not the states or acacheCell passed to
                        // MatchScreenLambda. A lambda built earlier therefore keeps the ones it
                        // captured.
                        boolean answerRefChanged = composer.h((t0.a_2) secondaryRef);
                        Object remembered = composer.K();
                        if (answerRefChanged || remembered == S.k_2.a) {
                            MatchScreenLambda lambda = new MatchScreenLambda(
                                    this.firstState,
                                    (t0.a_2) secondaryRef,
                                    this.secondState,
                                    this.thirdState,
                                    this.fourthState,
                                    (S.b0_2) this.primaryRef,
                                    this.fifthState,
                                    this.sixthState,
                                    this.seventhState,
                                    (S.X_2) tertiaryRef
                            );
                            composer.e0(lambda);
                            remembered = lambda;
                        }

                        s6.c_2 content = (s6.c_2) remembered;
                        composer.p(false);
                        G4.b_2.c(6, 254, null, composer, null, modifier, content, null, null, null, false);
                    }
                    return f6.F_2.a;
                }
        }
    }
}
