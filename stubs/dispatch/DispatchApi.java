/* Stand-in for Play services' dispatch API whose calls name apps by id. */
package dispatch;

public final class DispatchApi {
}
