/*
 * Stand-in for a library class known here only by its shrunk name actions.e.c: actions.TaskRunnable
 * (block 0) clears its index n to -1.
 */
package actions;

public class e_2 {
    public static class c_2 {
        public int n;
    }
}
