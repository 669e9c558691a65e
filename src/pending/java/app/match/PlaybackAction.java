/*
 * A two-argument callback that renders one of two screens from references captured at
 * construction, chosen by kind. Kind 0 calls ChallengeScreens.ChallengeContent with the events
 * source, a DailyChallengeDao and two callbacks. Kind 1 calls MatchContent.predictionPanel with
 * the events source, a PredictHighScoreDao, a DraftRepository and one callback. The first
 * constructor sets kind 0 and the second sets kind 1, and neither stores its trailing changed
 * argument.
 */
package app.match;

import app.catalogue.BoardGenerator;
import app.catalogue.DraftRepository;
import app.predict.MatchContent;
import com.seltevan.data.db.DailyChallengeDao;
import com.seltevan.data.db.PredictHighScoreDao;
import ui.dailychallenge.ChallengeScreens;

public final class PlaybackAction implements s6.e_2 {
   public final int kind;
   public final BoardGenerator events;
   /**
    * Holds the DAO from the constructor. Its type is Object because the two kinds store different
    * DAO types, and invoke casts it by kind.
    */
   public final Object onBack;
   public final s6.a_2 onHighScore;
   /**
    * Holds a callback for kind 0 and a DraftRepository for kind 1.
    */
   public final Object onShowHighScores;

   public PlaybackAction(BoardGenerator events, DailyChallengeDao onBack, s6.a_2 onHighScore, s6.a_2 onShowHighScores, int changed) {
      this.kind = 0;
      this.events = events;
      this.onBack = onBack;
      this.onHighScore = onHighScore;
      this.onShowHighScores = onShowHighScores;
   }

   public PlaybackAction(BoardGenerator events, PredictHighScoreDao onBack, DraftRepository onShowHighScores, s6.a_2 onHighScore, int changed) {
      this.kind = 1;
      this.events = events;
      this.onBack = onBack;
      this.onShowHighScores = onShowHighScores;
      this.onHighScore = onHighScore;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0: {
         S.o_2 composer = (S.o_2)composerObject;
         ((Integer)changedObject).intValue();
         // Both branches pass S.d_2.Z(1) as the flags, so the unstored changed argument never
         // reaches the screens.
         int flags = S.d_2.Z(1);
         BoardGenerator events = this.events;
         s6.a_2 onHighScore = this.onHighScore;
         s6.a_2 onShowHighScores = (s6.a_2)this.onShowHighScores;
         ChallengeScreens.ChallengeContent(events, (DailyChallengeDao)this.onBack, onHighScore, onShowHighScores, composer, flags);
         return f6.F_2.a;
      }
      default: {
         S.o_2 composer = (S.o_2)composerObject;
         ((Integer)changedObject).intValue();
         int flags = S.d_2.Z(1);
         BoardGenerator events = this.events;
         DraftRepository repository = (DraftRepository)this.onShowHighScores;
         s6.a_2 onHighScore = this.onHighScore;
         MatchContent.predictionPanel(events, (PredictHighScoreDao)this.onBack, repository, onHighScore, composer, flags);
         return f6.F_2.a;
      }
      }
   }
}
