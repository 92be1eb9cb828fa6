package app.injection;

/**
 * Implemented by InjectableBase; ReportActivityContextListener casts the component to it. ReportActivity
 * has no fields to inject.
 */
public interface ReportActivityInjector {
}
