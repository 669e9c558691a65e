/*
 * Builds a table once, at class load, that maps each EventType ordinal to a case number from 1 to
 * 11 for switch statements to branch on. Slots for constants that are not assigned keep the
 * default 0.
 */
package app.match;

import app.game3.EventType;

public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$app$game3$MatchEventType;

    static {
        // The array is sized from EventType.values(), so every ordinal is a valid index, including
        // those of constants not listed below.
        int[] mapping = new int[EventType.values().length];
        // Each assignment sits in its own try. A constant missing at run time raises
        // NoSuchFieldError, which is ignored, and only that slot stays 0 while the rest still fill
        // in.
        try {
            mapping[EventType.GOAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.OWN_GOAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.PENALTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.YELLOW_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.RED_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.CORNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.SAVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.FREE_KICK_SHOT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.INJURY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.THROW_IN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventType.OFFSIDE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after every slot has been attempted.
        $SwitchMap$app$game3$MatchEventType = mapping;
    }
}
