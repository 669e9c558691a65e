/*
 * Captures every argument for MatchScreens.matchmakingScreen and replays them when invoked with
 * two arguments. The first argument is cast to S.o_2 and passed on as the last object argument.
 * The incoming Integer is unboxed but ignored, and the int passed on is always S.d_2.Z(14183857).
 */
package app.match;

public final class ConfigUpdateAction implements s6.e_2 {
    public final boolean enabled;
    public final s6.a_2 onStart;
    public final s6.a_2 onSuccess;
    public final s6.a_2 onFailure;
    public final s6.a_2 onCancel;
    public final String tag;
    public final s6.c_2 callback;
    public final s6.a_2 onDone;
    public final e0.n_2 config;
    public final boolean debug;
    public final String key;
    public final String value;
    public final String label;

    /**
     * The trailing int parameter is not stored, so it has no effect on the call made by invoke.
     */
    public ConfigUpdateAction(boolean enabled, s6.a_2 function0Action, s6.a_2 function0Action2, s6.a_2 function0Action3, s6.a_2 function0Action4, String str, s6.c_2 function1Action, s6.a_2 function0Action5, e0.n_2 modifier, boolean debug, String str2, String str3, String str4, int i) {
        this.enabled = enabled;
        this.onStart = function0Action;
        this.onSuccess = function0Action2;
        this.onFailure = function0Action3;
        this.onCancel = function0Action4;
        this.tag = str;
        this.callback = function1Action;
        this.onDone = function0Action5;
        this.config = modifier;
        this.debug = debug;
        this.key = str2;
        this.value = str3;
        this.label = str4;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        S.o_2 composer = (S.o_2) composerObj;
        ((Integer) changedObj).intValue();
        int i = S.d_2.Z(14183857);
        boolean enabled = this.enabled;
        String str = this.value;
        String str2 = this.label;
        // The order must match matchmakingScreen: enabled, then onStart, onSuccess, onFailure,
        // onCancel, then tag, callback, onDone, config, debug, key, value and label, followed by
        // the composer and the int.
        MatchScreens.matchmakingScreen(enabled, this.onStart, this.onSuccess, this.onFailure, this.onCancel, this.tag, this.callback, this.onDone, this.config, this.debug, this.key, str, str2, composer, i);
        return f6.F_2.a;
    }
}
