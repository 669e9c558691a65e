/*
 * serializer() returns the shared SlotSerializer.INSTANCE, the serializer for Slot values.
 */
package app.game3;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer<Slot> serializer() {
        return SlotSerializer.INSTANCE;
    }
}
