/*
 * Creates six shared a0.a_2 values once, at class load. Each pairs one ThemeLambda content with
 * false and its own int key.
 */
package app.match;

public abstract class TransitionSpecs {
    public static final a0.a_2 enterSpec = new a0.a_2(ThemeLambdaA.enterContent, false, -1569070466);

    public static final a0.a_2 exitSpec = new a0.a_2(ThemeLambdaA.exitContent, false, -8313595);

    public static final a0.a_2 sheetSpec = new a0.a_2(ThemeLambdaB.sheetContent, false, -1241612049);

    public static final a0.a_2 dialogSpec = new a0.a_2(ThemeLambdaA.dialogContent, false, -603507649);

    public static final a0.a_2 snackbarSpec = new a0.a_2(ThemeLambdaB.snackbarContent, false, 1089933107);

    public static final a0.a_2 dismissSpec = new a0.a_2(ThemeLambdaC.dismissContent, false, 811730810);
}
