/*
 * Builds, when the class loads, a table from Position ordinal to case numbers 1 to 15 in the order
 * GK, RB, CB, LB, RWB, LWB, CDM, CM, CAM, RM, LM, RW, LW, ST, CF. Any Position not listed maps to
 * 0, which a switch using the table treats as its default branch.
 */
package app.match;

import app.game3.Position;

// Maps Position ordinals to the case numbers used by switches over Position.
public abstract class PositionSwitchMap {
   /**
    * Indexed by Position.ordinal(); for example, the entry at CAM's ordinal holds 9.
    */
   public static final int[] $SwitchMap$app$game3$Position;

   static {
      // Its length equals the number of Position constants, so a lookup for any constant stays in
      // bounds.
      int[] map = new int[Position.values().length];
      // The per-entry catch lets loading go on if one listed constant is absent from Position at
      // run time; that entry stays 0.
      try {
         map[Position.GK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.RB.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.CB.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.LB.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.RWB.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.LWB.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.CDM.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.CM.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.CAM.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.RM.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.LM.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.RW.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.LW.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.ST.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         map[Position.CF.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$game3$Position = map;
   }
}
