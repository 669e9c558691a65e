/*
 * Resolves which draft slot a player takes. invoke reads a DraftState from albumsState and does
 * nothing when it is null. Otherwise it asks SquadRules for the player's eligible slots. With at
 * most one slot it hands that slot to DraftScreens.handlePickSelected, together with every held
 * state holder, the dao, the sound player and the board generator. With several slots it stores
 * the player and the candidate list in holders, so a choice can be made later.
 */
package app.match;

import com.seltevan.data.db.AlbumDao;

import app.game3.DraftState;
import app.game3.Player;
import app.catalogue.BoardGenerator;
import app.catalogue.SoundPlayer;
import app.draft.DraftScreens;
import app.rules.SquadRules;

import java.util.ArrayList;

public final class AlbumLoader implements s6.a_2 {
    public final Player scope;
    public final S.X_2 albumsState;
    public final SoundPlayer dataSource;
    public final AlbumDao albumDao;
    public final C6.x_2 coroutineScope;
    public final S.X_2 selectedState;
    public final S.X_2 indexState;
    public final S.X_2 listState;
    public final S.X_2 countState;
    public final S.X_2 pageState;
    public final S.X_2 sortState;
    public final S.X_2 filterState;
    public final S.X_2 searchState;
    public final S.X_2 flagState;
    public final BoardGenerator itemState;

    /**
     * Stores fifteen collaborators unchanged. invoke reads the holders on each call, so their
     * current values decide the outcome, not the values they had at construction.
     */
    public AlbumLoader(Player player, S.X_2 mutableState, SoundPlayer soundPlayer, AlbumDao albumDao, C6.x_2 coroutineScope, S.X_2 mutableState2, S.X_2 mutableState3, S.X_2 mutableState4, S.X_2 mutableState5, S.X_2 mutableState6, S.X_2 mutableState7, S.X_2 mutableState8, S.X_2 mutableState9, S.X_2 mutableState10, BoardGenerator boardGenerator) {
        this.scope = player;
        this.albumsState = mutableState;
        this.dataSource = soundPlayer;
        this.albumDao = albumDao;
        this.coroutineScope = coroutineScope;
        this.selectedState = mutableState2;
        this.indexState = mutableState3;
        this.listState = mutableState4;
        this.countState = mutableState5;
        this.pageState = mutableState6;
        this.sortState = mutableState7;
        this.filterState = mutableState8;
        this.searchState = mutableState9;
        this.flagState = mutableState10;
        this.itemState = boardGenerator;
    }

    @Override
    public final Object invoke() {
        S.X_2 mutableState = this.albumsState;
        DraftState draftState = (DraftState) mutableState.getValue();
        if (draftState != null) {
            Player player = this.scope;
            ArrayList eligibleSlots = SquadRules.getEligibleSlots(draftState, player);
            int size = eligibleSlots.size();
            S.X_2 mutableState2 = this.listState;
            // A single candidate slot is picked directly; several let the user choose
            if (size <= 1) {
                // A null result from g6.l_2.P0 skips the pick entirely and leaves all state
                // untouched.
                Integer num = (Integer) g6.l_2.P0(eligibleSlots);
                if (num != null) {
                    int slotIndex = num.intValue();
                    // Argument order matters here: albumsState goes in the fourth position,
                    // between the coroutine scope and selectedState, and the player and the slot
                    // index come last.
                    DraftScreens.handlePickSelected(this.dataSource, this.albumDao, this.coroutineScope, mutableState, this.selectedState, this.indexState, mutableState2, this.countState, this.pageState, this.sortState, this.filterState, this.searchState, this.flagState, this.itemState, player, slotIndex);
                }
            } else {
                // indexState receives the Player object itself, not an index, and listState
                // receives the ArrayList whose elements are cast to Integer above.
                this.indexState.setValue(player);
                mutableState2.setValue(eligibleSlots);
            }
        }
        // Returns f6.F_2.a on every path, including when the draft state is null.
        return f6.F_2.a;
    }
}
