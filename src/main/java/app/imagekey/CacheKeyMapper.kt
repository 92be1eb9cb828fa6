package app.imagekey

import x.l

/**
 * Converts a model to its cache key.
 */
fun interface CacheKeyMapper<T> {
    /**
     * The returned string names the cache entry for this model under these options.
     */
    fun keyFor(model: T, options: l): String
}
