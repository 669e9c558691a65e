/*
 * A coroutine body that replaces the Set in a state holder with the result of g6.H_2.b0 applied to
 * that Set and the selected string. create builds a fresh instance bound to a new completion, and
 * invoke runs that instance's body at once and returns f6.F_2.a. The body has no suspension point,
 * so it finishes within the call.
 */
package app.match;

import java.util.Set;

public final class RemoveFromSetContinuation extends l6.i_2 implements s6.e_2 {
   public final S.X_2 $onRemove$delegate;
   public final String $selected;

   public RemoveFromSetContinuation(S.X_2 onRemove, String selected, j6.d_2 completion) {
      super(2, completion);
      this.$onRemove$delegate = onRemove;
      this.$selected = selected;
   }

   @Override
   public final j6.d_2 create(Object value, j6.d_2 completion) {
      return new RemoveFromSetContinuation(this.$onRemove$delegate, this.$selected, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new instance for each call keeps the captured holder and string while giving each run
      // its own completion.
      RemoveFromSetContinuation continuation = (RemoveFromSetContinuation)this.create((C6.x_2)scope, (j6.d_2)completion);
      f6.F_2 unit = f6.F_2.a;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
      r4.a_2.C(result);
      S.X_2 state = this.$onRemove$delegate;
      // The holder must contain a Set; any other value fails the cast.
      state.setValue(g6.H_2.b0((Set)state.getValue(), this.$selected));
      return f6.F_2.a;
   }
}
