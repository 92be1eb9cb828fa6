// Stand-in for the 3-D model viewer SDK's settings holder (obfuscated k_2 of com.pelrivo.humansdk, not in the sources):
// FeedFragment names the platform (t) and hands it the API key and secret from the manifest's meta-data
// (n(context, key, secret)). No key service is reached: the values are only kept for the viewer.
package com.pelrivo.humansdk

import android.content.Context

class k_2 {
    /** The platform the SDK runs as ("sdk"). */
    @JvmField var t: String? = null

    /** The API key. */
    @JvmField var n: String? = null

    /** The API secret. */
    @JvmField var m: String? = null

    /** Keeps the key and secret (read from the manifest) for the viewer. */
    fun n(context: Context, apiKey: String?, secret: String?) {
        n = apiKey
        m = secret
    }

    companion object {
        /** Read once to load the SDK's settings class. */
        @JvmField val y: Int = 0
    }

    /** The one settings instance. */
    object d_2 {
        @JvmField val a = k_2()
    }
}
