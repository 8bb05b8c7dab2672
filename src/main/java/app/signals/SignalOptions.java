package app.signals;

/**
 * Options of a signal request; choosing the ResultCallable constructor that takes them selects the
 * tags lookup.
 */
public final class SignalOptions {
}
