/*
 * Builds Coil cache keys for Uri models. Most keys are the URI's string form. android.resource
 * URIs get their night-mode bits appended, so light and dark versions are cached separately.
 */
package app.imagekey

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

class UriKeyMapper : CacheKeyMapper<Any> {

    override fun keyFor(model: Any, options: Options): String {
        // A model that is not a Uri throws ClassCastException here.
        val uri = model as Uri

        if (ContentResolver.SCHEME_ANDROID_RESOURCE != uri.scheme) {
            return uri.toString()
        }

        // Resource URIs also carry the current night-mode bits.
        val conf = options.context.resources.configuration
        val theme = conf.uiMode

        // For example, in night mode the bits are UI_MODE_NIGHT_YES (32), so the key ends in
        // "-32".
        return "$uri-${theme and Configuration.UI_MODE_NIGHT_MASK}"
    }
}
