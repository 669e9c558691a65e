/*
 * Draws a count and a label with one of two widgets, chosen by an action code fixed at
 * construction.
 */
package app.match;

import app.util.AppHelpers;

public final class DualActionLambda implements TwoArgAction {
    private final int action;
    private final int count;
    private final String label;

    public DualActionLambda(int count, int unused, int action, String label) {
        this.action = action;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1; {
                // Flags come from the constant 1, not from the second invoke argument.
                int $changed = ComposeUtils.updateChangedFlags(1);
                int activeChar = this.count;
                String activeChar2 = this.label;
                // Action 0 draws through MatchWidgets.drawRoundLabel. Every other value, such as 1
                // or -1, falls to AppHelpers.SectionHeader with the same count, label and flags.
                switch (this.action) {
                    case 0:
                        {
                            MatchWidgets.drawRoundLabel(activeChar, activeChar2, $composer, $changed);
                            return Unit.a;
                        }
                    default:
                        {
                            AppHelpers.SectionHeader(activeChar, activeChar2, $composer, $changed);
                            return Unit.a;
                        }
                }
            }
    }
}
