/*
 * A two-argument callback that calls MatchWidgets.playerLabel with a stored text and two flags. It
 * passes the stored changed value, with 1 ORed in, to S.d_2.Z to get the flags. The second
 * argument of invoke is cast to Integer but not read.
 */
package app.match;

public final class TextActionInvoker implements s6.e_2 {
   public final int changed;
   public final String text;
   public final boolean secondFlag;
   public final boolean firstFlag;

   public TextActionInvoker(int changed, String text, boolean firstFlag, boolean secondFlag) {
      this.text = text;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      S.o_2 composer = (S.o_2)composerObject;
      ((Integer)changedObject).intValue();
      int flags = S.d_2.Z(this.changed | 1);
      String text = this.text;
      boolean firstFlag = this.firstFlag;
      boolean secondFlag = this.secondFlag;
      MatchWidgets.playerLabel(text, firstFlag, secondFlag, composer, flags);
      return f6.F_2.a;
   }
}
