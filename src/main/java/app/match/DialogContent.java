/*
 * Renders one of a fixed set of dialog and top-bar content blocks, chosen by the integer code
 * given at construction. Each shared instance carries a code, and invoke maps that code to a
 * single call that draws either an image with the label "Back" or one line of text. Several codes
 * share an output, and any code without its own case falls to the default text. When Compose
 * reports that nothing changed and skipping is allowed, invoke draws nothing.
 */
package app.match;

// Shared composable content blocks for dialogs and top bars, selected by code.
public final class DialogContent implements s6.e_2 {
    /**
     * Chooses the branch in invoke; read on every call and never changed after construction.
     */
    public final int code;

    /**
     * The codes run from 0 to 16 across these shared instances; the constant names do not always
     * match the output, so check the switch in invoke before reusing one.
     */
    public static final DialogContent back = new DialogContent(0);
    public static final DialogContent clearHistory = new DialogContent(1);
    public static final DialogContent clearHistoryDetail = new DialogContent(2);
    public static final DialogContent resetCoins = new DialogContent(3);
    public static final DialogContent resetCoinsDetail = new DialogContent(4);
    public static final DialogContent welraRa = new DialogContent(5);
    public static final DialogContent resetStats = new DialogContent(6);
    public static final DialogContent clearAllDetail = new DialogContent(7);
    public static final DialogContent backIcon = new DialogContent(8);
    public static final DialogContent playerName = new DialogContent(9);
    public static final DialogContent backButton = new DialogContent(10);
    public static final DialogContent backIconButton = new DialogContent(11);
    public static final DialogContent backFallback = new DialogContent(12);
    public static final DialogContent backFallbackAlt = new DialogContent(13);
    public static final DialogContent dailyTitle = new DialogContent(14);
    public static final DialogContent practiceTitle = new DialogContent(15);
    public static final DialogContent playerNameTitle = new DialogContent(16);

    /**
     * The constructor is public, so other codes are possible; an unlisted code such as 99 lands in
     * the default branch and shows "Player name".
     */
    public DialogContent(int code) {
        this.code = code;
    }

    /**
     * Receives the composer and the Compose change flags as untyped objects and returns the same
     * result object whether it draws or skips.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // The flags arrive boxed, so they are unboxed through Number before the bit test.
        int f = ((Number) flags).intValue();
        // Skipping happens only when the low two bits equal 2 and the composer allows skipping;
        // flags of 2 allow a skip, while 0, 1 or 3 always draw.
        boolean shouldRun = (f & 3) == 2 && c.getSkipping();
        if (shouldRun) {
            // Skipping jumps to the end of the group, so the output from the last composition
            // stays in place.
            c.skipToGroupEnd();
            return f6.F_2.a;
        }
        androidx.compose.runtime.Composer c2 = c;
        // Every branch makes exactly one drawing call, and control always reaches the shared
        // return below.
        switch (code) {
            case 0:
            case 8:
            case 11:
            case 12:
            case 13:
                // Codes 0, 8, 11, 12 and 13 all draw the same resource image with the label
                // "Back".
                P.C0_2.a(u6.a_2.y(2131165300, c2, 0), "Back", null, 0L, c2, 48, 12);
                break;
            case 1:
                P.l3_2.b("Clear Run History?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
            case 2:
                P.l3_2.b("This will delete all draft campaign history, and the run statistics derived from it. Guess Who stats and your coin balance are kept.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
            case 3:
                P.l3_2.b("Reset Coin Balance?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
            case 4:
                P.l3_2.b("This will reset your coins to 50 (starting amount).", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
            case 5:
                P.l3_2.b("Dream XI", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
            case 6:
                P.l3_2.b("Reset Statistics?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
            case 7:
                P.l3_2.b("This clears your draft run stats and history, your Guess Who stats and your coin balance. Daily Challenge, Predictions, online match records, stickers and achievements are kept. This cannot be undone.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
            case 9:
                // Codes 9 and 10 read their text from string resources and pass 0 instead of 6 as
                // the changed flag that the literal-text cases use.
                P.l3_2.b(v0.c_2.L(2131690068, c2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 131070);
                break;
            case 10:
                P.l3_2.b(v0.c_2.L(2131690064, c2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 131070);
                break;
            case 14:
                // Codes 14 and 15 also pass the labelSmall typography from the composition and use
                // 65534 instead of 131070 as the last argument.
                P.l3_2.b("Daily", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) c2.consume(P.u3_2.a)).getLabelSmall(), c2, 6, 0, 65534);
                break;
            case 15:
                P.l3_2.b("Practice", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) c2.consume(P.u3_2.a)).getLabelSmall(), c2, 6, 0, 65534);
                break;
            default:
                // Code 16 is handled here rather than by its own case.
                P.l3_2.b("Player name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 131070);
                break;
        }
        return f6.F_2.a;
    }
}
