/* Stand-in for Play asset delivery's task on a session; action 1 removes the ended session. */
package packs;

public final class SessionTask implements Runnable {
    public final SplitSessionManager manager;
    public final int sessionId;
    public final int action;

    public SessionTask(SplitSessionManager manager, int sessionId, int action) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1) {
            manager.sessions.remove(sessionId);
        }
    }
}
