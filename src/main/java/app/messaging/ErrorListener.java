/*
 * Single callback that receives an Exception when an error is reported.
 */
package app.messaging;

public interface ErrorListener {
    void onError(Exception exc);
}
