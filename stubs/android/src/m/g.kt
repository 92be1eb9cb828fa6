// Stand-in for Coil 2's ImageLoader.Builder under the short name the app uses (m.g): a_2(context)
// starts it, b holds the default request options, c/d the memory and disk caches, e the components;
// a() builds a real Coil ImageLoader from them.
package m

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import coil.intercept.Interceptor
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions

class g private constructor(private val context: Context) {
    @JvmField var b: DefaultRequestOptions = DefaultRequestOptions()
    @JvmField var c: Lazy<MemoryCache?>? = null
    @JvmField var d: Lazy<DiskCache?>? = null
    @JvmField var e: ComponentRegistry = ComponentRegistry()

    fun a(): i {
        val options = b
        val builder = ImageLoader.Builder(context)
            .interceptorDispatcher(options.interceptorDispatcher)
            .fetcherDispatcher(options.fetcherDispatcher)
            .decoderDispatcher(options.decoderDispatcher)
            .transformationDispatcher(options.transformationDispatcher)
            .transitionFactory(options.transitionFactory)
            .precision(options.precision)
            .bitmapConfig(options.bitmapConfig)
            .allowHardware(options.allowHardware)
            .allowRgb565(options.allowRgb565)
            .placeholder(options.placeholder)
            .error(options.error)
            .fallback(options.fallback)
            .memoryCachePolicy(options.memoryCachePolicy)
            .diskCachePolicy(options.diskCachePolicy)
            .networkCachePolicy(options.networkCachePolicy)
            .components(e)
        c?.let { memory -> builder.memoryCache { memory.value } }
        d?.let { disk -> builder.diskCache { disk.value } }
        return Loader(builder.build())
    }

    private class Loader(private val loader: ImageLoader) : i, ImageLoader by loader {
        override val h_2: List<Interceptor> get() = loader.components.interceptors
    }

    companion object {
        @JvmStatic fun a_2(context: Context): g = g(context)
    }
}
