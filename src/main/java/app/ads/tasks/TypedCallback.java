/*
 * Empty generic marker interface with one type parameter and no methods.
 */
package app.ads.tasks;

public interface TypedCallback<ReceivedValueType extends Object> {}
