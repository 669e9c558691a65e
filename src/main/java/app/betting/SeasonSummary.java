/*
 * Immutable end-of-season summary: titles, stars, goals scored and conceded, a best-tournament
 * number, an overall Rating and a motm string. equals compares these seven fields. hashCode and
 * toString also fold in two fixed values that are not stored as fields.
 */
package app.betting;

/**
 * Season summary.
 */
public final class SeasonSummary {
   /**
    * Title, star and goal totals are plain ints with no checks.
    */
   public final int titlesWon;
   public final int totalStars;
   public final int totalGoalsScored;
   public final int totalGoalsConceded;
   public final int bestTournament;
   /**
    * The overall rating and motm are called directly in equals and hashCode, so a null in either
    * field makes those methods throw NullPointerException.
    */
   public final Rating overallRating;
   public final String motm;

   public SeasonSummary(int titlesWon, int totalStars, int totalGoalsScored, int totalGoalsConceded, int bestTournament, Rating overallRating, String motm) {
      this.titlesWon = titlesWon;
      this.totalStars = totalStars;
      this.totalGoalsScored = totalGoalsScored;
      this.totalGoalsConceded = totalGoalsConceded;
      this.bestTournament = bestTournament;
      this.overallRating = overallRating;
      this.motm = motm;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SeasonSummary) {
            SeasonSummary other = (SeasonSummary) o;
            // Ints are compared with ==, and the Rating and String fields with their own equals.
            // The first mismatch short-circuits the chain.
            if (titlesWon == other.titlesWon && totalStars == other.totalStars
                  && totalGoalsScored == other.totalGoalsScored
                  && totalGoalsConceded == other.totalGoalsConceded
                  && bestTournament == other.bestTournament
                  && overallRating.equals(other.overallRating)
                  && motm.equals(other.motm)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   // maxStars is always 15 and coinsEarned always 0
   @Override
   public final int hashCode() {
      // The hash is built from titlesWon, then totalStars, then the constant 15, then the goal
      // totals and bestTournament. After that, the rating's hash is added and multiplied by 31
      // before the constant 0 goes in, and motm's hash is added last. The constants do not affect
      // equality because they are the same for every instance.
      int result = Integer.hashCode(titlesWon) * 31;
      result = t.j.b(15, t.j.b(totalStars, result, 31), 31);
      result = t.j.b(totalGoalsScored, result, 31);
      result = t.j.b(totalGoalsConceded, result, 31);
      result = t.j.b(bestTournament, result, 31);
      result = t.j.b(0, (overallRating.hashCode() + result) * 31, 31);
      return motm.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The two fixed values are written directly into the literal text rather than read from
      // fields.
      return c.b_2.n(new StringBuilder("SeasonSummary(titlesWon=").append(titlesWon)
            .append(", totalStars=").append(totalStars)
            .append(", maxStars=15, totalGoalsScored=").append(totalGoalsScored)
            .append(", totalGoalsConceded=").append(totalGoalsConceded)
            .append(", bestTournament=").append(bestTournament).append(", overallRating=").append(overallRating)
            .append(", coinsEarned=0, motm="), motm, ")");
   }
}
