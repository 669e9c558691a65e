/*
 * Declares an empty abstract class that has no fields, methods or behaviour.
 */
package app.match;

public abstract class ResultSwitchMap {
}
