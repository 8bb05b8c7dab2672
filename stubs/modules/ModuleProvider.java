/* Stand-in for the dependency injector's provided value. */
package modules;

public interface ModuleProvider {
}
