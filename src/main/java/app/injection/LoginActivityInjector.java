package app.injection;

/**
 * Implemented by InjectableBase; LoginActivityContextListener casts the component to it. LoginActivity
 * has no fields to inject.
 */
public interface LoginActivityInjector {
}
