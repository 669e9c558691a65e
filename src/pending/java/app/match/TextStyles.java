/*
 * Provides 29 shared typography holders as static constants, one per style name, each built once
 * when the class is first initialized. Each holder wraps a lambda from ThemeLambdaA or
 * TypographyTokens together with false and an integer key. StyledTextLambda invokes holders of
 * this type with a value, a composer and a flags int.
 */
package app.match;

import app.ui.runtime.ComposableLambdaHolder;

public abstract class TextStyles {

    /**
     * Fields are declared alphabetically, while the static block assigns them family by family.
     * The two orders are independent because no initializer reads another field of this class.
     */
    public static final ComposableLambdaHolder bodyLarge;
    public static final ComposableLambdaHolder bodyMedium;
    public static final ComposableLambdaHolder bodySmall;
    public static final ComposableLambdaHolder buttonLarge;
    public static final ComposableLambdaHolder buttonMedium;
    public static final ComposableLambdaHolder buttonSmall;
    public static final ComposableLambdaHolder captionLarge;
    public static final ComposableLambdaHolder captionMedium;
    public static final ComposableLambdaHolder captionSmall;
    public static final ComposableLambdaHolder displayLarge;
    public static final ComposableLambdaHolder displayMedium;
    public static final ComposableLambdaHolder displaySmall;
    public static final ComposableLambdaHolder headlineLarge;
    public static final ComposableLambdaHolder headlineMedium;
    public static final ComposableLambdaHolder headlineSmall;
    public static final ComposableLambdaHolder labelLarge;
    public static final ComposableLambdaHolder labelMedium;
    public static final ComposableLambdaHolder labelSmall;
    public static final ComposableLambdaHolder overlineLarge;
    public static final ComposableLambdaHolder overlineMedium;
    public static final ComposableLambdaHolder overlineSmall;
    public static final ComposableLambdaHolder scoreLarge;
    public static final ComposableLambdaHolder scoreSmall;
    public static final ComposableLambdaHolder subtitleLarge;
    public static final ComposableLambdaHolder subtitleMedium;
    public static final ComposableLambdaHolder subtitleSmall;
    public static final ComposableLambdaHolder titleLarge;
    public static final ComposableLambdaHolder titleMedium;
    public static final ComposableLambdaHolder titleSmall;

    static {
        // Reading any field here initializes the whole class. Reading the ThemeLambdaA and
        // TypographyTokens constants in turn initializes those classes if they are not yet ready.
        displayLarge = new ComposableLambdaHolder(ThemeLambdaA.DISPLAY_LARGE, false, -463311097);
        displayMedium = new ComposableLambdaHolder(ThemeLambdaA.DISPLAY_MEDIUM, false, 1464946629);
        displaySmall = new ComposableLambdaHolder(ThemeLambdaA.DISPLAY_SMALL, false, -1467534674);
        headlineLarge = new ComposableLambdaHolder(ThemeLambdaA.HEADLINE_LARGE, false, -460853427);
        // From here on most lambdas come from TypographyTokens. The only ones taken from
        // ThemeLambdaA are the three display styles, headlineLarge, bodyMedium and buttonMedium.
        headlineMedium = new ComposableLambdaHolder(TypographyTokens.HEADLINE_MEDIUM, false, 546286632);
        headlineSmall = new ComposableLambdaHolder(TypographyTokens.HEADLINE_SMALL, false, -1549552495);
        titleLarge = new ComposableLambdaHolder(TypographyTokens.TITLE_LARGE, false, 1719483298);
        titleMedium = new ComposableLambdaHolder(TypographyTokens.TITLE_MEDIUM, false, 2043763036);
        titleSmall = new ComposableLambdaHolder(TypographyTokens.TITLE_SMALL, false, 1494313541);
        bodyLarge = new ComposableLambdaHolder(TypographyTokens.BODY_LARGE, false, 1866396762);
        // bodyMedium takes its lambda from ThemeLambdaA, unlike the other two body sizes.
        bodyMedium = new ComposableLambdaHolder(ThemeLambdaA.BODY_MEDIUM, false, -1195272080);
        bodySmall = new ComposableLambdaHolder(TypographyTokens.BODY_SMALL, false, -518071293);
        labelLarge = new ComposableLambdaHolder(TypographyTokens.LABEL_LARGE, false, 1579404239);
        labelMedium = new ComposableLambdaHolder(TypographyTokens.LABEL_MEDIUM, false, -271453935);
        labelSmall = new ComposableLambdaHolder(TypographyTokens.LABEL_SMALL, false, -1994428040);
        captionLarge = new ComposableLambdaHolder(TypographyTokens.CAPTION_LARGE, false, 2017881133);
        captionMedium = new ComposableLambdaHolder(TypographyTokens.CAPTION_MEDIUM, false, -1861563424);
        captionSmall = new ComposableLambdaHolder(TypographyTokens.CAPTION_SMALL, false, 844269236);
        overlineLarge = new ComposableLambdaHolder(TypographyTokens.OVERLINE_LARGE, false, 1831669618);
        overlineMedium = new ComposableLambdaHolder(TypographyTokens.OVERLINE_MEDIUM, false, 2013649057);
        overlineSmall = new ComposableLambdaHolder(TypographyTokens.OVERLINE_SMALL, false, -10410296);
        buttonLarge = new ComposableLambdaHolder(TypographyTokens.BUTTON_LARGE, false, 1747216842);
        // Like bodyMedium, buttonMedium breaks the TypographyTokens pattern of its family.
        buttonMedium = new ComposableLambdaHolder(ThemeLambdaA.BUTTON_MEDIUM, false, 1591131599);
        buttonSmall = new ComposableLambdaHolder(TypographyTokens.BUTTON_SMALL, false, -596852540);
        subtitleLarge = new ComposableLambdaHolder(TypographyTokens.SUBTITLE_LARGE, false, 321924527);
        subtitleMedium = new ComposableLambdaHolder(TypographyTokens.SUBTITLE_MEDIUM, false, 1225118936);
        subtitleSmall = new ComposableLambdaHolder(TypographyTokens.SUBTITLE_SMALL, false, -1794966031);
        // The score family has only a large and a small holder, with no medium entry.
        scoreLarge = new ComposableLambdaHolder(TypographyTokens.SCORE_LARGE, false, -1982430328);
        // Every integer key in this block is different, and none equals the key used by
        // DefaultTextStyle.
        scoreSmall = new ComposableLambdaHolder(TypographyTokens.SCORE_SMALL, false, 1684572870);
    }
}
