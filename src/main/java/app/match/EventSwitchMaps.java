/*
 * Builds two lookup arrays, indexed by enum ordinal, that turn EventType and PitchZone constants
 * into small case numbers for switch statements. Both arrays are filled once in the static
 * initializer. An ordinal with no entry stays 0, and no case uses 0.
 */
package app.match;

import app.game3.EventType;
import app.game3.PitchZone;

// Ordinal lookup tables for switches over MatchEventType and PitchZone.
public abstract class EventSwitchMaps {
    /**
     * GOAL maps to 1 and OFFSIDE maps to 11, following the order of the assignments below.
     */
    public static final int[] $SwitchMap$app$game3$MatchEventType;
    /**
     * OWN_BOX maps to 1 and OPP_BOX maps to 5, in the order assigned below.
     */
    public static final int[] $SwitchMap$app$game3$PitchZone;

    static {
        // Sized from values() so every ordinal present at runtime has a slot, including constants
        // not listed here.
        int[] eventOrdinals = new int[EventType.values().length];
        // Each store has its own try. If a constant is missing at runtime, the NoSuchFieldError
        // skips only that line, its slot stays 0, and the entries after it are still filled.
        try {
            eventOrdinals[EventType.GOAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.OWN_GOAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.YELLOW_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.RED_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.CORNER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.PENALTY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.SAVE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.FREE_KICK_SHOT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.INJURY.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.THROW_IN.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventOrdinals[EventType.OFFSIDE.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$game3$MatchEventType = eventOrdinals;
        int[] zoneOrdinals = new int[PitchZone.values().length];
        try {
            zoneOrdinals[PitchZone.OWN_BOX.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            zoneOrdinals[PitchZone.OWN_HALF.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            zoneOrdinals[PitchZone.MIDFIELD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            zoneOrdinals[PitchZone.OPP_HALF.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            zoneOrdinals[PitchZone.OPP_BOX.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$game3$PitchZone = zoneOrdinals;
    }
}
