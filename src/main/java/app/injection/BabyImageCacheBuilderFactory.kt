/*
 * Builds a Coil disk cache in an images subfolder of the app's cache directory, capped by a share
 * of disk space.
 */
package app.injection

import coil.disk.DiskCache
import kotlin.jvm.internal.Lambda
import nl24.baby.android.BabyApplication

internal class BabyImageCacheBuilderFactory(private val application: BabyApplication) : Lambda<DiskCache>(0), () -> DiskCache {
    override fun invoke(): DiskCache {
        // Each call builds a new DiskCache instance over the same folder.
        val cacheDirectory = application.cacheDir.resolve("images")
        return DiskCache.Builder()
            .directory(cacheDirectory)
            .maxSizePercent(0.02) // Use 2% disk space
            .build()
    }
}
