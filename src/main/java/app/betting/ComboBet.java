/*
 * Pairs a list of selections with an integer stake, and derives a potential return from the stake
 * and the product of every selection's odds. The list is stored by reference as given, so later
 * changes to it also change what equals, hashCode and potentialReturn see.
 */
package app.betting;

import java.util.ArrayList;

/**
 * Combo bet (accumulator) with multiple selections.
 */
public final class ComboBet {
   /** Individual selections */
   public final ArrayList<Bet> selections;
   /** Total stake */
   public final int stake;

  public ComboBet(ArrayList<Bet> selections, int stake) {
    this.selections = selections;
    this.stake = stake;
  }

  /** Potential return — stake times combined odds */
  public final int potentialReturn() {
    // Starting at 1.0 makes an empty list yield the stake itself. With stake 10 and odds 2.0 and
    // 1.5, totalOdds is 3.0 and the value passed on is 30.0.
    double totalOdds = 1.0;
    for (var selection : selections) {
      totalOdds *= selection.getOdds();
    }
    return u6.a_2.B(stake * totalOdds);
  }

  public final int getStake() {
    return stake;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ComboBet) {
        ComboBet other = (ComboBet) o;
        // Two combos are equal only when their lists are equal element by element in the same
        // order and their stakes match.
        if (selections.equals(other.selections) && stake == other.stake) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = selections.hashCode() * 31;
    return Integer.hashCode(stake) + result;
  }

  @Override
  public final String toString() {
    return U1.a_2.j(new StringBuilder("ComboBet(selections=").append(selections).append(", stake="), stake, ")");
  }
}
