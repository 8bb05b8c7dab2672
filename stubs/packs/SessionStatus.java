/* Stand-in for Play asset delivery's pack statuses: 4 completed, 5 failed and 6 canceled end a session. */
package packs;

public final class SessionStatus {
    public static boolean isTerminal(int status) {
        return status == 4 || status == 5 || status == 6;
    }

    /** An update that comes after the session ended with another status. */
    public static boolean isStale(int stored, int update) {
        return isTerminal(stored) && stored != update;
    }
}
