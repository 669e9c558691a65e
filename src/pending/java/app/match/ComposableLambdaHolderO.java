/*
 * Wraps ThemeLambdaA.holderOLambdaABody once, at class initialization, into this class's single
 * shared a0.a_2 field.
 */
package app.match;

public abstract class ComposableLambdaHolderO {
    public static final a0.a_2 composableLambdaA;

    static {
        ThemeLambdaA themeSource = ThemeLambdaA.holderOLambdaABody;
        composableLambdaA = new a0.a_2(themeSource, false, -1358903533);
    }
}
