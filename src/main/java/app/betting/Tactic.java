/*
 * Five fixed tactics, each pairing an attack multiplier with a defense multiplier. BALANCED is 1.0
 * on both. Moving toward ALL_OUT_ATTACK raises the first value and lowers the second; for example,
 * ATTACKING gives 1.20 attack and 0.85 defense.
 */
package app.betting;

/**
 * Match tactic with attack and defense multipliers.
 */
public enum Tactic {
   PARK_THE_BUS(0.70, 1.30),
   DEFENSIVE(0.85, 1.15),
   BALANCED(1.0, 1.0),
   ATTACKING(1.20, 0.85),
   ALL_OUT_ATTACK(1.40, 0.70);

   /**
    * Built once when the enum class loads, from values() in declaration order.
    */
   private static final m6.a_2 ENTRIES = r4.a_2.u(values());
   public static m6.a_2 getEntries() { return ENTRIES; }

   /** Attack multiplier */
   private final double atkMod;
   /** Defense multiplier */
   private final double defMod;

   Tactic(double atk, double def) {
      this.atkMod = atk;
      this.defMod = def;
   }

   public final double getAtkMod() {
      return atkMod;
   }

   public final double getDefMod() {
      return defMod;
   }
}
