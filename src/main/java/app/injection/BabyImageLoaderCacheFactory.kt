/*
 * Builds a Coil memory cache from the application context. It is capped at a share of memory and
 * exposed as a zero-argument function.
 */
package app.injection

import coil.memory.MemoryCache
import kotlin.jvm.internal.Lambda
import nl24.baby.android.BabyApplication

internal class BabyImageLoaderCacheFactory(private val application: BabyApplication) : Lambda<MemoryCache>(0), () -> MemoryCache {
    override fun invoke(): MemoryCache {
        return MemoryCache.Builder(application)
            .maxSizePercent(0.25) // Use 25% of memory
            .build()
    }
}
