/*
 * Four stat categories, with an entries object built once from values() in declaration order.
 */
package app.betting;

/** Stat category */
public enum StatCategory {
  MATCH, GOALS, CORNERS, CARDS;

  private static final m6.a_2 ENTRIES = r4.a_2.u(values());
  public static m6.a_2 getEntries() { return ENTRIES; }
}
