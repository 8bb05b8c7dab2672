/* Stand-in for Play asset delivery's download session of a pack. */
package packs;

public final class SessionEntry {
    public final int sessionId;
    public final int appVersionCode;
    public final SessionState state;

    public SessionEntry(int sessionId, int appVersionCode, SessionState state) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.state = state;
    }
}
