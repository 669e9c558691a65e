/*
 * A coroutine body with no suspension point that sets its state holder to TRUE. invoke creates a
 * fresh instance with the given completion, runs it at once and returns f6.F_2.a.
 */
package app.match;

public final class SetFlagContinuation extends l6.i_2 implements s6.e_2 {
   public final S.X_2 state;

   public SetFlagContinuation(S.X_2 state, j6.d_2 completion) {
      super(2, completion);
      // The one holder shared with the creator; every run writes TRUE, so running again leaves it
      // unchanged.
      this.state = state;
   }

   @Override
   public final j6.d_2 create(Object value, j6.d_2 completion) {
      return new SetFlagContinuation(this.state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SetFlagContinuation continuation = (SetFlagContinuation)this.create((C6.x_2)scope, (j6.d_2)completion);
      f6.F_2 unit = f6.F_2.a;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
      r4.a_2.C(result);
      this.state.setValue(Boolean.TRUE);
      return f6.F_2.a;
   }
}
