/*
 * Holds three static a0.a_2 values. Each is built once at class load from a content entry, the
 * flag false and its own fixed int.
 */
package app.match;

public abstract class BadgeStyles {
    public static final a0.a_2 backIconButtonStyle;
    public static final a0.a_2 variant12Style;
    public static final a0.a_2 variant13Style;

    static {
        DialogContent dialogContent0 = DialogContent.backIconButton;
        backIconButtonStyle = new a0.a_2(dialogContent0, false, 1832628016);
        variant12Style = new a0.a_2(ButtonContentLambda2.variant12, false, 1570261665);
        variant13Style = new a0.a_2(ButtonContentLambda2.variant13, false, 940842591);
    }
}
