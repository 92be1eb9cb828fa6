package app.data

import app.ads.model.Ad

/**
 * Local store accessed by string keys.
 */
public interface LocalStore {

    public fun find(key: String): Ad?

    public fun load(key: String): Ad?

    public fun remove(key: String)

    public fun clear()

    public fun reset()

    /**
     * The only suspending member.
     */
    public suspend fun query()

    public fun flush()

    public fun close()
}
