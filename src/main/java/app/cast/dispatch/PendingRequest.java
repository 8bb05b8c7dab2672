/*
 * Holds one request's id until finish records its status and result.
 */
package app.cast.dispatch;

/**
 * A Cast request waiting for its answer; finishing it with a status code ends the wait, and its id
 * becomes -1.
 */
public final class PendingRequest {
    /**
     * Static, so one lock guards finish across every PendingRequest instance.
     */
    public static final Object LOCK = new Object();

    public long requestId;
    public int statusCode;
    public Object result;

    public PendingRequest(long requestId) {
        this.requestId = requestId;
    }

    public void finish(int statusCode, Object result) {
        synchronized (LOCK) {
            this.statusCode = statusCode;
            this.result = result;
            // Set inside the same lock as the status and result, so the three fields change
            // together.
            this.requestId = -1L;
        }
    }
}
