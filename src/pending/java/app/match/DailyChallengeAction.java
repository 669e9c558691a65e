/*
 * A no-argument callback that submits a daily-challenge guess by calling
 * ChallengeScreens.submitGuess with every value captured at construction. It holds a context,
 * preferences, a scope object, a DAO, a day key, a viewport width and a set of state holders, some
 * of type S.X_2 and some of type S.b0_2. It does no work of its own beyond this forwarding.
 * Because only references are stored, each call passes the same holders, and anything read from
 * them reflects their contents at call time.
 */
package app.match;

import com.seltevan.data.db.DailyChallengeDao;
import ui.dailychallenge.ChallengeScreens;

public final class DailyChallengeAction implements s6.a_2 {
   public final S.b0_2 buttonState$delegate;
   public final S.X_2 completedState$delegate;
   public final E0.d1_2 context;
   public final S.b0_2 counter$delegate;
   /**
    * The day the guess belongs to; passed to submitGuess unchanged.
    */
   public final String dayKey;
   public final S.b0_2 dayState$delegate;
   public final DailyChallengeDao dailyChallengeDao;
   public final S.X_2 errorState$delegate;
   public final S.X_2 headerState$delegate;
   public final S.X_2 homeState$delegate;
   public final S.X_2 page$delegate;
   public final S.X_2 playerId$delegate;
   public final S.X_2 resultState$delegate;
   public final S.X_2 resultToggle$delegate;
   public final S.X_2 rows$delegate;
   public final t0.a_2 sharedPreferences;
   public final C6.x_2 viewModel;
   /**
    * A plain int captured once at construction; it is not re-read if the layout changes later.
    */
   public final int viewportWidth;

   public DailyChallengeAction(E0.d1_2 context, t0.a_2 sharedPreferences, C6.x_2 viewModel, S.X_2 errorState$delegate, S.X_2 resultToggle$delegate, S.X_2 homeState$delegate, S.X_2 headerState$delegate, S.X_2 completedState$delegate, int viewportWidth, S.b0_2 buttonState$delegate, S.b0_2 counter$delegate, DailyChallengeDao dailyChallengeDao, String dayKey, S.X_2 playerId$delegate, S.X_2 page$delegate, S.b0_2 dayState$delegate, S.X_2 rows$delegate, S.X_2 resultState$delegate) {
      this.context = context;
      this.sharedPreferences = sharedPreferences;
      this.viewModel = viewModel;
      this.errorState$delegate = errorState$delegate;
      this.resultToggle$delegate = resultToggle$delegate;
      this.homeState$delegate = homeState$delegate;
      this.headerState$delegate = headerState$delegate;
      this.completedState$delegate = completedState$delegate;
      this.viewportWidth = viewportWidth;
      this.buttonState$delegate = buttonState$delegate;
      this.counter$delegate = counter$delegate;
      this.dailyChallengeDao = dailyChallengeDao;
      this.dayKey = dayKey;
      this.playerId$delegate = playerId$delegate;
      this.page$delegate = page$delegate;
      this.dayState$delegate = dayState$delegate;
      this.rows$delegate = rows$delegate;
      this.resultState$delegate = resultState$delegate;
   }

   @Override
   public final Object invoke() {
      // The locals mirror the fields. The argument order below must match submitGuess exactly,
      // because several parameters share the type S.X_2 and a swap would still compile.
      S.X_2 error = this.errorState$delegate;
      S.X_2 toggle = this.resultToggle$delegate;
      S.X_2 home = this.homeState$delegate;
      S.X_2 header = this.headerState$delegate;
      S.X_2 completed = this.completedState$delegate;
      String key = this.dayKey;
      S.X_2 result = this.resultState$delegate;
      ChallengeScreens.submitGuess(this.context, this.sharedPreferences, this.viewModel, error, toggle, home, header, completed, this.viewportWidth, this.buttonState$delegate, this.counter$delegate, this.dailyChallengeDao, key, this.playerId$delegate, this.page$delegate, this.dayState$delegate, this.rows$delegate, result);
      // Returns f6.F_2.a no matter what submitGuess did.
      return f6.F_2.a;
   }
}
