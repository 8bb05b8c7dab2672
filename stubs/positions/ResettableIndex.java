/* Stand-in for a library's index that actions.TaskRunnable (block 0) clears to -1. */
package positions;

public class ResettableIndex {
    public int index;
}
