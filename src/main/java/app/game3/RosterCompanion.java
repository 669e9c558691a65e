/*
 * serializer() returns the shared SquadSerializer.INSTANCE for Squad values.
 */
package app.game3;

import kotlinx.serialization.KSerializer;

public final class RosterCompanion {
    public final KSerializer<Squad> serializer() {
        return SquadSerializer.INSTANCE;
    }
}
