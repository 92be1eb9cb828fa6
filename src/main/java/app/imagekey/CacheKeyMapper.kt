package app.imagekey

import coil.request.Options

/**
 * Converts a model to its cache key.
 */
fun interface CacheKeyMapper<T> {
    /**
     * The returned string names the cache entry for this model under these options.
     */
    fun keyFor(model: T, options: Options): String
}
