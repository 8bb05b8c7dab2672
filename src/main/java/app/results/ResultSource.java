/*
 * Supplies a result on demand, as an untyped Object that callers cast.
 */
package app.results;

public interface ResultSource {
    Object getResult();
}
