/*
 * A no-argument callback whose kind chooses how it acts on four shared mutable state holders and a
 * close callback. For kind 0, when a search is running it clears both flags, disconnects the
 * client held in roomState and empties both holders; when no search is running it only calls
 * onClose. Any other kind always resets the flags, marks the guest not ready, disconnects the
 * session held in selectedState, clears that holder and then calls onClose.
 */
package app.match;

import app.net.CareerClient;
import app.net.LobbySession;

public final class CancelSearchAction implements s6.a_2 {
   /**
    * Selects the branch in invoke: 0 for the search-cancel path, any other value for the
    * lobby-leave path.
    */
   public final int kind;
   public final androidx.compose.runtime.MutableState isSearching$delegate;
   public final androidx.compose.runtime.MutableState isOpen$delegate;
   public final s6.a_2 onClose;
   public final androidx.compose.runtime.MutableState roomState$delegate;
   public final androidx.compose.runtime.MutableState selectedState$delegate;

   public CancelSearchAction(s6.a_2 onClose, androidx.compose.runtime.MutableState isSearching$delegate, androidx.compose.runtime.MutableState isOpen$delegate, androidx.compose.runtime.MutableState roomState$delegate, androidx.compose.runtime.MutableState selectedState$delegate, int kind) {
      this.kind = kind;
      this.onClose = onClose;
      this.isSearching$delegate = isSearching$delegate;
      this.isOpen$delegate = isOpen$delegate;
      this.roomState$delegate = roomState$delegate;
      this.selectedState$delegate = selectedState$delegate;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         androidx.compose.runtime.MutableState searching = this.isSearching$delegate;
         // onClose runs only when no search is running, so a first press during a search only
         // stops the search and a later press closes.
         if(((Boolean)searching.getValue()).booleanValue()) {
            Boolean off = Boolean.FALSE;
            searching.setValue(off);
            this.isOpen$delegate.setValue(off);
            // roomState may hold null when no client was made; the null check skips the
            // disconnect, and the holder is cleared either way.
            CareerClient client = (CareerClient)this.roomState$delegate.getValue();
            if(client != null) {
               client.disconnect();
            }

            // Both holders are reset after the disconnect, so later reads find no stale client or
            // selection.
            this.roomState$delegate.setValue(null);
            this.selectedState$delegate.setValue(null);
         } else {
            this.onClose.invoke();
         }

         result = f6.F_2.a;
         break;
      default:
         androidx.compose.runtime.MutableState searchingState = this.isSearching$delegate;
         Boolean closed = Boolean.FALSE;
         searchingState.setValue(closed);
         this.isOpen$delegate.setValue(closed);
         // In this branch roomState is passed to setGuestReady, so here it holds guest-ready state
         // rather than a client.
         OnlineMatchKt.setGuestReady(this.roomState$delegate, false);
         LobbySession session = (LobbySession)this.selectedState$delegate.getValue();
         if(session != null) {
            session.disconnect();
         }

         this.selectedState$delegate.setValue(null);
         // onClose is called last, after the session has been released and the holder cleared.
         this.onClose.invoke();
         result = f6.F_2.a;
      }

      return result;
   }
}
