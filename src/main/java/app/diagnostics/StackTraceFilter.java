/*
 * Single-method contract mapping a stack trace array to a filtered array.
 */
package app.diagnostics;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr);
}
