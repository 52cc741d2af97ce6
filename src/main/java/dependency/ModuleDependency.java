package dependency;

/**
 * The app module instance the component is built with. The bindings that depend on it only check
 * that it is present; it carries no state.
 */
public final class ModuleDependency {
}
