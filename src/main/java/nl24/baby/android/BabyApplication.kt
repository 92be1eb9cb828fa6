package nl24.baby.android

import android.os.Build
import app.data.LocalStore
import app.injection.BabyApplicationBase
import app.injection.BabyImageCacheBuilderFactory
import app.injection.BabyImageLoaderCacheFactory
import app.network.ApolloHolder
import app.network.TokenStorage
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import javax.inject.Inject

@Suppress("unused")
class BabyApplication : BabyApplicationBase(), ImageLoaderFactory {

  @Inject lateinit var apiStorage: TokenStorage
  @Inject lateinit var apolloClient: S.b_2
  @Inject lateinit var adRepository: LocalStore

  override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this).apply {
    // The caches are built lazily: each factory runs on first access instead of while the application
    // is created.
    memoryCache(BabyImageLoaderCacheFactory(this@BabyApplication))
    diskCache(BabyImageCacheBuilderFactory(this@BabyApplication))
    // copy of the default request options with the policy set to ENABLED
    networkCachePolicy(CachePolicy.ENABLED)
    // the decoder factory depends on the API level
    val registry = ComponentRegistry.Builder()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      registry.add(ImageDecoderDecoder.Factory())
    } else {
      registry.add(GifDecoder.Factory())
    }
    components(registry.build())
  }.build()

  override fun onCreate() {
    // The lateinit fields throw if read before injection, so ApolloHolder is filled only after
    // super.onCreate().
    super.onCreate()

    // setup apollo client
    ApolloHolder.apiStorage = apiStorage
    ApolloHolder.apolloClient = apolloClient

    adRepository.removeOldViewCounts()
  }
}
