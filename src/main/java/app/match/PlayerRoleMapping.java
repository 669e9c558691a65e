/*
 * Maps each ManagerStyle ordinal to 1, 2 or 3 (SCOUT, TACTICIAN, MOTIVATOR) in a static table
 * built at class load. A constant missing at run time is skipped, and its slot keeps 0.
 */
package app.match;

import app.game3.ManagerStyle;

public abstract class PlayerRoleMapping {
    public static final int[] $SwitchMap$app$game3$ManagerStyle;

    static {
        int[] mapping = new int[ManagerStyle.values().length];
        try {
            mapping[ManagerStyle.SCOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ManagerStyle.TACTICIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ManagerStyle.MOTIVATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$game3$ManagerStyle = mapping;
    }
}
