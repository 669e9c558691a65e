/*
 * Singleton PositionLine case with no data, shared through INSTANCE.
 */
package app.catalogue;

public final class PausedState extends PositionLine {
    public static final PausedState INSTANCE = new PausedState();
}
