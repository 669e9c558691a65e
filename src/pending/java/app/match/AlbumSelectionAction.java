/*
 * A one-argument callback that takes an Integer index and forwards a pick to
 * DraftScreens.handlePickSelected, but only when a player is held and the index is allowed. It
 * reads the Player from captureSuccess and the allowed indices from the list in canReadStorage. It
 * then passes the repository, DAO, scope, every state holder, the player and the index on
 * unchanged. Otherwise it does nothing, and in both cases it returns f6.F_2.a.
 */
package app.match;

import app.catalogue.AlbumRepository;
import app.catalogue.BoardGenerator;
import app.draft.DraftScreens;
import app.game3.Player;
import com.seltevan.data.db.AlbumDao;
import java.util.List;

public final class AlbumSelectionAction implements s6.c_2 {
   public final S.X_2 totalCount$delegate;
   public final AlbumDao albumDao;
   public final S.X_2 capturedState$delegate;
   /**
    * Holds the Player a pick applies to, or null when there is none.
    */
   public final S.X_2 captureSuccess;
   /**
    * Holds a List whose contains check decides which indices may be picked.
    */
   public final S.X_2 canReadStorage;
   public final S.X_2 errorState$delegate;
   public final S.X_2 imagesLoading$delegate;
   public final S.X_2 isLoading$delegate;
   public final S.X_2 itemsLoaded$delegate;
   public final S.X_2 page$delegate;
   public final BoardGenerator queryState$delegate;
   public final AlbumRepository repository;
   public final C6.x_2 scope;
   public final S.X_2 targetLabel;

   public AlbumSelectionAction(S.X_2 captureSuccess, S.X_2 canReadStorage, AlbumRepository repository, AlbumDao albumDao, C6.x_2 scope, S.X_2 itemsLoaded$delegate, S.X_2 imagesLoading$delegate, S.X_2 page$delegate, S.X_2 totalCount$delegate, S.X_2 isLoading$delegate, S.X_2 errorState$delegate, S.X_2 capturedState$delegate, S.X_2 targetLabel, BoardGenerator queryState$delegate) {
      this.captureSuccess = captureSuccess;
      this.canReadStorage = canReadStorage;
      this.repository = repository;
      this.albumDao = albumDao;
      this.scope = scope;
      this.itemsLoaded$delegate = itemsLoaded$delegate;
      this.imagesLoading$delegate = imagesLoading$delegate;
      this.page$delegate = page$delegate;
      this.totalCount$delegate = totalCount$delegate;
      this.isLoading$delegate = isLoading$delegate;
      this.errorState$delegate = errorState$delegate;
      this.capturedState$delegate = capturedState$delegate;
      this.targetLabel = targetLabel;
      this.queryState$delegate = queryState$delegate;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be an Integer; any other type fails this cast with ClassCastException.
      Integer index = (Integer)value;
      int intValue = index;
      Player player = (Player)this.captureSuccess.getValue();
      // A null player short-circuits before the list is read. contains matches by Integer equals,
      // so index 3 passes only if the list holds 3.
      if(player != null && ((List)this.canReadStorage.getValue()).contains(index)) {
         // captureSuccess and canReadStorage are passed on as well, so the handler can update the
         // player and the allowed list.
         DraftScreens.handlePickSelected(this.repository, this.albumDao, this.scope, this.itemsLoaded$delegate, this.imagesLoading$delegate, this.captureSuccess, this.canReadStorage, this.page$delegate, this.totalCount$delegate, this.isLoading$delegate, this.errorState$delegate, this.capturedState$delegate, this.targetLabel, this.queryState$delegate, player, intValue);
      }

      return f6.F_2.a;
   }
}
