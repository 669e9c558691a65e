/*
 * Carries the arguments for one LevelItem call and replays them when invoked with a composer; the
 * second argument to invoke is unboxed but ignored.
 */
package app.match;

import app.game3.LevelReward;
import app.ui.ComposeUiUtils;

public final class ContentLambda3 implements s6.Function2 {

    public final LevelReward content;
    public final int elevation;
    public final boolean visible;
    public final int modifier;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        S.Composer composer = (S.Composer) obj;
        ((Integer) obj1).intValue();
        // The low bit is forced on the stored modifier before it passes through S.d_2.Z as the
        // changed value.
        int changed = S.d_2.Z(modifier | 1);
        ComposeUiUtils.LevelItem(content, flags, visible, composer, changed, elevation);
        return f6.Unit.INSTANCE;
    }

    /**
     * The stored flags become the second LevelItem argument and the elevation becomes the last.
     */
    public ContentLambda3(LevelReward reward, int i, boolean flag, int j, int k) {
        content = reward;
        flags = i;
        visible = flag;
        modifier = j;
        elevation = k;
    }
}
