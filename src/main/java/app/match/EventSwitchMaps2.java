/*
 * Builds two int lookup tables once, when the class is initialized, each keyed by enum ordinal:
 * one sized and filled from EventType, the other from PitchZone. Each listed constant maps to a
 * case number counted from 1 in the order written, and every other slot keeps Java's default 0.
 */
package app.match;

import app.game3.EventType;
import app.game3.PitchZone;

public abstract class EventSwitchMaps2 {

    /**
     * Filled from EventType: GOAL maps to 1, PENALTY to 2 and OWN_GOAL to 3.
     */
    public static final int[] $SwitchMap$app$game3$GoalType;
    public static final int[] $SwitchMap$app$game3$PitchZone;

    static {
        // Ordinal-to-case tables; constants missing at runtime are skipped.
        int[] arr = new int[EventType.values().length];
        try {
            arr[EventType.GOAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[EventType.PENALTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[EventType.OWN_GOAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$game3$GoalType = arr;

        // A fresh array is needed here because the first one is already stored in the GoalType
        // field, so reassigning the local leaves that table untouched.
        arr = new int[PitchZone.values().length];
        try {
            arr[PitchZone.OPP_BOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[PitchZone.OPP_HALF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[PitchZone.OWN_BOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[PitchZone.OWN_HALF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[PitchZone.MIDFIELD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$game3$PitchZone = arr;
    }
}
