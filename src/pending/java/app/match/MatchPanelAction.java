/*
 * Forwards a presenter, a title, a subtitle and a style to one of four MatchWidgets functions,
 * chosen by caseIndex: 0 draws possessionRow, 1 teamMatchup, 2 scoreLine, and any other index
 * matchEventRow. Each body casts its first argument to the composer. The cast of the second
 * argument throws if that argument is not an Integer, and calling getClass on it throws if it is
 * null. Its value is then dropped, and S.d_2.Z(1) is passed as the last argument instead. Every
 * branch returns f6.F_2.a.
 */
package app.match;

import app.squad.SimTickState;

/* Merged composable lambdas; caseIndex selects which MatchWidgets entry is drawn. */
public final class MatchPanelAction implements s6.e_2 {
    public final int caseIndex;
    public final SimTickState presenter;
    public final String title;
    public final String subtitle;
    public final e0.n_2 style;

    public MatchPanelAction(SimTickState presenter, String title, String subtitle, e0.n_2 style,
            int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every index above 2, and every negative index, falls through to matchEventRow.
        switch (caseIndex) {
            case 0:
                {
                    S.o_2 composer = (S.o_2) o;
                    ((Integer) o1).getClass();
                    // The constant 1 is given to Z in all four branches, so the int that arrives
                    // in o1 never reaches MatchWidgets.
                    int changedBits = S.d_2.Z(1);
                    String subtitle = this.subtitle;
                    e0.n_2 style = this.style;
                    // title is read straight from its field, while subtitle and style are first
                    // copied to locals; either way the values are the same.
                    MatchWidgets.possessionRow(presenter, title, subtitle, style, composer, changedBits);
                    return f6.F_2.a;
                }
            case 1:
                {
                    S.o_2 composer = (S.o_2) o;
                    ((Integer) o1).getClass();
                    int changedBits = S.d_2.Z(1);
                    String subtitle = this.subtitle;
                    e0.n_2 style = this.style;
                    MatchWidgets.teamMatchup(presenter, title, subtitle, style, composer, changedBits);
                    return f6.F_2.a;
                }
            case 2:
                {
                    S.o_2 composer = (S.o_2) o;
                    ((Integer) o1).getClass();
                    int changedBits = S.d_2.Z(1);
                    String subtitle = this.subtitle;
                    e0.n_2 style = this.style;
                    MatchWidgets.scoreLine(presenter, title, subtitle, style, composer, changedBits);
                    return f6.F_2.a;
                }
            default:
                {
                    S.o_2 composer = (S.o_2) o;
                    ((Integer) o1).getClass();
                    int changedBits = S.d_2.Z(1);
                    String subtitle = this.subtitle;
                    e0.n_2 style = this.style;
                    MatchWidgets.matchEventRow(presenter, title, subtitle, style, composer, changedBits);
                    return f6.F_2.a;
                }
        }
    }
}
