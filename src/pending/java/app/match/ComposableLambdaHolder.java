/*
 * Builds twenty-nine shared a0.a_2 values in a single static block and exposes them as static
 * final fields for composable callers to pass on as content. Nine wrap bodies read from
 * ThemeLambdaA and twenty wrap bodies read from ContentLambdas. Every one gets false as its second
 * argument and its own int as its third. Because one block assigns them all, the first access to
 * any field builds every value, and later reads return those same objects.
 */
package app.match;

public abstract class ComposableLambdaHolder {
    /**
     * Each static final field must be assigned exactly once in the static block. Adding a field
     * without an assignment there, or assigning one twice, fails to compile.
     */
    public static final a0.a_2 composableLambdaA;
    public static final a0.a_2 composableLambdaB;
    public static final a0.a_2 composableLambdaC;
    public static final a0.a_2 composableLambdaD;
    public static final a0.a_2 composableLambdaE;
    public static final a0.a_2 composableLambdaF;
    public static final a0.a_2 composableLambdaG;
    public static final a0.a_2 composableLambdaH;
    public static final a0.a_2 composableLambdaI;
    public static final a0.a_2 composableLambdaJ;
    public static final a0.a_2 composableLambdaK;
    public static final a0.a_2 composableLambdaL;
    public static final a0.a_2 composableLambdaM;
    public static final a0.a_2 composableLambdaN;
    public static final a0.a_2 composableLambdaO;
    public static final a0.a_2 composableLambdaP;
    public static final a0.a_2 composableLambdaQ;
    /**
     * ButtonLambda kind 0 passes this value as the seventh argument to P.l1_2.j.
     */
    public static final a0.a_2 composableLambdaR;
    public static final a0.a_2 composableLambdaS;
    public static final a0.a_2 composableLambdaT;
    public static final a0.a_2 composableLambdaU;
    public static final a0.a_2 composableLambdaV;
    public static final a0.a_2 composableLambdaW;
    public static final a0.a_2 composableLambdaX;
    /**
     * ButtonLambda passes this for any kind other than 0, in the same argument slot where kind 0
     * passes composableLambdaR.
     */
    public static final a0.a_2 composableLambdaY;
    public static final a0.a_2 composableLambdaZ;
    public static final a0.a_2 composableLambdaAa;
    public static final a0.a_2 composableLambdaBa;
    public static final a0.a_2 composableLambdaCa;

    // Each composable lambda wraps its body together with a fixed group key.
    static {
        // The first read of a ThemeLambdaA or ContentLambdas field starts that class's
        // initialization if it has not run yet. The value read at that moment is the one wrapped,
        // and the field is not read again afterwards.
        ThemeLambdaA themeSource1 = ThemeLambdaA.composableLambdaABody;
        // The int travels with this body as the third argument. When reordering entries, move each
        // body and its int together rather than leaving the ints in place.
        composableLambdaA = new a0.a_2(themeSource1, false, -828849128);
        // Local names count reads per source class, not field letters. For example, source1 feeds
        // B and source13 feeds R, so match each entry by the field on the left, not by the local's
        // number.
        ContentLambdas source1 = ContentLambdas.composableLambdaBBody;
        composableLambdaB = new a0.a_2(source1, false, -594554995);
        ThemeLambdaA themeSource2 = ThemeLambdaA.composableLambdaCBody;
        composableLambdaC = new a0.a_2(themeSource2, false, -1909641132);
        ThemeLambdaA themeSource3 = ThemeLambdaA.composableLambdaDBody;
        composableLambdaD = new a0.a_2(themeSource3, false, -814814699);
        ContentLambdas source2 = ContentLambdas.composableLambdaEBody;
        composableLambdaE = new a0.a_2(source2, false, 932199137);
        ContentLambdas source3 = ContentLambdas.composableLambdaFBody;
        composableLambdaF = new a0.a_2(source3, false, -117716431);
        ThemeLambdaA themeSource4 = ThemeLambdaA.composableLambdaGBody;
        composableLambdaG = new a0.a_2(themeSource4, false, -714219016);
        ThemeLambdaA themeSource5 = ThemeLambdaA.composableLambdaHBody;
        composableLambdaH = new a0.a_2(themeSource5, false, 918678713);
        ContentLambdas source4 = ContentLambdas.composableLambdaIBody;
        composableLambdaI = new a0.a_2(source4, false, -1612041326);
        ContentLambdas source5 = ContentLambdas.composableLambdaJBody;
        composableLambdaJ = new a0.a_2(source5, false, -169253730);
        ContentLambdas source6 = ContentLambdas.composableLambdaKBody;
        composableLambdaK = new a0.a_2(source6, false, -1402329606);
        ContentLambdas source7 = ContentLambdas.composableLambdaLBody;
        composableLambdaL = new a0.a_2(source7, false, -1733916809);
        ContentLambdas source8 = ContentLambdas.composableLambdaMBody;
        composableLambdaM = new a0.a_2(source8, false, -780735387);
        ContentLambdas source9 = ContentLambdas.composableLambdaNBody;
        composableLambdaN = new a0.a_2(source9, false, -426847622);
        ContentLambdas source10 = ContentLambdas.composableLambdaOBody;
        composableLambdaO = new a0.a_2(source10, false, -1404487594);
        ContentLambdas source11 = ContentLambdas.composableLambdaPBody;
        composableLambdaP = new a0.a_2(source11, false, -711745640);
        ContentLambdas source12 = ContentLambdas.composableLambdaQBody;
        composableLambdaQ = new a0.a_2(source12, false, 1537439598);
        ContentLambdas source13 = ContentLambdas.composableLambdaRBody;
        composableLambdaR = new a0.a_2(source13, false, -1908458319);
        ContentLambdas source14 = ContentLambdas.composableLambdaSBody;
        composableLambdaS = new a0.a_2(source14, false, -1233298193);
        ThemeLambdaA themeSource6 = ThemeLambdaA.composableLambdaTBody;
        composableLambdaT = new a0.a_2(themeSource6, false, 855036170);
        ContentLambdas source15 = ContentLambdas.composableLambdaUBody;
        composableLambdaU = new a0.a_2(source15, false, -414545870);
        ContentLambdas source16 = ContentLambdas.composableLambdaVBody;
        composableLambdaV = new a0.a_2(source16, false, 260614256);
        ThemeLambdaA themeSource7 = ThemeLambdaA.composableLambdaWBody;
        composableLambdaW = new a0.a_2(themeSource7, false, -1946018677);
        ContentLambdas source17 = ContentLambdas.composableLambdaXBody;
        composableLambdaX = new a0.a_2(source17, false, 603381339);
        ContentLambdas source18 = ContentLambdas.composableLambdaYBody;
        composableLambdaY = new a0.a_2(source18, false, 1079366579);
        ContentLambdas source19 = ContentLambdas.composableLambdaZBody;
        composableLambdaZ = new a0.a_2(source19, false, 1754526705);
        ThemeLambdaA themeSource8 = ThemeLambdaA.composableLambdaAaBody;
        composableLambdaAa = new a0.a_2(themeSource8, false, -452106228);
        ThemeLambdaA themeSource9 = ThemeLambdaA.composableLambdaBaBody;
        composableLambdaBa = new a0.a_2(themeSource9, false, 1773193576);
        ContentLambdas source20 = ContentLambdas.composableLambdaCaBody;
        composableLambdaCa = new a0.a_2(source20, false, 104550475);
    }
}
