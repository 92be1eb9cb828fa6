// Stand-in for Coil 2's ImageRequest under the short name the app uses (x.h): wraps the real request;
// a_2(context) is its builder (c = data, b() = crossfade, a() = the built Coil request).
package x

import android.content.Context
import coil.request.ImageRequest

class h(@JvmField val request: ImageRequest) {
    class a_2(private val context: Context) {
        @JvmField var c: Any? = null
        private var crossfade = false

        fun b(): a_2 = apply { crossfade = true }

        fun a(): ImageRequest = ImageRequest.Builder(context).data(c).crossfade(crossfade).build()
    }
}
