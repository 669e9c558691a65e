/*
 * Implements a no-argument action whose behavior depends on the id each constructor sets. Id 0
 * checks a typed guess against a list of answers, 1 clears a flag and starts a draft request, 2
 * forwards competition, difficulty, formation, tactic, grid size and cached values to one of two
 * callbacks, and 3 hands a selection update to MatchGuessHelpers. The four constructors fill the
 * same shared fields in different orders, so a field's meaning depends on id. The values behind
 * the stored references are read when invoke runs, not when the object is built.
 */
package app.match;

import app.catalogue.BoardGenerator;
import app.draft.DraftScreens;
import app.game2.GameUiHelpers;
import app.game3.Competition;
import app.game3.Difficulty;
import app.game3.Formation;
import app.game3.Tactic;
import java.util.Iterator;
import java.util.List;

public final class MatchActionHandler implements s6.a_2 {
    /**
     * Set by the constructor and never changed. It selects the branch in invoke, and 3 or any
     * other unlisted value reaches the default branch.
     */
    public final int id;
    public final S.X_2 firstState;
    /**
     * Holds the answer list for id 0, the scope for id 1, the first-choice callback for id 2 and
     * the acacheCell for id 3.
     */
    public final Object primaryRef;
    public final S.X_2 secondState;
    public final S.X_2 thirdState;
    public final S.X_2 fourthState;
    public final S.X_2 fifthState;
    public final S.X_2 sixthState;
    public final S.X_2 seventhState;
    /**
     * Holds the haptics source for ids 0 and 3, the BoardGenerator for id 1 and the fallback
     * callback for id 2.
     */
    public final Object secondaryRef;
    /**
     * Holds the bonus for id 0, an extra state for ids 1 and 3, and the acacheCell for id 2.
     */
    public final Object tertiaryRef;

    public MatchActionHandler(C6.x_2 matchScope, S.X_2 state, S.X_2 answer, S.X_2 result1, S.X_2 result2, S.X_2 result3, S.X_2 tmp4, S.X_2 tmp5, S.X_2 tmp6, BoardGenerator generator) {
        id = 1;
        this.firstState = state;
        this.primaryRef = matchScope;
        this.secondState = answer;
        this.thirdState = result1;
        this.fourthState = result2;
        this.fifthState = result3;
        this.sixthState = tmp4;
        this.seventhState = tmp5;
        secondaryRef = generator;
        tertiaryRef = tmp6;
    }

    public MatchActionHandler(List lst, t0.a_2 answerRef, f6.k_2 bonus, S.X_2 state, S.X_2 match, S.X_2 result1, S.X_2 result2, S.X_2 result3, S.X_2 tmp4, S.X_2 tmp5) {
        id = 0;
        this.primaryRef = lst;
        secondaryRef = answerRef;
        tertiaryRef = bonus;
        this.firstState = state;
        this.secondState = match;
        this.thirdState = result1;
        this.fourthState = result2;
        this.fifthState = result3;
        this.sixthState = tmp4;
        this.seventhState = tmp5;
    }

    public MatchActionHandler(s6.i_2 cancel, s6.i_2 fallback, S.X_2 state, S.X_2 answer, S.X_2 result1, S.X_2 result2, S.X_2 result3, S.X_2 tmp4, S.b0_2 acacheCell, S.X_2 tmp6) {
        id = 2;
        this.primaryRef = cancel;
        secondaryRef = fallback;
        this.firstState = state;
        this.secondState = answer;
        this.thirdState = result1;
        this.fourthState = result2;
        this.fifthState = result3;
        this.sixthState = tmp4;
        tertiaryRef = acacheCell;
        this.seventhState = tmp6;
    }

    /**
     * Unlike the other constructors, this one stores acacheCell in primaryRef and the last state
     * in tertiaryRef, which is where the default branch of invoke reads them.
     */
    public MatchActionHandler(t0.a_2 answerRef, S.X_2 state, S.X_2 dash, S.X_2 answer, S.b0_2 acacheCell, S.X_2 result1, S.X_2 result2, S.X_2 result3, S.X_2 tmp4, S.X_2 tmp5) {
        id = 3;
        secondaryRef = answerRef;
        this.firstState = state;
        this.secondState = dash;
        this.thirdState = answer;
        this.primaryRef = acacheCell;
        this.fourthState = result1;
        this.fifthState = result2;
        this.sixthState = result3;
        this.seventhState = tmp4;
        tertiaryRef = tmp5;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    S.X_2 input = this.firstState;
                    String guess = A6.g.r1((String) input.getValue()).toString();
                    // Every element is cast to String during the searches, so a list holding other
                    // types fails with ClassCastException. An empty list goes straight to the
                    // wrong-answer branch.
                    Iterable answers = (Iterable) (List) this.primaryRef;
                    // Look for a similar answer first, then fall back to comparing normalized names.
                    Iterator iterator = answers.iterator();
                    Object candidate;
                    // Stops at the first answer in list order that isSimilarName accepts. When the
                    // iterator runs out, candidate is set to null so the fallback search runs.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!GameUiHelpers.isSimilarName(guess, (String) candidate));
                    String matchName = (String) candidate;
                    if (matchName == null) {
                        // A fresh iterator restarts from the first answer. The guess is normalized
                        // again for each candidate, and the first equal normalized name wins.
                        Iterator normalizedIterator = answers.iterator();
                        while (true) {
                            Object normalizedCandidate;
                            if (normalizedIterator.hasNext()) {
                                normalizedCandidate = normalizedIterator.next();
                                if (!GameUiHelpers.normalizeName((String) normalizedCandidate).equals(GameUiHelpers.normalizeName(guess))) {
                                    continue;
                                }
                            } else {
                                normalizedCandidate = null;
                            }
                            matchName = (String) normalizedCandidate;
                            break;
                        }
                    }
                    t0.a_2 haptics = (t0.a_2) secondaryRef;
                    // Both branches call the haptics object with 0, so feedback happens whether or
                    // not the guess matched.
                    if (matchName != null) {
                        ((t0.b_2) haptics).a(0);
                        f6.k_2 bonus = (f6.k_2) tertiaryRef;
                        // The matched name from the list is recorded, not the typed guess, so
                        // spelling differences accepted by the similarity check do not reach the
                        // board.
                        GameUiHelpers.recordBoardFill(this.secondState, this.thirdState, this.fourthState, this.fifthState, bonus, matchName);
                        // After recording, the sixth state is cleared to null and the input is
                        // emptied for the next guess. A wrong guess leaves the input as typed and
                        // only sets the message.
                        this.sixthState.setValue(null);
                        input.setValue("");
                    } else {
                        ((t0.b_2) haptics).a(0);
                        this.seventhState.setValue("Wrong answer");
                    }

                    return f6.F_2.a;
                }
            case 1:
                {
                    // The flag is set to false before startRequestIfReady runs, so it already
                    // reads false while that method works with the other states.
                    this.firstState.setValue(false);
                    // The states go in constructor order, with tertiaryRef (the tmp6 state) after
                    // the generator, and true as the final argument.
                    DraftScreens.startRequestIfReady(
                            (C6.x_2) this.primaryRef,
                            this.secondState,
                            this.thirdState,
                            this.fourthState,
                            this.fifthState,
                            this.sixthState,
                            this.seventhState,
                            (BoardGenerator) secondaryRef,
                            (S.X_2) tertiaryRef,
                            true
                    );

                    return f6.F_2.a;
                }
            case 2:
                {
                    S.R0_2 gridState = this.firstState;
                    x6.a_2 grid = (x6.a_2) gridState.getValue();
                    Integer none = null;
                    Integer rows;
                    // rows and cols come from fields a and b of the grid, cast to int. Both stay
                    // null when the grid state holds null, and that null is passed on to whichever
                    // callback runs.
                    if (grid != null) {
                        rows = (int) grid.a;
                    } else {
                        rows = null;
                    }
                    x6.a_2 grid1 = (x6.a_2) gridState.getValue();
                    Integer cols = grid1 != null ? Integer.valueOf((int) grid1.b) : none;
                    // The value is unboxed directly, so the second state must hold a non-null
                    // Boolean.
                    boolean enabled = (Boolean) this.secondState.getValue();
                    S.R0_2 competitionState = this.thirdState;
                    S.R0_2 difficultyState = this.fourthState;
                    S.R0_2 formationState = this.fifthState;
                    S.R0_2 tacticState = this.sixthState;
                    S.b0_2 acacheCell = (S.b0_2) tertiaryRef;
                    S.R0_2 lastState = this.seventhState;
                    s6.i_2 cancel;
                    // The primaryRef callback runs only when enabled is true and primaryRef is not
                    // null. Otherwise secondaryRef receives the same eight values, so it must not
                    // be null in that case.
                    if (enabled && (cancel = (s6.i_2) this.primaryRef) != null) {
                        cancel.c(
                                (Competition) competitionState.getValue(),
                                (Difficulty) difficultyState.getValue(),
                                (Formation) formationState.getValue(),
                                (Tactic) tacticState.getValue(),
                                rows,
                                cols,
                                acacheCell.h(),
                                (Difficulty) lastState.getValue()
                        );
                    } else {
                        Competition competition = (Competition) competitionState.getValue();
                        Difficulty difficulty = (Difficulty) difficultyState.getValue();
                        Formation formation = (Formation) formationState.getValue();
                        Tactic tactic = (Tactic) tacticState.getValue();
                        Integer cached = acacheCell.h();
                        Difficulty lastDifficulty = (Difficulty) lastState.getValue();
                        ((s6.i_2) secondaryRef).c(
                                competition,
                                difficulty,
                                formation,
                                tactic,
                                rows,
                                cols,
                                cached,
                                lastDifficulty
                        );
                    }

                    return f6.F_2.a;
                }
            default:
                {
                    t0.a_2 source = (t0.a_2) secondaryRef;
                    S.b0_2 acacheCell = (S.b0_2) this.primaryRef;
                    // All the work happens in updateSelection, and this branch only unpacks
                    // fields. Any change to that method's parameter order has to be matched here.
                    MatchGuessHelpers.updateSelection(
                            this.firstState,
                            source,
                            this.secondState,
                            this.thirdState,
                            this.fourthState,
                            acacheCell,
                            this.fifthState,
                            this.sixthState,
                            this.seventhState,
                            (S.X_2) tertiaryRef
                    );
                    return f6.F_2.a;
                }
        }
    }
}
