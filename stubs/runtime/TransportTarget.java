/* Stand-in for the data transport's context of events: the backend and priority they go with. */
package runtime;

public record TransportTarget(String backendName, int priority) {
}
