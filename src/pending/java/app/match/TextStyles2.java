package app.match;

/**
 * Three shared composable lambda instances, each built from a content block and a fixed key.
 */
public abstract class TextStyles2 {

    /**
     * All three pass false and differ only in their content block and key. Each is created once at
     * class load.
     */
    public static final a0.a_2 headerStyle = new a0.a_2(DialogButtonContent.tertiaryResourceButton, false, 1705321148);

    public static final a0.a_2 bodyTextStyle = new a0.a_2(DialogButtonContent.quaternaryResourceButton, false, -295487899);

    public static final a0.a_2 footerStyle = new a0.a_2(DialogButtonContent.quinaryResourceButton, false, 1119522545);
}
