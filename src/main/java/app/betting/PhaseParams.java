/*
 * Immutable set of four growth and decline settings: two chances stored as doubles and two maximum
 * amounts stored as ints. equals, hashCode and toString all use these four fields in the same
 * order.
 */
package app.betting;

import m.d0_2;

/**
 * Per-phase growth and decline parameters.
 */
public final class PhaseParams {
   /**
    * No range is enforced on either chance value.
    */
   public final double growthChance;
   public final double declineChance;
   /**
    * The maximum growth and decline are ints; their sign and bounds are not checked here.
    */
   public final int maxGrowth;
   public final int maxDecline;

   public PhaseParams(double growthChance, double declineChance, int maxGrowth, int maxDecline) {
      this.growthChance = growthChance;
      this.declineChance = declineChance;
      this.maxGrowth = maxGrowth;
      this.maxDecline = maxDecline;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PhaseParams) {
            PhaseParams other = (PhaseParams) o;
            // All four fields must match. The doubles use Double.compare, so NaN chances compare
            // equal to each other.
            if (Double.compare(growthChance, other.growthChance) == 0
                  && Double.compare(declineChance, other.declineChance) == 0
                  && maxGrowth == other.maxGrowth && maxDecline == other.maxDecline) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from growthChance times 31. declineChance is passed through d0_2.e and
      // maxGrowth through t.j.b, then maxDecline's hash is added last.
      int result = Double.hashCode(growthChance) * 31;
      result = d0_2.e(declineChance, result, 31);
      result = t.j.b(maxGrowth, result, 31);
      return Integer.hashCode(maxDecline) + result;
   }

   @Override
   public final String toString() {
      return U1.a_2.j(new StringBuilder("PhaseParams(growthChance=").append(growthChance)
            .append(", declineChance=").append(declineChance)
            .append(", maxGrowth=").append(maxGrowth).append(", maxDecline="), maxDecline, ")");
   }
}
