/*
 * Captures the arguments for one stat tile and draws it through drawStatTile whenever it is
 * invoked with a composer.
 */
package app.match;

public final class GameStartLambda implements s6.Function2 {

    public final String sub;
    public final float fen;
    public final boolean tf;
    public final String ins;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        S.Composer composer = (S.Composer) obj;
        ((Integer) obj1).intValue();
        // The changed value is always derived from the constant 1, whatever int is passed in.
        int changed = S.d_2.Z(1);
        GuessWhoScreens.drawStatTile(ins, tf, sub, fen, composer, changed);
        return f6.Unit.INSTANCE;
    }

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public GameStartLambda(String s, boolean flag, String s1, float f, int i) {
        ins = s;
        tf = flag;
        sub = s1;
        fen = f;
    }
}
