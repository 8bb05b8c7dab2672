/*
 * Stand-in for Room's invalidation tracker as actions.TaskRunnable (block 1) resets it: the served
 * Room keeps these fields private. No constructor of TaskRunnable selects block 1.
 */
package room;

public class InvalidationTracker {
    /** Whether the tracker has set up its triggers. */
    public boolean initialized;

    public final ObservedTableTracker observedTableTracker;

    public InvalidationTracker(int tableCount) {
        this.observedTableTracker = new ObservedTableTracker(tableCount);
    }

    public static class ObservedTableTracker {
        /** Whether each table has its trigger. */
        public final boolean[] triggerStates;

        /** Whether the triggers must be synced. */
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            this.triggerStates = new boolean[tableCount];
        }
    }
}
