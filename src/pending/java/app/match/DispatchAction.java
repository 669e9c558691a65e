/*
 * A two-argument callback that renders one of two composables, chosen by the kind set in the
 * constructor. Kind 0 holds a text, an EventType, a flag and changed bits, and calls
 * MatchWidgets.eventPopup. Kind 1 holds a GuessWhoPlayer, a list of names, a number and a flag,
 * and calls GameScreenKt.guessCard.
 */
package app.match;

import app.catalogue.GuessWhoPlayer;
import app.game3.EventType;
import java.util.List;

public final class DispatchAction implements s6.e_2 {
   public final int kind;
   /**
    * first and second are untyped; invoke casts them according to kind, so their contents must
    * match the constructor that was used.
    */
   public final Object first;
   public final Object second;
   public final int number;
   public final boolean flag;

   /**
    * The trailing changed argument is not stored here, and number keeps its own meaning for
    * guessCard.
    */
   public DispatchAction(GuessWhoPlayer player, List names, int number, boolean flag, int changed) {
      this.kind = 1;
      this.first = player;
      this.second = names;
      this.number = number;
      this.flag = flag;
   }

   public DispatchAction(String text, EventType type, boolean flag, int changed) {
      this.kind = 0;
      this.first = text;
      this.second = type;
      this.flag = flag;
      // In this form number stores the changed bits; invoke ORs 1 into them before passing them to
      // S.d_2.Z.
      this.number = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0: {
         S.o_2 composer = (S.o_2)composerObject;
         ((Integer)changedObject).intValue();
         int flags = S.d_2.Z(this.number | 1);
         EventType type = (EventType)this.second;
         boolean flag = this.flag;
         MatchWidgets.eventPopup((String)this.first, type, flag, composer, flags);
         return f6.F_2.a;
      }
      default: {
         S.o_2 composer = (S.o_2)composerObject;
         ((Integer)changedObject).intValue();
         int flags = S.d_2.Z(1);
         int number = this.number;
         boolean flag = this.flag;
         GameScreenKt.guessCard((GuessWhoPlayer)this.first, (List)this.second, number, flag, composer, flags);
         return f6.F_2.a;
      }
      }
   }
}
