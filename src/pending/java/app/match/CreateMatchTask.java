/*
 * Packs six different callbacks into one s6.a_2 class: invoke switches on kind and casts the
 * generic Object fields to whatever that branch needs. Kinds 0, 2 and 4 each handle a network
 * client held in a state (RoomClient, GuessWhoClient or LobbySession); kinds 1 and 3 only update
 * states and a job. Kind 5 comes from the launch constructor and starts a LobbyReceiver through
 * C6.z_2.r. Because a field's type changes with kind, its meaning is only fixed once kind is
 * known.
 */
package app.match;

import android.content.Context;

import com.seltevan.data.db.RunDao;

import app.welrara.WelraRaUtils;
import app.net.GuessWhoClient;
import app.net.LobbySession;
import net.RoomClient;

/* One of six match callbacks, selected by kind; the fields hold states or, for the last one, launch arguments. */
public final class CreateMatchTask implements s6.a_2 {
    /**
     * The first constructor sets 5; the second takes kind from its last argument, which should be
     * 0 to 4, because any other value reaches the default branch, whose casts to String, Context
     * and RunDao fit only the first constructor's fields.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * state is the one field typed S.X_2 because both constructors put a mutable state there: the
     * first constructor's fifth argument and the second constructor's first.
     */
    public final S.X_2 state;
    public final Object fifth;

    public CreateMatchTask(H6.e_2 scope, String str, Context context, String str2, S.X_2 mutableState, RunDao dao) {
        this.kind = 5;
        this.first = scope;
        this.second = str;
        this.third = context;
        this.fourth = str2;
        this.state = mutableState;
        this.fifth = dao;
    }

    /**
     * The first argument lands in state, not first; arguments two to six fill first through fifth.
     */
    public CreateMatchTask(S.X_2 mutableState, S.X_2 mutableState2, S.X_2 mutableState3, S.X_2 mutableState4, S.X_2 mutableState5, S.X_2 mutableState6, int i) {
        this.kind = i;
        this.state = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.third = mutableState4;
        this.fourth = mutableState5;
        this.fifth = mutableState6;
    }

    @Override
    public final Object invoke() {
        f6.F_2 unit = f6.F_2.a;
        switch (this.kind) {
            case 0: {
                WelraRaUtils.setShown(this.state, true);
                ((S.X_2) this.first).setValue(Boolean.TRUE);
                ((S.X_2) this.second).setValue("");
                ((S.X_2) this.third).setValue(Boolean.FALSE);
                ((S.X_2) this.fourth).setValue("");
                // For kind 0, fifth holds the RoomClient; the old client gets disconnect() before
                // its reference is overwritten and lost.
                S.X_2 clientState = (S.X_2) this.fifth;
                RoomClient current = (RoomClient) clientState.getValue();
                if (current != null) {
                    current.disconnect();
                }
                RoomClient client = new RoomClient();
                // The new client is stored in the state before connect("CREATE") is called on it.
                clientState.setValue(client);
                client.connect("CREATE");
                return unit;
            }
            case 1:
                GuessWhoScreens.setBotMode(this.state, true);
                // Besides setBotMode, kind 1 writes no state itself; the other five states go to
                // GuessWhoScreens.reportError with the tag "CREATE".
                GuessWhoScreens.reportError((S.X_2) this.first, (S.X_2) this.second, (S.X_2) this.third, (S.X_2) this.fourth, (S.X_2) this.fifth, "CREATE");
                return unit;
            case 2: {
                GuessWhoClient client = (GuessWhoClient) this.state.getValue();
                if (client != null) {
                    client.disconnect();
                }
                // After the disconnect, state, first and second become null, third returns to
                // "lobby", fourth is cleared through setConnecting(false) and fifth becomes "";
                // this reset happens whether or not a client existed.
                this.state.setValue(null);
                ((S.X_2) this.first).setValue(null);
                ((S.X_2) this.second).setValue(null);
                ((S.X_2) this.third).setValue("lobby");
                GuessWhoScreens.setConnecting((S.X_2) this.fourth, false);
                ((S.X_2) this.fifth).setValue("");
                return unit;
            }
            case 3: {
                int noneIndex = GuessWhoScreens.NONE_INDEX;
                // As in ClearCallbackTask, c(null) is called only when a job is stored, and the
                // states are reset either way.
                C6.b0_2 job = (C6.b0_2) this.state.getValue();
                if (job != null) {
                    job.c(null);
                }
                Boolean off = Boolean.FALSE;
                ((S.X_2) this.first).setValue(off);
                ((S.X_2) this.second).setValue(null);
                ((S.X_2) this.third).setValue(null);
                ((S.X_2) this.fourth).setValue("lobby");
                ((S.X_2) this.fifth).setValue(off);
                return unit;
            }
            case 4: {
                // REMATCH is sent only when a session exists, but the states still move to
                // "waiting", "Next round..." and three false flags.
                LobbySession session = (LobbySession) this.state.getValue();
                if (session != null) {
                    session.send("REMATCH");
                }
                ((S.X_2) this.first).setValue("waiting");
                ((S.X_2) this.second).setValue("Next round...");
                Boolean off = Boolean.FALSE;
                ((S.X_2) this.third).setValue(off);
                ((S.X_2) this.fourth).setValue(off);
                ((S.X_2) this.fifth).setValue(off);
                return unit;
            }
            default: {
                // The receiver gets the strings from second and fourth, the Context from third,
                // state, the RunDao from fifth and a final null; C6.z_2.r then receives the scope
                // kept in first.
                LobbyReceiver lobby = new LobbyReceiver((String) this.second, (Context) this.third, (String) this.fourth, this.state, (RunDao) this.fifth, null);
                C6.z_2.r((H6.e_2) this.first, null, lobby, 3);
                return unit;
            }
        }
    }
}
