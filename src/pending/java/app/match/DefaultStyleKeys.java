/*
 * Creates one a0.a_2 constant at class initialization from ScreenRenderer.BACK_14, false and a
 * fixed int literal.
 */
package app.match;

public abstract class DefaultStyleKeys {

    public static final a0.a_2 defaultKey;

    static {
        ScreenRenderer content = ScreenRenderer.BACK_14;
        defaultKey = new a0.a_2(content, false, -757494189);
    }
}
