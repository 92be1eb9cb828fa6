package app.injection.providers

import app.injection.DependencyContainer
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** Scoped bindings of DependencyContainer: each id's branch runs once and its value is kept. */
object ScopedProviders {
    @JvmStatic
    fun <T : Any> indexedFlow(container: DependencyContainer, id: Int): Provider<T> =
        DoubleCheck.provider(DependencyContainer.SwitchingProvider(container, id))
}
