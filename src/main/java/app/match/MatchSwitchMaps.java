/*
 * Builds four lookup tables when the class loads. Each table turns an enum constant's ordinal into
 * a small case number, so that a switch over those enums can branch on fixed ints. Each table is
 * sized to its enum's constant count at run time. Listed constants get numbers from 1 upward in
 * the order written, and any constant not listed keeps 0. The tables are built once in the static
 * block and are shared by every reader.
 */
package app.match;

import app.betting.MatchOutcome;
import app.betting.StatCategory;
import app.game3.EventType;
import app.game3.PitchZone;

public abstract class MatchSwitchMaps {
  /**
   * Filled from EventType constants: GOAL maps to 1, PENALTY to 2 and OWN_GOAL to 3.
   */
  public static final int[] $SwitchMap$app$events$GoalType;
  public static final int[] $SwitchMap$app$events$PitchZone;
  public static final int[] $SwitchMap$app$betting$MatchResult;
  public static final int[] $SwitchMap$app$betting$StatCategory;

  static {
    int[] goalTypes = new int[EventType.values().length];
    try {
      // Each assignment has its own try. If a named constant is missing from the enum at run time,
      // the NoSuchFieldError is swallowed and only that entry stays 0, while the later entries are
      // still filled.
      goalTypes[EventType.GOAL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      goalTypes[EventType.PENALTY.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      goalTypes[EventType.OWN_GOAL.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$app$events$GoalType = goalTypes;
    int[] zones = new int[PitchZone.values().length];
    try {
      zones[PitchZone.OPP_BOX.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      zones[PitchZone.OPP_HALF.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      zones[PitchZone.OWN_BOX.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      zones[PitchZone.OWN_HALF.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      zones[PitchZone.MIDFIELD.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$app$events$PitchZone = zones;
    int[] results = new int[MatchOutcome.values().length];
    try {
      results[MatchOutcome.WIN.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      results[MatchOutcome.DRAW.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      results[MatchOutcome.LOSS.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$app$betting$MatchResult = results;
    int[] categories = new int[StatCategory.values().length];
    try {
      categories[StatCategory.MATCH.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      categories[StatCategory.GOALS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      categories[StatCategory.CORNERS.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      categories[StatCategory.CARDS.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$app$betting$StatCategory = categories;
  }
}
