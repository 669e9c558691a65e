/*
 * Wraps five bodies into shared a0.a_2 fields when the class initializes. Field A comes from
 * ThemeLambdaA and fields B to E come from ContentLambdas, each with false and its own int. One
 * static block assigns all five, so touching any field builds every one.
 */
package app.match;

public abstract class ComposableLambdaHolderP {
    public static final a0.a_2 composableLambdaA;
    public static final a0.a_2 composableLambdaB;
    public static final a0.a_2 composableLambdaC;
    public static final a0.a_2 composableLambdaD;
    public static final a0.a_2 composableLambdaE;

    static {
        // Each body is read once here, and the int on the next line belongs to it. Move each body
        // and its int together if the entries are reordered.
        ThemeLambdaA themeSource = ThemeLambdaA.holderPLambdaABody;
        composableLambdaA = new a0.a_2(themeSource, false, 1325255789);
        ContentLambdas source1 = ContentLambdas.holderPLambdaBBody;
        composableLambdaB = new a0.a_2(source1, false, -904040226);
        ContentLambdas source2 = ContentLambdas.holderPLambdaCBody;
        composableLambdaC = new a0.a_2(source2, false, -1472255199);
        ContentLambdas source3 = ContentLambdas.holderPLambdaDBody;
        composableLambdaD = new a0.a_2(source3, false, 1786031751);
        ContentLambdas source4 = ContentLambdas.holderPLambdaEBody;
        composableLambdaE = new a0.a_2(source4, false, 1393032806);
    }
}
