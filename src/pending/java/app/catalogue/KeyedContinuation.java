/*
 * Continuation frame for LanguageManager.setLanguage, holding a manager reference and a name
 * across suspensions. On resume it records the result, sets the top bit of label and calls
 * setLanguage again with null, null and this frame.
 */
package app.catalogue;

public final class KeyedContinuation extends l6.c_2 {
    public LanguageManager key;
    public String name;
    public Object result;
    public int label;
    public final LanguageManager owner;

    public KeyedContinuation(LanguageManager languageManager, l6.c_2 continuation) {
        super(continuation);
        this.owner = languageManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setLanguage(null, null, this);
    }
}
