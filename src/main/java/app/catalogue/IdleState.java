/*
 * Singleton PositionLine case with no data, shared through INSTANCE.
 */
package app.catalogue;

public final class IdleState extends PositionLine {
    public static final IdleState INSTANCE = new IdleState();
}
