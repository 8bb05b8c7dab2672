/* Stand-in for Play services' call made with a client and the task source it completes. */
package packs;

public interface SessionCall {
    void accept(Object client, Object taskSource);
}
