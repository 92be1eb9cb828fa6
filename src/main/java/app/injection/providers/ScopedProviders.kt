package app.injection.providers

import app.injection.DependencyContainer

/** Scoped bindings of DependencyContainer: each id's branch runs once and its value is kept. */
object ScopedProviders {
    @JvmStatic
    fun <T : Any> indexedFlow(container: DependencyContainer, id: Int): u4.b_2<T> =
        u4.a_2.a(DependencyContainer.SwitchingProvider(container, id))
}
