/*
 * serializer() returns the shared PlayerSerializer.INSTANCE for Player values.
 */
package app.game3;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    public final KSerializer<Player> serializer() {
        return PlayerSerializer.INSTANCE;
    }
}
