/*
 * Receives the Exception that ended a failed task.
 */
package app.tasks;

public interface FailureCallback {
    void onFailure(Exception exception);
}
