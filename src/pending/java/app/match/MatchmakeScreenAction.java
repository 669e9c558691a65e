/*
 * Holds a BoardGenerator, two DAOs, a mode string, a player list and a completion callback. When
 * invoked, it passes all six, together with the composer, to DraftScreens.DraftScreen and returns
 * f6.F_2.a.
 */
package app.match;

import app.catalogue.BoardGenerator;
import app.draft.DraftScreens;
import com.seltevan.data.db.AlbumDao;
import com.seltevan.data.db.OnlineMatchDao;
import java.util.List;

public final class MatchmakeScreenAction implements s6.e_2 {
    public final BoardGenerator viewModel;
    public final AlbumDao albumDao;
    public final OnlineMatchDao onlineMatchDao;
    public final String mode;
    public final List players;
    public final s6.a_2 onDone;

    public MatchmakeScreenAction(BoardGenerator viewModel, AlbumDao albumDao, OnlineMatchDao onlineMatchDao,
            String mode, List players, s6.a_2 onDone, int unused) {
        this.viewModel = viewModel;
        this.albumDao = albumDao;
        this.onlineMatchDao = onlineMatchDao;
        this.mode = mode;
        this.players = players;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        S.o_2 composer = (S.o_2) o;
        ((Integer) o1).getClass();
        int changedBits = S.d_2.Z(1);
        BoardGenerator viewModel = this.viewModel;
        List players = this.players;
        s6.a_2 onDone = this.onDone;
        // The second argument only has to be a non-null Integer, since the cast and getClass above
        // throw otherwise. Its value is replaced by S.d_2.Z(1).
        DraftScreens.DraftScreen(viewModel, albumDao, onlineMatchDao, mode, players, onDone, composer, changedBits);
        return f6.F_2.a;
    }
}
