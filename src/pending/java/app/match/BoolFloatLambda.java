/*
 * Holds a label, an enabled flag and a float, and on each invoke draws them through
 * MatchWidgets.drawResultText with the cast composer.
 */
package app.match;

public final class BoolFloatLambda implements TwoArgAction {
    private final String label;

    private final boolean enabled;
    private final float value;

    public BoolFloatLambda(String label, boolean enabled, float value, int unused) {
        this.label = label;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1; {
                // Change flags come from the constant 1, so the second invoke argument never
                // affects drawing.
                int $changed = ComposeUtils.updateChangedFlags(1);


                String label = this.label;

                float activeChar = value;
                MatchWidgets.drawResultText(label, enabled, activeChar, $composer, $changed);
                return Unit.a;
            }
    }
}
