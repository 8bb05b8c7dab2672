/* Stand-in for the media engine's listener told after each round of events, with their flags. */
package adcore;

public interface IterationListener {
    void onIterationFinished(Object listener, FlagSet flags);
}
