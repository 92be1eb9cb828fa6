// Stand-in for the 3-D model viewer SDK's credentials store (obfuscated a_2 of com.pelrivo.humansdk, not in the sources):
// d(secret, apiKey) keeps the credentials FeedFragment read from the manifest, for the viewer screen.
package com.pelrivo.humansdk

object a_2 {
    @JvmStatic var secret: String? = null
        private set

    @JvmStatic var apiKey: String? = null
        private set

    @JvmStatic fun d(secret: String?, apiKey: String?) {
        this.secret = secret
        this.apiKey = apiKey
    }
}
