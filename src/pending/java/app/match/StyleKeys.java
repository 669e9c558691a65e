/*
 * Creates thirty-two a0.a_2 constants in one static initializer, each from a single content
 * constant of ScreenRenderer, MenuButtonContent or PanelContent, the boolean false and a fixed int
 * literal. All are assigned when the class is first initialized, so reading any one of them also
 * initializes the content enums used here and creates every other key.
 */
package app.match;

public abstract class StyleKeys {

    /**
     * Keys are numbered in creation order; the number comes from neither the content constant nor
     * the int literal.
     */
    public static final a0.a_2 styleKey1;
    public static final a0.a_2 styleKey2;
    public static final a0.a_2 styleKey3;
    public static final a0.a_2 styleKey4;
    public static final a0.a_2 styleKey5;
    public static final a0.a_2 styleKey6;
    public static final a0.a_2 styleKey7;
    public static final a0.a_2 styleKey8;
    public static final a0.a_2 styleKey9;
    public static final a0.a_2 styleKey10;
    public static final a0.a_2 styleKey11;
    public static final a0.a_2 styleKey12;
    public static final a0.a_2 styleKey13;
    public static final a0.a_2 styleKey14;
    public static final a0.a_2 styleKey15;
    public static final a0.a_2 styleKey16;
    public static final a0.a_2 styleKey17;
    public static final a0.a_2 styleKey18;
    public static final a0.a_2 styleKey19;
    public static final a0.a_2 styleKey20;
    public static final a0.a_2 styleKey21;
    public static final a0.a_2 styleKey22;
    public static final a0.a_2 styleKey23;
    public static final a0.a_2 styleKey24;
    public static final a0.a_2 styleKey25;
    public static final a0.a_2 styleKey26;
    public static final a0.a_2 styleKey27;
    public static final a0.a_2 styleKey28;
    public static final a0.a_2 styleKey29;
    public static final a0.a_2 styleKey30;
    public static final a0.a_2 styleKey31;
    public static final a0.a_2 styleKey32;

    static {
        // screenContent and menuContent are reused locals, reassigned before each key, and each
        // key takes the value assigned just above it, so moving a line changes which content a key
        // gets.
        ScreenRenderer screenContent = ScreenRenderer.ICON_TITLE_6;
        // One shared false goes to all thirty-two constructors, so changing it here changes every
        // key.
        boolean bool = false;
        // Each int literal in this block is distinct from the others and is written out, not
        // computed.
        styleKey1 = new a0.a_2(screenContent, bool, 728790079);

        MenuButtonContent menuContent = MenuButtonContent.AllFilterLabel;
        styleKey2 = new a0.a_2(menuContent, bool, 478834484);

        menuContent = MenuButtonContent.NEAREST_WORD_MENU;
        styleKey3 = new a0.a_2(menuContent, bool, -1380839604);

        menuContent = MenuButtonContent.OPTIONS_TITLE;
        styleKey4 = new a0.a_2(menuContent, bool, -2026894269);

        menuContent = MenuButtonContent.MultiSelectToggle;
        styleKey5 = new a0.a_2(menuContent, bool, -1611402674);

        menuContent = MenuButtonContent.CONFIRM_SELECTION_BUTTON;
        styleKey6 = new a0.a_2(menuContent, bool, -259705147);

        menuContent = MenuButtonContent.SelectionHint;
        styleKey7 = new a0.a_2(menuContent, bool, -1089129156);

        // The three content types interleave with no grouping, so a key's number says nothing
        // about which type it uses.
        screenContent = ScreenRenderer.OPTIONS_EMPTY;
        styleKey8 = new a0.a_2(screenContent, bool, 1610853065);

        menuContent = MenuButtonContent.OptionsGrid;
        styleKey9 = new a0.a_2(menuContent, bool, -463263337);

        // PanelContent supplies only keys 10 and 11.
        PanelContent panelContent = PanelContent.STYLE_KEY_10_CONTENT;
        styleKey10 = new a0.a_2(panelContent, bool, 1750883873);

        panelContent = PanelContent.STYLE_KEY_11_CONTENT;
        styleKey11 = new a0.a_2(panelContent, bool, -700157915);

        menuContent = MenuButtonContent.RemovedOptionLabel;
        styleKey12 = new a0.a_2(menuContent, bool, 2076829147);

        menuContent = MenuButtonContent.FeedbackMesssage;
        styleKey13 = new a0.a_2(menuContent, bool, 1248129994);

        screenContent = ScreenRenderer.SOCIAL_PLACEHOLDER;
        styleKey14 = new a0.a_2(screenContent, bool, 357645166);

        menuContent = MenuButtonContent.ShowHintsManualButton;
        styleKey15 = new a0.a_2(menuContent, bool, -397588539);

        screenContent = ScreenRenderer.MULTI_LINE_PLACEHOLDER;
        styleKey16 = new a0.a_2(screenContent, bool, 1203658444);

        menuContent = MenuButtonContent.SocialIcon;
        styleKey17 = new a0.a_2(menuContent, bool, -1162856672);

        menuContent = MenuButtonContent.SpaceRowContent;
        styleKey18 = new a0.a_2(menuContent, bool, -2102357709);

        menuContent = MenuButtonContent.PlainTopBarTitle;
        styleKey19 = new a0.a_2(menuContent, bool, -782588747);

        menuContent = MenuButtonContent.FOOTER_LINKS;
        styleKey20 = new a0.a_2(menuContent, bool, -1278232804);

        menuContent = MenuButtonContent.SmallInputRow;
        styleKey21 = new a0.a_2(menuContent, bool, 4387358);

        menuContent = MenuButtonContent.BACK_ARROW;
        styleKey22 = new a0.a_2(menuContent, bool, -62864836);

        menuContent = MenuButtonContent.TitleThenSpacer;
        styleKey23 = new a0.a_2(menuContent, bool, -1244804966);

        // This ScreenRenderer constant carries its key's number in its name, as do the two
        // PanelContent constants and MenuButtonContent.StyleKey27Content.
        screenContent = ScreenRenderer.STYLE_KEY_24_CONTENT;
        styleKey24 = new a0.a_2(screenContent, bool, -446388683);

        menuContent = MenuButtonContent.OPTION_ICON;
        styleKey25 = new a0.a_2(menuContent, bool, -318157969);

        menuContent = MenuButtonContent.RACE_SCENE_BACKGROUND_Y1;
        styleKey26 = new a0.a_2(menuContent, bool, -438987151);

        menuContent = MenuButtonContent.StyleKey27Content;
        styleKey27 = new a0.a_2(menuContent, bool, 1381267396);

        menuContent = MenuButtonContent.TextSwitch;
        styleKey28 = new a0.a_2(menuContent, bool, -754615806);

        screenContent = ScreenRenderer.BusLeadLogItem;
        styleKey29 = new a0.a_2(screenContent, bool, 1812112157);

        menuContent = MenuButtonContent.PointerIcon;
        styleKey30 = new a0.a_2(menuContent, bool, 861975109);

        // The last two keys both use ScreenRenderer; across the block eight keys take
        // ScreenRenderer, twenty-two MenuButtonContent and two PanelContent.
        screenContent = ScreenRenderer.ATTACK_CM_PULSE;
        styleKey31 = new a0.a_2(screenContent, bool, 1292819870);

        // Each static final field must be assigned exactly once in this block, so a new key needs
        // its field declared above and a single assignment here, or the class will not compile.
        screenContent = ScreenRenderer.COOP_VICTORY_BG;
        styleKey32 = new a0.a_2(screenContent, bool, -1922605379);
    }
}
