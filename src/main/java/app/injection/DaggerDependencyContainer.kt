package app.injection

/** The application component's base: DependencyContainer implements its entry points. */
abstract class DaggerDependencyContainer : ApplicationEntryPointBase()
