/*
 * Releases whichever network client a shared MutableState holds, picking the client type by a kind
 * code: 0 BingoClient, 1 CareerClient, 2 CoopClient, 3 GuessWhoClient, anything else LobbySession.
 * Each branch disconnects the client, then cancels its coroutine scope, and does nothing if the
 * holder is empty.
 */
package app.match;

import app.net.BingoClient;
import app.net.CareerClient;
import app.net.CoopClient;
import app.net.GuessWhoClient;
import app.net.LobbySession;

public final class ResourceReleaser implements Releasable {
    private final MutableState holder;
    private final int kind;

    public ResourceReleaser(MutableState holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void release() {
        // The kind must match the type actually stored in the holder, or the cast throws
        // ClassCastException at release time. A null value passes any cast and is skipped.
        switch (this.kind) {
            case 0:
                {
                    BingoClient client = (BingoClient) this.holder.getValue();
                    if (client != null) {
                        // Disconnect comes before cancelling the scope, so disconnect runs while
                        // the client's scope has not yet been cancelled.
                        client.disconnect();
                        CoroutineLaunchers.cancelScope(client.scope, null);
                    }
                    break;
                }
            case 1:
                {
                    CareerClient client = (CareerClient) this.holder.getValue();
                    if (client != null) {
                        client.disconnect();
                        CoroutineLaunchers.cancelScope(client.scope, null);
                    }
                    break;
                }
            case 2:
                {
                    CoopClient client = (CoopClient) this.holder.getValue();
                    if (client != null) {
                        client.disconnect();
                        CoroutineLaunchers.cancelScope(client.scope, null);
                    }
                    break;
                }
            case 3:
                {
                    GuessWhoClient client = (GuessWhoClient) this.holder.getValue();
                    if (client != null) {
                        client.disconnect();
                        CoroutineLaunchers.cancelScope(client.scope, null);
                    }
                    break;
                }
            default:
                {
                    // The default branch needs no break because it is last, and it also handles
                    // codes above 3 and negative codes.
                    LobbySession client = (LobbySession) this.holder.getValue();
                    if (client != null) {
                        client.disconnect();
                        CoroutineLaunchers.cancelScope(client.scope, null);
                    }
                }
        }
    }
}
