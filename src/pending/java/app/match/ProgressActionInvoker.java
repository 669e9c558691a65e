/*
 * A two-argument callback that redraws MatchWidgets.statValue with a stored amount and color. The
 * flags come from the stored changed value with 1 ORed in, and the second argument is cast but not
 * used.
 */
package app.match;

public final class ProgressActionInvoker implements s6.e_2 {
   public final int amount;
   public final int changed;
   public final long color;

   public ProgressActionInvoker(int amount, int changed, long color) {
      this.amount = amount;
      this.color = color;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      S.o_2 composer = (S.o_2)composerObject;
      ((Integer)changedObject).intValue();
      int flags = S.d_2.Z(this.changed | 1);
      MatchWidgets.statValue(this.amount, this.color, composer, flags);
      return f6.F_2.a;
   }
}
