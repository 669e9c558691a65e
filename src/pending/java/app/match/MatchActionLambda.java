/*
 * Stores the settings for a confirmation dialog. When invoked, it passes them to
 * MenuComponents.confirmDialog with the composer and a fixed 385 routed through S.d_2.Z. Whatever
 * value kind holds, invoke makes this same call with the same stored values.
 */
package app.match;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchActionLambda implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final Function0 onHome;
   public final Function0 onAway;
   public final String title;
   public final String message;
   public final String confirmLabel;
   public final String dismissLabel;

   public MatchActionLambda(boolean enabled, Function0 onHome, Function0 onAway, String title, String message, String confirmLabel, String dismissLabel, int mask, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.onHome = onHome;
      this.onAway = onAway;
      this.title = title;
      this.message = message;
      this.confirmLabel = confirmLabel;
      this.dismissLabel = dismissLabel;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      switch (this.kind) {
         case 0: {
            MenuComponents.confirmDialog(
               this.enabled,
               this.onHome,
               this.onAway,
               this.title,
               this.message,
               this.confirmLabel,
               this.dismissLabel,
               (S.o_2)a,
               S.d_2.Z(385)
            );
            return Unit.INSTANCE;
         }

         default: {
            MenuComponents.confirmDialog(
               this.enabled,
               this.onHome,
               this.onAway,
               this.title,
               this.message,
               this.confirmLabel,
               this.dismissLabel,
               (S.o_2)a,
               S.d_2.Z(385)
            );
            return Unit.INSTANCE;
         }
      }
   }
}
