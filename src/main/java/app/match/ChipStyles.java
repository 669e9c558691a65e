/*
 * Builds twelve static a0.a_2 values at class load: ten wrap ButtonContentLambda2 variants and two
 * wrap DialogContent entries. Each one pairs its content with the flag false and its own fixed
 * int.
 */
package app.match;

public abstract class ChipStyles {
    public static final a0.a_2 variant2Style;
    public static final a0.a_2 variant4Style;
    public static final a0.a_2 variant5Style;
    public static final a0.a_2 variant6Style;
    public static final a0.a_2 variant7Style;
    public static final a0.a_2 variant8Style;
    public static final a0.a_2 variant9Style;
    public static final a0.a_2 variant10Style;
    public static final a0.a_2 variant11Style;
    public static final a0.a_2 playerNameStyle;
    public static final a0.a_2 variant3Style;
    public static final a0.a_2 backButtonStyle;

    static {
        // Assignments follow declaration order, except that variant3Style is set after
        // playerNameStyle. No initializer here reads another field of this class, so that order
        // has no effect on the results.
        variant2Style = new a0.a_2(ButtonContentLambda2.variant2, false, 1396610053);
        variant4Style = new a0.a_2(ButtonContentLambda2.variant4, false, 1816859396);
        variant5Style = new a0.a_2(ButtonContentLambda2.variant5, false, 414108660);
        variant6Style = new a0.a_2(ButtonContentLambda2.variant6, false, -2048675835);
        variant7Style = new a0.a_2(ButtonContentLambda2.variant7, false, 284688302);
        variant8Style = new a0.a_2(ButtonContentLambda2.variant8, false, 113848845);
        variant9Style = new a0.a_2(ButtonContentLambda2.variant9, false, -56990612);
        variant10Style = new a0.a_2(ButtonContentLambda2.variant10, false, -2008184505);
        variant11Style = new a0.a_2(ButtonContentLambda2.variant11, false, -325272563);
        // DialogContent.playerName is an object field, so reading it forces DialogContent's static
        // initializer to run before this class finishes loading.
        DialogContent dialogContent0 = DialogContent.playerName;
        playerNameStyle = new a0.a_2(dialogContent0, false, -2038082988);
        variant3Style = new a0.a_2(ButtonContentLambda2.variant3, false, 842769422);
        // backButtonStyle wraps DialogContent.backButton, which is a different entry from
        // backIconButton and backIcon used in the other style classes.
        DialogContent dialogContent1 = DialogContent.backButton;
        backButtonStyle = new a0.a_2(dialogContent1, false, -87310379);
    }
}
