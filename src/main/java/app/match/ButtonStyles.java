/*
 * Builds five static a0.a_2 values once at class load. Each pairs a DialogContent,
 * DialogButtonContent or ButtonContentLambda2 entry with the flag false and a distinct fixed int.
 */
package app.match;

public abstract class ButtonStyles {
    public static final a0.a_2 backIconStyle;
    public static final a0.a_2 resourceButtonStyle;
    public static final a0.a_2 itemNameStyle;
    public static final a0.a_2 variant0Style;
    public static final a0.a_2 variant1Style;

    static {
        // Every field is final and assigned only here, so all users of this class share the same
        // five instances. Reading each entry also triggers that entry class's static
        // initialization first, if it has not run yet.
        DialogContent dialogContent0 = DialogContent.backIcon;
        backIconStyle = new a0.a_2(dialogContent0, false, -1374603509);
        DialogButtonContent dialogButtonContent0 = DialogButtonContent.resourceButtonU;
        resourceButtonStyle = new a0.a_2(dialogButtonContent0, false, -31390562);
        DialogButtonContent dialogButtonContent1 = DialogButtonContent.itemNameButton;
        itemNameStyle = new a0.a_2(dialogButtonContent1, false, -61178621);
        variant0Style = new a0.a_2(ButtonContentLambda2.variant0, false, 1486242568);
        variant1Style = new a0.a_2(ButtonContentLambda2.variant1, false, -1318828977);
    }
}
