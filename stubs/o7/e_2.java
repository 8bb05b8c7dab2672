/* Stand-in for Play services' Task, known here by its shrunk name: app.appset.AppSetIdSource returns one. */
package o7;

public abstract class e_2<TResult> {
}
