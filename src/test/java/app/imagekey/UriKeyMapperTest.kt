/*
 * Calls UriKeyMapper.keyFor with Coil Options built from the application context and checks the
 * keys it returns. An https URI keys as its own string. An android.resource URI gets a suffix that
 * depends on the night-mode setting of the configuration.
 */
package app.imagekey

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import coil.request.Options
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The image cache key: plain URIs key as themselves, resource URIs also by night mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UriKeyMapperTest {

    private fun keyFor(uri: Uri): String =
        UriKeyMapper().keyFor(uri, Options(ApplicationProvider.getApplicationContext()))

    /**
     * Points at a drawable in the app's package through the resource scheme, the package name and
     * a type/name path.
     */
    private val resourceUri = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://nl24.baby.android/drawable/ic_add")

    @Test
    fun httpUriKeysAsItself() {
        assertEquals("https://images.example.test/a.jpg", keyFor(Uri.parse("https://images.example.test/a.jpg")))
    }

    @Test
    @Config(qualifiers = "notnight")
    fun resourceUriInLightModeEndsIn16() {
        assertEquals("$resourceUri-16", keyFor(resourceUri))
    }
}
