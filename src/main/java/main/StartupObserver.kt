package main

/** MainActivity's name for the observer it starts in onCreate: it refreshes the view models once a token migration is done. */
typealias StartupObserver = app.main.observers.TokenMigrationObserver
