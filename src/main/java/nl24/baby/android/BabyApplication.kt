package nl24.baby.android

import android.os.Build
import app.data.LocalStore
import app.injection.BabyApplicationBase
import app.injection.BabyImageCacheBuilderFactory
import app.injection.BabyImageLoaderCacheFactory
import app.network.ApolloHolder
import app.network.TokenStorage
import javax.inject.Inject

@Suppress("unused")
class BabyApplication : BabyApplicationBase(), m.h {

  @Inject lateinit var apiStorage: TokenStorage
  @Inject lateinit var apolloClient: S.b_2
  @Inject lateinit var adRepository: LocalStore

  override fun a(): m.i = m.g.a_2(this).apply {
    // lazy defers each factory call until first access instead of running it while the application
    // is created.
    c = lazy(BabyImageLoaderCacheFactory(this@BabyApplication))
    d = lazy(BabyImageCacheBuilderFactory(this@BabyApplication))
    // copy of the default request options with the policy set to ENABLED
    b = x.c_2.a(b, null, x.b_2.ENABLED, 16383)
    // the decoder factory depends on the API level
    val registry = m.b_2.a_2()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      registry.e.add(o.y_2.a_2())
    } else {
      registry.e.add(o.r_2.a_2())
    }
    e = registry.c()
  }.a()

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
