/*
 * Builds, once when the class loads, a table from EventType ordinal to fixed case numbers 1
 * through 12 for twelve named constants. Ordinals of constants not listed keep the value 0, so a
 * switch that reads this table sends them to its default branch.
 */
package app.match;

import app.game3.EventType;

// Maps EventType ordinals to the case numbers used by switches over EventType.
public abstract class EventTypeSwitchMap {
   public static final int[] $SwitchMap$app$game3$EventType;

   static {
      // Sized from values(), so every ordinal of the enum is a valid index.
      int[] map = new int[EventType.values().length];
      // Each entry has its own catch, so a listed constant missing from EventType at run time
      // leaves only that entry at 0 and the other entries are still filled.
      try {
         map[EventType.GOAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.OWN_GOAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.YELLOW_CARD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.RED_CARD.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.SAVE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.ASSIST.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.PENALTY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.CORNER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.INJURY.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.THROW_IN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.OFFSIDE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         map[EventType.FREE_KICK_SHOT.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      // Assigned only after every entry is set; for example, map[GOAL.ordinal()] is 1 and
      // map[FREE_KICK_SHOT.ordinal()] is 12.
      $SwitchMap$app$game3$EventType = map;
   }
}
