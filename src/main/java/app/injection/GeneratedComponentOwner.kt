package app.injection

import dagger.hilt.android.internal.managers.ComponentSupplier

/** Creates a component on get(); the application's component manager calls it once. */
interface GeneratedComponentOwner<T : Any> : ComponentSupplier {
    override fun get(): T
}
