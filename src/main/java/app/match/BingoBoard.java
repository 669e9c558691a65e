/*
 * Immutable value holder for a bingo board: a club list, a country list and an insertion-ordered
 * map of answers. Equality, hashing and the text form all use these three fields. Two boards are
 * equal when each of the three fields is equal by its own equals.
 */
package app.match;

import java.util.LinkedHashMap;
import java.util.List;

public final class BingoBoard {
   public final List<String> clubs;
   public final List<String> countries;
   /**
    * Keyed by string and kept in insertion order; the constructor stores all three references as
    * given, without copying them.
    */
   public final LinkedHashMap<String, List<String>> answers;

   public BingoBoard(List<String> clubs, List<String> countries, LinkedHashMap<String, List<String>> answers) {
      this.clubs = clubs;
      this.countries = countries;
      this.answers = answers;
   }

   @Override
   public final boolean equals(Object other) {
      // Starts true, so comparing a board with itself returns true without reading any field.
      boolean result = true;
      if(this != other) {
         boolean same;
         check: {
            if(other instanceof BingoBoard) {
               BingoBoard board = (BingoBoard)other;
               // Each field is compared with its own equals, so two boards with lists in a
               // different order are not equal.
               if(this.clubs.equals(board.clubs) && this.countries.equals(board.countries) && this.answers.equals(board.answers)) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if(!same) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The clubs hash is scaled by 31 and combined with the countries by a helper; the answers
      // hash is then added, so field order affects the result.
      int hash = m.d0_2.h(this.clubs.hashCode() * 31, 31, this.countries);
      return this.answers.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "BingoBoard(clubs=" + this.clubs + ", countries=" + this.countries + ", answers=" + this.answers + ")";
   }
}
