/* Stand-in for Play services' API descriptor and its client builder. */
package app.api;

public final class ApiDescriptor {
    /** Builds a client of type C with options O. */
    public static class ClientBuilder<C, O> {
    }
}
