package ralrimex.ui

import app.ads2.RemoteConfigHelperImpl

/**
 * Reads the Remote Config boolean stored under [key]; the argument is ignored.
 */
class RemoteFlagLookup(val handler: RemoteConfigHelperImpl, val key: String) : (String) -> Boolean {

    /**
     * The value is read on every call, not cached at construction.
     */
    override fun invoke(arg: String): Boolean {
        return handler.remoteConfig.getBoolean(key)
    }

}
