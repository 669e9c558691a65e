/*
 * A no-argument callback whose kind picks one of seven branches that start or end online play by
 * updating five shared state holders. Kinds 0 and 1 set the search flag, zero both counters,
 * create a BingoClient, store it in roomState and connect it with MATCHMAKE or CREATE. Kinds 2 and
 * 3 disconnect the BingoClient held in searchState and reset every holder. Kinds 4 and 5 do the
 * same for a CoopClient and set the lobby state to "lobby". The third constructor fixes kind 6,
 * which zeroes score and timer and starts a LobbySession, so one field holds different types
 * depending on kind.
 */
package app.match;

import app.game2.GameUiHelpers;
import app.draft.DraftScreens;
import app.net.BingoClient;
import app.net.CoopClient;
import app.net.LobbySession;

public final class MatchmakingAction implements s6.a_2 {
   public final int kind;
   public final S.X_2 lobbyState$delegate;
   public final S.X_2 roomState$delegate;
   public final S.X_2 searchState$delegate;
   public final S.b0_2 totalCell$delegate;
   public final S.b0_2 winCell$delegate;

   /**
    * The first two constructors differ only in argument order, and both store into the same
    * fields, so a caller must pass the holders in the order of the constructor it picks.
    */
   public MatchmakingAction(S.X_2 searchState$delegate, S.X_2 lobbyState$delegate, S.X_2 roomState$delegate, S.b0_2 winCell$delegate, S.b0_2 totalCell$delegate, int kind) {
      this.kind = kind;
      this.searchState$delegate = searchState$delegate;
      this.lobbyState$delegate = lobbyState$delegate;
      this.roomState$delegate = roomState$delegate;
      this.winCell$delegate = winCell$delegate;
      this.totalCell$delegate = totalCell$delegate;
   }

   public MatchmakingAction(S.X_2 searchState$delegate, S.X_2 lobbyState$delegate, S.b0_2 winCell$delegate, S.b0_2 totalCell$delegate, S.X_2 roomState$delegate, int kind) {
      this.kind = kind;
      this.searchState$delegate = searchState$delegate;
      this.lobbyState$delegate = lobbyState$delegate;
      this.winCell$delegate = winCell$delegate;
      this.totalCell$delegate = totalCell$delegate;
      this.roomState$delegate = roomState$delegate;
   }

   /**
    * Has no kind parameter and always gives kind 6, which takes the default branch of invoke.
    */
   public MatchmakingAction(S.b0_2 winCell$delegate, S.b0_2 totalCell$delegate, S.X_2 searchState$delegate, S.X_2 lobbyState$delegate, S.X_2 roomState$delegate) {
      this.kind = 6;
      this.winCell$delegate = winCell$delegate;
      this.totalCell$delegate = totalCell$delegate;
      this.searchState$delegate = searchState$delegate;
      this.lobbyState$delegate = lobbyState$delegate;
      this.roomState$delegate = roomState$delegate;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         GameUiHelpers.writeBooleanState(this.searchState$delegate, true);
         this.lobbyState$delegate.setValue(Boolean.TRUE);
         GameUiHelpers.setWinsCount(this.winCell$delegate, 0);
         GameUiHelpers.setLossesCount(this.totalCell$delegate, 0);
         // The client is stored before reconnect is called, so anything watching roomState already
         // sees the new client when connecting starts.
         BingoClient matchClient = new BingoClient();
         this.roomState$delegate.setValue(matchClient);
         matchClient.reconnect("MATCHMAKE");
         result = f6.F_2.a;
         break;
      case 1:
         GameUiHelpers.writeBooleanState(this.searchState$delegate, true);
         this.lobbyState$delegate.setValue(Boolean.TRUE);
         GameUiHelpers.setWinsCount(this.winCell$delegate, 0);
         GameUiHelpers.setLossesCount(this.totalCell$delegate, 0);
         BingoClient createClient = new BingoClient();
         this.roomState$delegate.setValue(createClient);
         // Same steps as case 0, but the request passed is CREATE instead of MATCHMAKE.
         createClient.reconnect("CREATE");
         result = f6.F_2.a;
         break;
      case 2:
         // Here searchState must hold a BingoClient or null, whereas cases 0 and 1 write a boolean
         // through it; the null check skips the disconnect when no client exists.
         BingoClient client = (BingoClient)this.searchState$delegate.getValue();
         if(client != null) {
            client.disconnect();
         }

         this.searchState$delegate.setValue(null);
         this.lobbyState$delegate.setValue(null);
         // roomState receives FALSE here after holding a client in cases 0 and 1, so what the
         // holder contains depends on the kind that ran last.
         this.roomState$delegate.setValue(Boolean.FALSE);
         GameUiHelpers.setWinsCount(this.winCell$delegate, 0);
         GameUiHelpers.setLossesCount(this.totalCell$delegate, 0);
         result = f6.F_2.a;
         break;
      // Same steps as case 2, applied to the holders given to this instance.
      case 3:
         BingoClient otherClient = (BingoClient)this.searchState$delegate.getValue();
         if(otherClient != null) {
            otherClient.disconnect();
         }

         this.searchState$delegate.setValue(null);
         this.lobbyState$delegate.setValue(null);
         this.roomState$delegate.setValue(Boolean.FALSE);
         GameUiHelpers.setWinsCount(this.winCell$delegate, 0);
         GameUiHelpers.setLossesCount(this.totalCell$delegate, 0);
         result = f6.F_2.a;
         break;
      case 4:
         // The client is disconnected first; searchState itself is not cleared in this branch,
         // unlike cases 2 and 3.
         CoopClient coopClient = (CoopClient)this.searchState$delegate.getValue();
         if(coopClient != null) {
            coopClient.disconnect();
         }

         // The lobby holder takes a String here, while cases 0 to 3 store TRUE or null in it.
         this.lobbyState$delegate.setValue("lobby");
         DraftScreens.setStepCount(this.winCell$delegate, 0);
         DraftScreens.setStepOffset(this.totalCell$delegate, 0);
         DraftScreens.setBoolValue(this.roomState$delegate, false);
         result = f6.F_2.a;
         break;
      case 5:
         CoopClient otherCoopClient = (CoopClient)this.searchState$delegate.getValue();
         // Identical to case 4.
         if(otherCoopClient != null) {
            otherCoopClient.disconnect();
         }

         this.lobbyState$delegate.setValue("lobby");
         DraftScreens.setStepCount(this.winCell$delegate, 0);
         DraftScreens.setStepOffset(this.totalCell$delegate, 0);
         DraftScreens.setBoolValue(this.roomState$delegate, false);
         result = f6.F_2.a;
         break;
      default:
         // Kind 6 zeroes both counters and sets the search flag before creating the session, and
         // clears the lobby text to an empty string.
         OnlineMatchKt.setScoreValue(this.winCell$delegate, 0);
         OnlineMatchKt.setTimerValue(this.totalCell$delegate, 0);
         this.searchState$delegate.setValue(Boolean.TRUE);
         this.lobbyState$delegate.setValue("");
         LobbySession session = new LobbySession();
         this.roomState$delegate.setValue(session);
         // connect is called after the session is stored in roomState, so a disconnect path
         // reading that holder can reach it.
         session.connect("MATCHMAKE");
         result = f6.F_2.a;
      }

      return result;
   }
}
