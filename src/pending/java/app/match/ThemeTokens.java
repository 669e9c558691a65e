/*
 * Holds shared composable wrappers created once at class initialization. Each one pairs a content
 * block taken from ScreenRenderer, DialogButtonContent, ButtonVariant or ChatBubbleRenderer with
 * the flag false and an int key. All 29 keys are distinct, so the wrappers never share a key.
 */
package app.match;

/**
 * Shared composable lambda instances, each built from a content block and a fixed key.
 */
public abstract class ThemeTokens {

    /**
     * The field name does not describe what is drawn: primaryStyle wraps
     * ScreenRenderer.BACK_ARROW, so always check the content block before reusing a field.
     */
    public static final a0.a_2 primaryStyle = new a0.a_2(ScreenRenderer.BACK_ARROW, false, -1485686101);

    /**
     * The next block of fields wraps DialogButtonContent button and label content.
     */
    public static final a0.a_2 secondaryStyle = new a0.a_2(DialogButtonContent.indexLabel, false, 634363662);

    public static final a0.a_2 accentStyle = new a0.a_2(DialogButtonContent.primaryResourceButton, false, -81231938);

    public static final a0.a_2 mutedStyle = new a0.a_2(DialogButtonContent.oneVsOneButton, false, 847578407);

    public static final a0.a_2 highlightStyle = new a0.a_2(DialogButtonContent.secondaryResourceButton, false, -1459212804);

    public static final a0.a_2 warningStyle = new a0.a_2(DialogButtonContent.backOutlinedButtonAlt, false, 1636849125);

    public static final a0.a_2 successStyle = new a0.a_2(DialogButtonContent.shareCodeOutlinedButton, false, -676956092);

    public static final a0.a_2 dangerStyle = new a0.a_2(DialogButtonContent.startQuizButton, false, 67673332);

    public static final a0.a_2 infoStyle = new a0.a_2(DialogButtonContent.cancelButton, false, 193761261);

    /**
     * These three fields wrap the PRIMARY, SECONDARY and TERTIARY constants of ButtonVariant, one
     * each.
     */
    public static final a0.a_2 titleStyle = new a0.a_2(ButtonVariant.PRIMARY, false, -219945522);

    public static final a0.a_2 subtitleStyle = new a0.a_2(ButtonVariant.SECONDARY, false, -2029312089);

    public static final a0.a_2 captionStyle = new a0.a_2(ButtonVariant.TERTIARY, false, 2008192741);

    public static final a0.a_2 bodyStyle = new a0.a_2(DialogButtonContent.playAgainButton, false, 1352404770);

    public static final a0.a_2 labelStyle = new a0.a_2(DialogButtonContent.backOutlinedButton, false, 493605856);

    public static final a0.a_2 buttonStyle = new a0.a_2(DialogButtonContent.textButtonWithIcon, false, -759290910);

    /**
     * These three fields wrap ChatBubbleRenderer content for the player, the opponent and the
     * score.
     */
    public static final a0.a_2 chipStyle = new a0.a_2(ChatBubbleRenderer.YOU, false, 476634531);

    public static final a0.a_2 cardStyle = new a0.a_2(ChatBubbleRenderer.OPPONENT, false, -835634228);

    public static final a0.a_2 dialogStyle = new a0.a_2(ChatBubbleRenderer.SCORE, false, 1948468154);

    /**
     * From here down to dividerStyle, each field wraps a ScreenRenderer label or block.
     */
    public static final a0.a_2 tabStyle = new a0.a_2(ScreenRenderer.OPPOSITION, false, -1309053443);

    public static final a0.a_2 inputStyle = new a0.a_2(ScreenRenderer.NATIONAL_TEAM, false, 1676380296);

    public static final a0.a_2 toastStyle = new a0.a_2(ScreenRenderer.R_LABEL, false, 549003751);

    public static final a0.a_2 badgeStyle = new a0.a_2(ScreenRenderer.OVR, false, -578372794);

    public static final a0.a_2 iconStyle = new a0.a_2(ScreenRenderer.PLUS_ONE, false, 1563509743);

    public static final a0.a_2 overlayStyle = new a0.a_2(ScreenRenderer.A_DOTS, false, 1566048129);

    public static final a0.a_2 dividerStyle = new a0.a_2(ScreenRenderer.TYPE_PLAYER_NAME, false, 952071320);

    /**
     * The last four fields wrap the guess, reveal, skip-or-give-up and surrender buttons.
     */
    public static final a0.a_2 shadowStyle = new a0.a_2(DialogButtonContent.guessButton, false, 1739771220);

    public static final a0.a_2 hintStyle = new a0.a_2(DialogButtonContent.revealButton, false, -2005933422);

    public static final a0.a_2 errorStyle = new a0.a_2(DialogButtonContent.skipOrGiveUpButton, false, -2132986501);

    public static final a0.a_2 disabledStyle = new a0.a_2(DialogButtonContent.surrenderButton, false, -1927331264);
}
