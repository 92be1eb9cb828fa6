package app.injection

/** The application module whose provider methods DependencyContainer's branches inline. */
class AppModule
