/*
 * Immutable per-side match statistics. Most counts come in pairs: one for this side and one for
 * the opponent. Doubles cover expected goals, possession and pass accuracy; ints cover shots,
 * corners, fouls, cards, throw-ins and offsides. equals and hashCode use the same 19 fields in
 * declaration order. Doubles are compared with Double.compare and ints with !=.
 */
package app.betting;

import m.d0_2;

/**
 * Match statistics for both sides.
 */
public final class MatchStats {
   /**
    * Expected-goals totals for and against this side, stored as doubles.
    */
   public final double xgFor;
   public final double xgAgainst;
   /**
    * Possession is a double; this class applies no range or scale to it.
    */
   public final double possession;
   /**
    * The shot counts and on-target counts are not checked against each other, so on-target may
    * exceed total shots if given that way.
    */
   public final int shotsFor;
   public final int shotsAgainst;
   public final int shotsOnTargetFor;
   public final int shotsOnTargetAgainst;
   /** Corners won by this side */
   public final int corners;
   /** Corners conceded (won by opponent) */
   public final int opponentCorners;
   /** Fouls committed by this side */
   public final int fouls;
   /** Fouls committed by opponent (against this side) */
   public final int opponentFouls;
   /**
    * Cards for and against follow the same this-side/opponent pairing as the fouls above.
    */
   public final int cardsFor;
   public final int cardsAgainst;
   /** Pass accuracy of this side */
   public final double passAccuracy;
   /**
    * The opponent's pass accuracy, paired with passAccuracy.
    */
   public final double opponentPassAccuracy;
   /**
    * Throw-ins and offsides close the list as two more this-side/opponent int pairs.
    */
   public final int throwIns;
   public final int opponentThrowIns;
   public final int offsides;
   public final int opponentOffsides;

   /**
    * There are 19 positional parameters, with long runs of ints. Swapping two adjacent ints, such
    * as corners and opponentCorners, compiles without error, so call sites must follow this order
    * exactly.
    */
   public MatchStats(double xgFor, double xgAgainst, double possession,
                     int shotsFor, int shotsAgainst, int shotsOnTargetFor, int shotsOnTargetAgainst,
                     int corners, int opponentCorners, int fouls, int opponentFouls,
                     int cardsFor, int cardsAgainst,
                     double passAccuracy, double opponentPassAccuracy,
                     int throwIns, int opponentThrowIns,
                     int offsides, int opponentOffsides) {
      this.xgFor = xgFor;
      this.xgAgainst = xgAgainst;
      this.possession = possession;
      this.shotsFor = shotsFor;
      this.shotsAgainst = shotsAgainst;
      this.shotsOnTargetFor = shotsOnTargetFor;
      this.shotsOnTargetAgainst = shotsOnTargetAgainst;
      this.corners = corners;
      this.opponentCorners = opponentCorners;
      this.fouls = fouls;
      this.opponentFouls = opponentFouls;
      this.cardsFor = cardsFor;
      this.cardsAgainst = cardsAgainst;
      this.passAccuracy = passAccuracy;
      this.opponentPassAccuracy = opponentPassAccuracy;
      this.throwIns = throwIns;
      this.opponentThrowIns = opponentThrowIns;
      this.offsides = offsides;
      this.opponentOffsides = opponentOffsides;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MatchStats)) {
         return false;
      }
      MatchStats other = (MatchStats) o;
      // Double fields go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0. Int
      // fields use plain !=.
      if (Double.compare(xgFor, other.xgFor) != 0) {
         return false;
      }
      if (Double.compare(xgAgainst, other.xgAgainst) != 0) {
         return false;
      }
      if (Double.compare(possession, other.possession) != 0) {
         return false;
      }
      if (shotsFor != other.shotsFor) {
         return false;
      }
      if (shotsAgainst != other.shotsAgainst) {
         return false;
      }
      if (shotsOnTargetFor != other.shotsOnTargetFor) {
         return false;
      }
      if (shotsOnTargetAgainst != other.shotsOnTargetAgainst) {
         return false;
      }
      if (corners != other.corners) {
         return false;
      }
      if (opponentCorners != other.opponentCorners) {
         return false;
      }
      if (fouls != other.fouls) {
         return false;
      }
      if (opponentFouls != other.opponentFouls) {
         return false;
      }
      if (cardsFor != other.cardsFor) {
         return false;
      }
      if (cardsAgainst != other.cardsAgainst) {
         return false;
      }
      if (Double.compare(passAccuracy, other.passAccuracy) != 0) {
         return false;
      }
      if (Double.compare(opponentPassAccuracy, other.opponentPassAccuracy) != 0) {
         return false;
      }
      if (throwIns != other.throwIns) {
         return false;
      }
      if (opponentThrowIns != other.opponentThrowIns) {
         return false;
      }
      if (offsides != other.offsides) {
         return false;
      }
      return opponentOffsides == other.opponentOffsides;
   }

   @Override
   public final int hashCode() {
      // The hash starts from xgFor's hash times 31. Double fields are passed to d0_2.e and int
      // fields to t.j.b, each with the running result and 31. opponentOffsides's hash is added
      // last.
      int result = Double.hashCode(xgFor) * 31;
      result = d0_2.e(xgAgainst, result, 31);
      result = d0_2.e(possession, result, 31);
      result = t.j.b(shotsFor, result, 31);
      result = t.j.b(shotsAgainst, result, 31);
      result = t.j.b(shotsOnTargetFor, result, 31);
      result = t.j.b(shotsOnTargetAgainst, result, 31);
      result = t.j.b(corners, result, 31);
      result = t.j.b(opponentCorners, result, 31);
      result = t.j.b(fouls, result, 31);
      result = t.j.b(opponentFouls, result, 31);
      result = t.j.b(cardsFor, result, 31);
      result = t.j.b(cardsAgainst, result, 31);
      result = d0_2.e(passAccuracy, result, 31);
      result = d0_2.e(opponentPassAccuracy, result, 31);
      result = t.j.b(throwIns, result, 31);
      result = t.j.b(opponentThrowIns, result, 31);
      result = t.j.b(offsides, result, 31);
      return Integer.hashCode(opponentOffsides) + result;
   }

   @Override
   public final String toString() {
      // Every field is appended in declaration order. The last value and the closing parenthesis
      // are handed to the helper along with the builder.
      return U1.a_2.j(new StringBuilder("MatchStats(xgFor=").append(xgFor).append(", xgAgainst=").append(xgAgainst)
            .append(", possession=").append(possession).append(", shotsFor=").append(shotsFor)
            .append(", shotsAgainst=").append(shotsAgainst)
            .append(", shotsOnTargetFor=").append(shotsOnTargetFor).append(", shotsOnTargetAgainst=")
            .append(shotsOnTargetAgainst)
            .append(", corners=").append(corners).append(", opponentCorners=").append(opponentCorners)
            .append(", fouls=").append(fouls)
            .append(", opponentFouls=").append(opponentFouls).append(", cardsFor=").append(cardsFor)
            .append(", cardsAgainst=").append(cardsAgainst).append(", passAccuracy=").append(passAccuracy)
            .append(", opponentPassAccuracy=").append(opponentPassAccuracy)
            .append(", throwIns=").append(throwIns).append(", opponentThrowIns=").append(opponentThrowIns)
            .append(", offsides=").append(offsides)
            .append(", opponentOffsides="), opponentOffsides, ")");
   }
}
