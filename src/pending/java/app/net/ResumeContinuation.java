/*
 * Continuation for LeaderboardRepository.loadTopEntries. invokeSuspend stores the result, sets
 * label's sign bit to mark a resumption, and calls loadTopEntries again with itself.
 */
package app.net;

public final class ResumeContinuation extends l6.c_2 {
   public Object result;
   public int label;
   public final LeaderboardRepository outer;

   public ResumeContinuation(LeaderboardRepository outer, l6.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.loadTopEntries(0, this);
   }
}
