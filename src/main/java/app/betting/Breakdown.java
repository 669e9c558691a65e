/*
 * Immutable value holder for seven doubles: three component scores, a difficulty multiplier and
 * three bonuses. Nothing here combines them into a total; the values are exposed as public final
 * fields. equals, hashCode and toString all cover the same seven fields in the same order, so two
 * instances built from equal arguments compare equal and hash alike.
 */
package app.betting;

import m.d0_2;

/**
 * Breakdown of a scoring result.
 */
public final class Breakdown {
   public final double resultScore;
   public final double dominanceScore;
   public final double cleanSheetScore;
   public final double difficultyMultiplier;
   public final double challengeBonus;
   public final double diversityBonus;
   public final double chemistryBonus;

   /**
    * All seven parameters are doubles, so swapping two arguments at a call site still compiles;
    * callers must keep this exact order.
    */
   public Breakdown(double resultScore, double dominanceScore, double cleanSheetScore, double difficultyMultiplier, double challengeBonus, double diversityBonus, double chemistryBonus) {
      this.resultScore = resultScore;
      this.dominanceScore = dominanceScore;
      this.cleanSheetScore = cleanSheetScore;
      this.difficultyMultiplier = difficultyMultiplier;
      this.challengeBonus = challengeBonus;
      this.diversityBonus = diversityBonus;
      this.chemistryBonus = chemistryBonus;
   }

   @Override
   public final boolean equals(Object o) {
      // The identity check returns early, and the type check also rejects null, since instanceof
      // is false for null.
      if (this == o) {
         return true;
      }
      if (!(o instanceof Breakdown)) {
         return false;
      }
      Breakdown other = (Breakdown) o;
      // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
      // keeps equals consistent with Double.hashCode below.
      if (Double.compare(resultScore, other.resultScore) != 0) {
         return false;
      }
      if (Double.compare(dominanceScore, other.dominanceScore) != 0) {
         return false;
      }
      if (Double.compare(cleanSheetScore, other.cleanSheetScore) != 0) {
         return false;
      }
      if (Double.compare(difficultyMultiplier, other.difficultyMultiplier) != 0) {
         return false;
      }
      if (Double.compare(challengeBonus, other.challengeBonus) != 0) {
         return false;
      }
      if (Double.compare(diversityBonus, other.diversityBonus) != 0) {
         return false;
      }
      return Double.compare(chemistryBonus, other.chemistryBonus) == 0;
   }

   @Override
   public final int hashCode() {
      // The hash starts from resultScore's hash times 31. Each middle field is passed to the
      // helper with the running result and 31, and chemistryBonus's hash is added last, so
      // reordering these lines changes every hash.
      int result = Double.hashCode(resultScore) * 31;
      result = d0_2.e(dominanceScore, result, 31);
      result = d0_2.e(cleanSheetScore, result, 31);
      result = d0_2.e(difficultyMultiplier, result, 31);
      result = d0_2.e(challengeBonus, result, 31);
      result = d0_2.e(diversityBonus, result, 31);
      return Double.hashCode(chemistryBonus) + result;
   }

   @Override
   public final String toString() {
      return "Breakdown(resultScore=" + resultScore + ", dominanceScore=" + dominanceScore
            + ", cleanSheetScore=" + cleanSheetScore
            + ", difficultyMultiplier=" + difficultyMultiplier + ", challengeBonus=" + challengeBonus
            + ", diversityBonus=" + diversityBonus
            + ", chemistryBonus=" + chemistryBonus + ")";
   }
}
