/*
 * Immutable set of 25 decimal odds for one match: win, draw and loss; both-teams-to-score yes and
 * no; and over/under pairs for goals, corners and cards. Each over field sits directly next to its
 * under partner in the constructor, equals, hashCode and toString. The four members all walk the
 * fields in declaration order, so a new field must be added at the same place in each of them.
 */
package app.betting;

import m.d0_2;

/**
 * Match odds — match result + basic markets + stat markets.
 */
public final class MatchOdds {
   /** Win odds */
   public final double win;
   /** Draw odds */
   public final double draw;
   /** Loss odds */
   public final double loss;
   /** Both teams to score -- Yes */
   public final double bttsYes;
   /** Both teams to score -- No */
   public final double bttsNo;

   /**
    * Goal pairs at four lines: 1.5, 2.5, 3.5 and 4.5, with over before under at each line.
    */
   public final double overGoals1_5;
   public final double underGoals1_5;
   public final double overGoals2_5;
   public final double underGoals2_5;
   public final double overGoals3_5;
   public final double underGoals3_5;
   public final double overGoals4_5;
   public final double underGoals4_5;

   /**
    * Corner pairs use three lines, 7.5, 9.5 and 11.5, in the same over-then-under layout as the
    * goal pairs.
    */
   public final double overCorners7_5;
   public final double underCorners7_5;
   public final double overCorners9_5;
   public final double underCorners9_5;
   public final double overCorners11_5;
   public final double underCorners11_5;

   /**
    * Card pairs use three lines, 2.5, 3.5 and 4.5, again with over before under.
    */
   public final double overCards2_5;
   public final double underCards2_5;
   public final double overCards3_5;
   public final double underCards3_5;
   public final double overCards4_5;
   public final double underCards4_5;

   /**
    * All 25 parameters are doubles and are bound purely by position, so a swapped pair, such as an
    * over and its under, compiles silently. Every call site must follow this exact order: result,
    * BTTS, goals, corners, cards.
    */
   public MatchOdds(double win, double draw, double loss, double bttsYes, double bttsNo,
                    double overGoals1_5, double underGoals1_5, double overGoals2_5, double underGoals2_5,
                    double overGoals3_5, double underGoals3_5, double overGoals4_5, double underGoals4_5,
                    double overCorners7_5, double underCorners7_5, double overCorners9_5, double underCorners9_5,
                    double overCorners11_5, double underCorners11_5,
                    double overCards2_5, double underCards2_5, double overCards3_5, double underCards3_5,
                    double overCards4_5, double underCards4_5) {
      // Plain field assignment; no range or consistency checks are made on any odds value.
      this.win = win;
      this.draw = draw;
      this.loss = loss;
      this.bttsYes = bttsYes;
      this.bttsNo = bttsNo;
      this.overGoals1_5 = overGoals1_5;
      this.underGoals1_5 = underGoals1_5;
      this.overGoals2_5 = overGoals2_5;
      this.underGoals2_5 = underGoals2_5;
      this.overGoals3_5 = overGoals3_5;
      this.underGoals3_5 = underGoals3_5;
      this.overGoals4_5 = overGoals4_5;
      this.underGoals4_5 = underGoals4_5;
      this.overCorners7_5 = overCorners7_5;
      this.underCorners7_5 = underCorners7_5;
      this.overCorners9_5 = overCorners9_5;
      this.underCorners9_5 = underCorners9_5;
      this.overCorners11_5 = overCorners11_5;
      this.underCorners11_5 = underCorners11_5;
      this.overCards2_5 = overCards2_5;
      this.underCards2_5 = underCards2_5;
      this.overCards3_5 = overCards3_5;
      this.underCards3_5 = underCards3_5;
      this.overCards4_5 = overCards4_5;
      this.underCards4_5 = underCards4_5;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // The instanceof test also rejects null, so equals(null) returns false without throwing.
      if (!(o instanceof MatchOdds)) {
         return false;
      }
      MatchOdds other = (MatchOdds) o;
      // Fields are checked in declaration order and the first mismatch returns false.
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
      // Double.hashCode.
      if (Double.compare(win, other.win) != 0) {
         return false;
      }
      if (Double.compare(draw, other.draw) != 0) {
         return false;
      }
      if (Double.compare(loss, other.loss) != 0) {
         return false;
      }
      if (Double.compare(bttsYes, other.bttsYes) != 0) {
         return false;
      }
      if (Double.compare(bttsNo, other.bttsNo) != 0) {
         return false;
      }
      if (Double.compare(overGoals1_5, other.overGoals1_5) != 0) {
         return false;
      }
      if (Double.compare(underGoals1_5, other.underGoals1_5) != 0) {
         return false;
      }
      if (Double.compare(overGoals2_5, other.overGoals2_5) != 0) {
         return false;
      }
      if (Double.compare(underGoals2_5, other.underGoals2_5) != 0) {
         return false;
      }
      if (Double.compare(overGoals3_5, other.overGoals3_5) != 0) {
         return false;
      }
      if (Double.compare(underGoals3_5, other.underGoals3_5) != 0) {
         return false;
      }
      if (Double.compare(overGoals4_5, other.overGoals4_5) != 0) {
         return false;
      }
      if (Double.compare(underGoals4_5, other.underGoals4_5) != 0) {
         return false;
      }
      if (Double.compare(overCorners7_5, other.overCorners7_5) != 0) {
         return false;
      }
      if (Double.compare(underCorners7_5, other.underCorners7_5) != 0) {
         return false;
      }
      if (Double.compare(overCorners9_5, other.overCorners9_5) != 0) {
         return false;
      }
      if (Double.compare(underCorners9_5, other.underCorners9_5) != 0) {
         return false;
      }
      if (Double.compare(overCorners11_5, other.overCorners11_5) != 0) {
         return false;
      }
      if (Double.compare(underCorners11_5, other.underCorners11_5) != 0) {
         return false;
      }
      if (Double.compare(overCards2_5, other.overCards2_5) != 0) {
         return false;
      }
      if (Double.compare(underCards2_5, other.underCards2_5) != 0) {
         return false;
      }
      if (Double.compare(overCards3_5, other.overCards3_5) != 0) {
         return false;
      }
      if (Double.compare(underCards3_5, other.underCards3_5) != 0) {
         return false;
      }
      if (Double.compare(overCards4_5, other.overCards4_5) != 0) {
         return false;
      }
      // The final field's comparison is returned directly instead of through another if.
      return Double.compare(underCards4_5, other.underCards4_5) == 0;
   }

   @Override
   public final int hashCode() {
      // The hash begins with win's hash times 31. Each of the 23 middle fields goes through the
      // helper with the running result and 31, and underCards4_5's hash is added at the end. A
      // field left out here while still compared in equals would still be correct but would give
      // more collisions.
      int result = Double.hashCode(win) * 31;
      result = d0_2.e(draw, result, 31);
      result = d0_2.e(loss, result, 31);
      result = d0_2.e(bttsYes, result, 31);
      result = d0_2.e(bttsNo, result, 31);
      result = d0_2.e(overGoals1_5, result, 31);
      result = d0_2.e(underGoals1_5, result, 31);
      result = d0_2.e(overGoals2_5, result, 31);
      result = d0_2.e(underGoals2_5, result, 31);
      result = d0_2.e(overGoals3_5, result, 31);
      result = d0_2.e(underGoals3_5, result, 31);
      result = d0_2.e(overGoals4_5, result, 31);
      result = d0_2.e(underGoals4_5, result, 31);
      result = d0_2.e(overCorners7_5, result, 31);
      result = d0_2.e(underCorners7_5, result, 31);
      result = d0_2.e(overCorners9_5, result, 31);
      result = d0_2.e(underCorners9_5, result, 31);
      result = d0_2.e(overCorners11_5, result, 31);
      result = d0_2.e(underCorners11_5, result, 31);
      result = d0_2.e(overCards2_5, result, 31);
      result = d0_2.e(underCards2_5, result, 31);
      result = d0_2.e(overCards3_5, result, 31);
      result = d0_2.e(underCards3_5, result, 31);
      result = d0_2.e(overCards4_5, result, 31);
      return Double.hashCode(underCards4_5) + result;
   }

   @Override
   public final String toString() {
      // Produces MatchOdds(name=value, ...) with all 25 fields in declaration order. A field added
      // to the class must also be added here to show up in logs.
      return "MatchOdds(win=" + win + ", draw=" + draw + ", loss=" + loss + ", bttsYes=" + bttsYes
            + ", bttsNo=" + bttsNo
            + ", overGoals1_5=" + overGoals1_5 + ", underGoals1_5=" + underGoals1_5
            + ", overGoals2_5=" + overGoals2_5 + ", underGoals2_5=" + underGoals2_5
            + ", overGoals3_5=" + overGoals3_5 + ", underGoals3_5=" + underGoals3_5
            + ", overGoals4_5=" + overGoals4_5 + ", underGoals4_5=" + underGoals4_5
            + ", overCorners7_5=" + overCorners7_5 + ", underCorners7_5=" + underCorners7_5
            + ", overCorners9_5=" + overCorners9_5 + ", underCorners9_5=" + underCorners9_5
            + ", overCorners11_5=" + overCorners11_5 + ", underCorners11_5=" + underCorners11_5
            + ", overCards2_5=" + overCards2_5 + ", underCards2_5=" + underCards2_5
            + ", overCards3_5=" + overCards3_5 + ", underCards3_5=" + underCards3_5
            + ", overCards4_5=" + overCards4_5 + ", underCards4_5=" + underCards4_5
            + ")";
   }
}
