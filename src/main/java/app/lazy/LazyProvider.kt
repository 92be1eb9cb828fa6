/*
 * Holds one dependency container and builds it the first time get is called, from an AppModule and
 * the factory's owner. Later calls on any thread return the same instance. The volatile field
 * together with the lock gives every caller one shared instance.
 */
package app.lazy

import app.injection.AppModule
import app.injection.ApplicationContextHolder
import app.injection.DependencyContainer
import app.injection.DependencyContainerFactory
import app.injection.GeneratedComponentOwner

internal class LazyProvider(
    private val factory: DependencyContainerFactory,
) : GeneratedComponentOwner<Any> {
    @Volatile
    private var value: Any? = null
    private val lock = Any()

    // Double-checked locking: the container is created once on first access.
    override fun get(): Any {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read.
        val currentValue = value

        return currentValue
            ?: synchronized(lock) {
                // The field is checked again under the lock, so two threads that both saw null do
                // not build two containers.
                value
                    ?: run {
                        val applicationContextHolder =
                            ApplicationContextHolder(current = factory.owner)
                        val appModule = AppModule()

                        val created = DependencyContainer(
                            module = appModule,
                            applicationContextHolder = applicationContextHolder,
                        )
                        // The container is stored in the volatile field before it is returned, so
                        // other threads see it fully built.
                        value = created
                        created
                    }
            }
    }
}
