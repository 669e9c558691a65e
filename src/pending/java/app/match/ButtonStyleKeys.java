/*
 * Creates three a0.a_2 constants once at class initialization, each from a content constant, false
 * and a fixed int literal; the first two use ScreenRenderer, the third MenuButtonContent.
 */
package app.match;

public abstract class ButtonStyleKeys {

    public static final a0.a_2 buttonKeyPrimary;
    public static final a0.a_2 buttonKeySecondary;
    public static final a0.a_2 buttonKeyTertiary;

    static {
        ScreenRenderer screenContent = ScreenRenderer.BACK_15;
        buttonKeyPrimary = new a0.a_2(screenContent, false, 1234451734);

        screenContent = ScreenRenderer.BACK_16;
        buttonKeySecondary = new a0.a_2(screenContent, false, 1711308386);

        MenuButtonContent menuContent = MenuButtonContent.LocalizedTextButton;
        buttonKeyTertiary = new a0.a_2(menuContent, false, 837439532);
    }
}
