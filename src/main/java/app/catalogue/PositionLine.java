package app.catalogue;

/** PositionLine (app.catalogue): the common base of the Idle, Active(days) and Paused states. */
public abstract class PositionLine {
}
