/* Stand-in for the Kotlin runtime's platform helper that adds a suppressed exception. */
package app.ads.core;

public final class SuppressedExceptions {
    public static final SuppressedExceptions INSTANCE = new SuppressedExceptions();

    public void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
