/*
 * Wraps nine bodies into shared a0.a_2 fields when the class initializes. Six come from
 * ScreenRenderer constants, used for fields A to D and F to G. The other three come from
 * ContentLambdas bodies, used for E, H and I. Each value gets false and its own int, all in one
 * static block.
 */
package app.match;

public abstract class ComposableLambdaHolderR {
    public static final a0.a_2 composableLambdaA;
    public static final a0.a_2 composableLambdaB;
    public static final a0.a_2 composableLambdaC;
    public static final a0.a_2 composableLambdaD;
    public static final a0.a_2 composableLambdaE;
    public static final a0.a_2 composableLambdaF;
    public static final a0.a_2 composableLambdaG;
    public static final a0.a_2 composableLambdaH;
    public static final a0.a_2 composableLambdaI;

    static {
        // The ScreenRenderer values are wrapped directly, with no separate body field. Field
        // letters do not follow their names: BO1 fills B, BO3 fills C and BO5 fills D.
        // TITLE_STRING_4 fills F because E holds a ContentLambdas body.
        ScreenRenderer allSource = ScreenRenderer.ALL;
        composableLambdaA = new a0.a_2(allSource, false, -850984896);
        ScreenRenderer bo1Source = ScreenRenderer.BO1;
        composableLambdaB = new a0.a_2(bo1Source, false, 183385551);
        ScreenRenderer bo3Source = ScreenRenderer.BO3;
        composableLambdaC = new a0.a_2(bo3Source, false, -905294906);
        ScreenRenderer bo5Source = ScreenRenderer.BO5;
        composableLambdaD = new a0.a_2(bo5Source, false, 604726919);
        ContentLambdas source1 = ContentLambdas.holderRLambdaEBody;
        composableLambdaE = new a0.a_2(source1, false, -818228673);
        // TITLE_STRING_4 and TITLE_STRING_5 go to F and G, and the remaining ContentLambdas bodies
        // fill H and I.
        ScreenRenderer titleSource4 = ScreenRenderer.TITLE_STRING_4;
        composableLambdaF = new a0.a_2(titleSource4, false, -12337960);
        ScreenRenderer titleSource5 = ScreenRenderer.TITLE_STRING_5;
        composableLambdaG = new a0.a_2(titleSource5, false, -1616341833);
        ContentLambdas source2 = ContentLambdas.holderRLambdaHBody;
        composableLambdaH = new a0.a_2(source2, false, -1620438900);
        ContentLambdas source3 = ContentLambdas.holderRLambdaIBody;
        composableLambdaI = new a0.a_2(source3, false, -157722173);
    }
}
