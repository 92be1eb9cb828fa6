/*
 * Hosts CardYouTube at 320 by 180 dp in a bare ComponentActivity and reads the address that the
 * single WebView inside it last loaded. The given link has a short-link host and a t=5 query,
 * while the expected address keeps only the id from the path, under the embed path, with the query
 * dropped.
 */
package app.composables

import android.app.Application
import android.content.ComponentName
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import community.views
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A feed card's video: the id taken from its address is loaded as the embedded player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardYouTubeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theVideosIdIsLoadedInTheWebView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Registering ComponentActivity with the shadow package manager lets ActivityScenario
        // resolve and launch it under the plain Application.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        var loaded: String? = null
        val scenario = ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent { CardYouTube(Modifier.size(320.dp, 180.dp), "https://youtu.be/abcdefghijk?t=5") }
        }
        // Waiting for idle lets composition create the WebView and issue its load before the view
        // tree is searched.
        compose.waitForIdle()
        // single() fails the test if the card yields zero or several web views.
        scenario.onActivity { loaded = shadowOf(views(it.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl }
        assertEquals("https://www.youtube.com/embed/abcdefghijk", loaded)
    }
}
