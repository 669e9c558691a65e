/*
 * Renders one stored entity with an id when invoked with two arguments. Mode 0 treats the object
 * as a Player and passes it to AppHelpers.PlayerInfoRow with S.d_2.Z(49). Any other mode treats it
 * as a HallOfFameEntity and passes it to ScreenUtils.HallOfFameEntryCard with S.d_2.Z(1).
 */
package app.match;

import com.seltevan.data.db.HallOfFameEntity;

import app.game3.Player;
import app.ui.common2.ScreenUtils;
import app.util.AppHelpers;

public final class EntityAction implements s6.e_2 {
    public final int mode;
    public final Object entity;
    public final int id;

    /**
     * The third int is not stored; the fourth selects the mode.
     */
    public EntityAction(Object obj, int i, int i3, int i4) {
        this.mode = i4;
        this.entity = obj;
        this.id = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.mode;
        S.o_2 composer = (S.o_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (i) {
            case 0:
                int i2 = S.d_2.Z(49);
                // The cast throws ClassCastException if the object's type does not match the mode.
                AppHelpers.PlayerInfoRow((Player) this.entity, this.id, composer, i2);
                return f6.F_2.a;
            default:
                int i3 = S.d_2.Z(1);
                ScreenUtils.HallOfFameEntryCard((HallOfFameEntity) this.entity, this.id, composer, i3);
                return f6.F_2.a;
        }
    }
}
