/* Stand-in for Play services' app set ID info, known here by its shrunk name. */
package b6;

public final class b_2 {
    public final String id;
    public final int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
