/* Stand-in for the dependency injector's module of a provided value. */
package modules;

public final class ModuleConfig {
}
