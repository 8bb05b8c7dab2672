/*
 * Receives each result as an untyped Object, one call per result.
 */
package app.results;

public interface ResultListener {
    void onResult(Object result);
}
