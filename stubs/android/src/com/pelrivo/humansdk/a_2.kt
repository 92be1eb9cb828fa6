// Stand-in for the 3-D model viewer SDK's credentials store (obfuscated a_2 of com.pelrivo.humansdk, not in the sources):
// d(secret, apiKey) takes the credentials FeedFragment read from the manifest; no key service is reached, so none
// is kept.
package com.pelrivo.humansdk

object a_2 {
    @JvmStatic fun d(secret: String?, apiKey: String?) {}
}
