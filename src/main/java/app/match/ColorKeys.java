/*
 * Builds eighteen static a0.a_2 values once at class load. Eight come from DialogContent entries
 * and ten from DialogButtonContent entries, and each is given the flag false and a distinct fixed
 * int. Each local variable is read once, only to feed the constructor call after it. Some field
 * names do not echo their source entry, so look a field up by the entry it wraps rather than by
 * its own name.
 */
package app.match;

public abstract class ColorKeys {
    public static final a0.a_2 primaryKey;
    public static final a0.a_2 secondaryKey;
    public static final a0.a_2 resetStatisticsButtonKey;
    public static final a0.a_2 clearRunHistoryButtonKey;
    public static final a0.a_2 resetAllButtonKey;
    public static final a0.a_2 resetAnotherTextButtonKey;
    public static final a0.a_2 cancelTextButtonAltKey;
    public static final a0.a_2 resetStatsKey;
    public static final a0.a_2 clearAllDetailKey;
    public static final a0.a_2 clearTextButtonKey;
    public static final a0.a_2 cancelTextButtonKey;
    public static final a0.a_2 clearHistoryKey;
    public static final a0.a_2 clearHistoryDetailKey;
    public static final a0.a_2 resetTextButtonKey;
    public static final a0.a_2 cancelOutlinedTextButtonKey;
    public static final a0.a_2 resetCoinsKey;
    public static final a0.a_2 resetCoinsDetailKey;
    public static final a0.a_2 styledResourceTextButtonKey;

    static {
        // primaryKey wraps DialogContent.back and secondaryKey wraps DialogContent.welraRa. The
        // names say nothing about which entry each field carries.
        DialogContent dialogContent0 = DialogContent.back;
        primaryKey = new a0.a_2(dialogContent0, false, 901656757);
        DialogContent dialogContent1 = DialogContent.welraRa;
        secondaryKey = new a0.a_2(dialogContent1, false, -1441961785);
        DialogButtonContent dialogButtonContent0 = DialogButtonContent.resetStatisticsButton;
        resetStatisticsButtonKey = new a0.a_2(dialogButtonContent0, false, -1148785884);
        DialogButtonContent dialogButtonContent1 = DialogButtonContent.clearRunHistoryButton;
        clearRunHistoryButtonKey = new a0.a_2(dialogButtonContent1, false, 760342285);
        // resetAllButtonKey is built from resetCoinBalanceButton, so code using this field gets
        // the coin-balance button content, not a separate reset-all entry.
        DialogButtonContent dialogButtonContent2 = DialogButtonContent.resetCoinBalanceButton;
        resetAllButtonKey = new a0.a_2(dialogButtonContent2, false, -1423933652);
        DialogButtonContent dialogButtonContent3 = DialogButtonContent.resetAnotherTextButton;
        resetAnotherTextButtonKey = new a0.a_2(dialogButtonContent3, false, 2032069833);
        DialogButtonContent dialogButtonContent4 = DialogButtonContent.cancelTextButtonAlt;
        cancelTextButtonAltKey = new a0.a_2(dialogButtonContent4, false, 681659723);
        // From here the fields alternate between DialogContent text entries and
        // DialogButtonContent button entries. Moving a line changes only the initialization order,
        // not any value, because no line reads an earlier field.
        DialogContent dialogContent2 = DialogContent.resetStats;
        resetStatsKey = new a0.a_2(dialogContent2, false, -1821258992);
        DialogContent dialogContent3 = DialogContent.clearAllDetail;
        clearAllDetailKey = new a0.a_2(dialogContent3, false, -348980399);
        // Three cancel variants exist: cancelTextButtonAlt above, and cancelTextButton and
        // cancelOutlinedTextButton below. Each is a separate a0.a_2 with its own int, so switching
        // a screen from one field to another changes the content it receives.
        DialogButtonContent dialogButtonContent5 = DialogButtonContent.clearTextButton;
        clearTextButtonKey = new a0.a_2(dialogButtonContent5, false, -152206104);
        DialogButtonContent dialogButtonContent6 = DialogButtonContent.cancelTextButton;
        cancelTextButtonKey = new a0.a_2(dialogButtonContent6, false, -1502616214);
        DialogContent dialogContent4 = DialogContent.clearHistory;
        clearHistoryKey = new a0.a_2(dialogContent4, false, 289432367);
        DialogContent dialogContent5 = DialogContent.clearHistoryDetail;
        clearHistoryDetailKey = new a0.a_2(dialogContent5, false, 1761710960);
        DialogButtonContent dialogButtonContent7 = DialogButtonContent.resetTextButton;
        resetTextButtonKey = new a0.a_2(dialogButtonContent7, false, 1958485255);
        DialogButtonContent dialogButtonContent8 = DialogButtonContent.cancelOutlinedTextButton;
        cancelOutlinedTextButtonKey = new a0.a_2(dialogButtonContent8, false, 608075145);
        DialogContent dialogContent6 = DialogContent.resetCoins;
        resetCoinsKey = new a0.a_2(dialogContent6, false, -1894843570);
        DialogContent dialogContent7 = DialogContent.resetCoinsDetail;
        resetCoinsDetailKey = new a0.a_2(dialogContent7, false, -422564977);
        // styledResourceTextButtonKey is the last field assigned. Once this line runs, all
        // eighteen fields are non-null for every later reader of the class.
        DialogButtonContent dialogButtonContent9 = DialogButtonContent.styledResourceTextButton;
        styledResourceTextButtonKey = new a0.a_2(dialogButtonContent9, false, -494983815);
    }
}
