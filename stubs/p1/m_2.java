/*
 * Stand-in for Room's invalidation tracker as actions.TaskRunnable (block 1) resets it: the served
 * Room keeps these fields private. No constructor of TaskRunnable selects block 1.
 */
package p1;

public class m_2 {
    /** Whether the tracker has set up its triggers. */
    public boolean f;

    /** The tables being observed. */
    public final ObservedTables h;

    public m_2(int tableCount) {
        this.h = new ObservedTables(tableCount);
    }

    public static class ObservedTables {
        /** Whether each table has its trigger. */
        public final boolean[] b;

        /** Whether the triggers must be synced. */
        public boolean d;

        public ObservedTables(int tableCount) {
            this.b = new boolean[tableCount];
        }
    }
}
