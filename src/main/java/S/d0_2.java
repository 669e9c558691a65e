// S.d0_2: merged small helpers under an invented name (i = bind a long to a Room query, then DBUtil.createCancellationSignal; b = the width of a Canvas draw scope).
package S;

import android.os.CancellationSignal;
import androidx.room.util.DBUtil;

public final class d0_2 {
    private d0_2() {}

    public static CancellationSignal i(a2.v_2 query, int index, long value) {
        query.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }

    /** The width of a Canvas draw scope (the name is that of the receiver checked for null). */
    public static float b(androidx.compose.ui.graphics.drawscope.DrawScope scope, String name) {
        return k0.f_2.d(n0.d_2.e(scope));
    }
}
