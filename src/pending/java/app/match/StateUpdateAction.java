/*
 * A no-argument action that, depending on kind, writes a fixed value into the shared state holder
 * or reads from it. Kinds 0, 12 and 13 store TRUE. Kinds 1 to 3, 5 to 8, 11, 14 and 15 store
 * FALSE. Kinds 9 and 10 store the integers 0 and 1. Only kind 4 and the default branch return
 * something other than Unit.
 */
package app.match;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
   public final int kind;
   public final S.X_2 state;

   public StateUpdateAction(S.X_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;

         case 1:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 2:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 3:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 4:
            // The holder must contain a String, or the cast throws. The result of S.d_2.N on that
            // string and S.Q_2.w is returned in place of Unit.
            return S.d_2.N((String) this.state.getValue(), S.Q_2.w);

         case 5:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 6:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 7:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 8:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 9:
            this.state.setValue(0);
            return Unit.INSTANCE;

         case 10:
            this.state.setValue(1);
            return Unit.INSTANCE;

         case 11:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 12:
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;

         case 13:
            this.state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;

         case 14:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         case 15:
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;

         // Any kind above 15 or below 0 lands here, and the holder must contain a List. Its size
         // is converted to float before the division by 8, so 12 items give 1.5 where integer
         // division would give 1.
         default: {
            return (float) ((List) this.state.getValue()).size() / 8;
         }
      }
   }
}
