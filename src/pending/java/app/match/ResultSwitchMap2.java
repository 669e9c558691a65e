package app.match;

import app.betting.MatchResult;

// Maps MatchResult ordinals to the case numbers used by switches over MatchResult.
public abstract class ResultSwitchMap2 {
   public static final int[] $SwitchMap$app$result$MatchResult;

   static {
      // WIN, DRAW and LOSS get 1 to 3. Any other ordinal keeps 0 and matches no case.
      int[] map = new int[MatchResult.values().length];
      try {
         map[MatchResult.WIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[MatchResult.DRAW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[MatchResult.LOSS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$result$MatchResult = map;
   }
}
