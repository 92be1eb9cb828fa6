package app.function

/** The common supertype of the app's function interfaces: a function returning R (Kotlin's Function). */
typealias ChangeHandler<R> = Function<R>
