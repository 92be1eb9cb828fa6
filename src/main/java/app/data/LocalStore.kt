package app.data

import app.model.Ad

/**
 * Local store accessed by string keys.
 */
public interface LocalStore {

    public fun find(key: String): Ad

    public fun load(key: String): Ad

    public fun remove(key: String)

    public fun clear()

    public fun reset()

    /**
     * The only suspending member, and the only one that may return null.
     */
    public suspend fun query(): Ad?

    public fun flush()
}
