package nl24.baby.android

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.GraphQLServer

/**
 * The app's image loading: BabyApplication is Coil's image-loader factory, so the loader Coil hands
 * out is the one BabyApplication builds (its memory cache, its decoders), and an image URL that the
 * GraphQL stand-in serves loads through it into a bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoaderJobTest {
    @Test
    fun aServedImageUrlLoadsThroughTheAppsLoader() {
        GraphQLServer.start(0).use { server ->
            val app = ApplicationProvider.getApplicationContext<Application>()
            val loader = Coil.imageLoader(app)
            assertTrue(loader.components.decoderFactories.any { it is ImageDecoderDecoder.Factory })
            assertTrue(loader.memoryCache != null)

            val url = server.url("/images/birthcard-1")
            // Coil runs a request's main-thread steps on the main looper, which this test thread drives.
            var result: ImageResult? = null
            loader.enqueue(ImageRequest.Builder(app).data(url).listener(
                onSuccess = { _, r -> result = r }, onError = { _, r -> result = r }).build())
            val deadline = System.currentTimeMillis() + 20_000
            while (result == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue("$result", result is SuccessResult)
            val success = result as SuccessResult
            val bitmap = (success.drawable as BitmapDrawable).bitmap
            assertTrue(bitmap.width > 0 && bitmap.height > 0)
            // The app's loader keeps what it loaded in its memory cache.
            assertEquals(bitmap, loader.memoryCache!![success.memoryCacheKey!!]?.bitmap)
        }
    }
}
