package app.match;

import app.game3.MatchEventType;

/**
 * Maps MatchEventType ordinals to case numbers, from GOAL 1 to OFFSIDE 11 in the order listed
 * here.
 */
public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$app$game3$MatchEventType;

    static {
        // The array is sized by the current enum, so a constant not listed keeps 0. Each
        // assignment has its own try, so a constant missing at run time leaves 0 instead of
        // failing class initialisation.
        int[] mapping = new int[MatchEventType.values().length];
        try {
            mapping[MatchEventType.GOAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.OWN_GOAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.PENALTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.YELLOW_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.RED_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.CORNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.SAVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.FREE_KICK_SHOT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.INJURY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.THROW_IN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchEventType.OFFSIDE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$game3$MatchEventType = mapping;
    }
}
