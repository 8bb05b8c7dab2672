/* Stand-in for the dependency injector's provider of a value. */
package inject;

public interface ContextProvider {
    Object get();
}
