/*
 * Exposes one accessor, which returns the Exception a failed task holds.
 */
package app.tasks;

/**
 * A task that has finished; a failed one holds its exception.
 */
public interface TaskHandle {
    Exception getException();
}
