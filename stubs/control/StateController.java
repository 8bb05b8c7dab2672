/* Stand-in for the Cast SDK's controller that updates its views from the session state. */
package control;

public final class StateController {
    public int updates;
    public boolean lastForced;

    public void update(boolean force) {
        updates++;
        lastForced = force;
    }
}
