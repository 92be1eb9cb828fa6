/*
 * Launches the app with native graphics, so drawing the window's decor view into an ARGB bitmap
 * gives real pixels to search for the theme's colour. It then scrolls the carousel through its
 * semantics action rather than a swipe gesture, and reads the newest matching analytics event.
 */
package nl24.baby.android.ui.view.onboarding

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import app.theme.ColorPalette
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.analytics.FirebaseAnalytics
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** At the program's start the onboarding carousel shows its pages, in the app's theme (its page dots drawn in the
 *  theme's colour); swiping to one reports it, one-based. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobTest {
    @Test
    fun swipingToAPageShowsItAndReportsItOneBased() = StandIn().use { standIn ->
        val start = AppStart.launchApp()
        standIn.idle()
        // The bitmap is sized to the laid-out decor view; it only holds painted pixels because the
        // class runs in NATIVE graphics mode.
        val screen = start.window.decorView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
        val pixels = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
        // The match is on an exact ARGB value, so the colour must appear somewhere unblended.
        assertTrue(ColorPalette.neutralSlate.toArgb() in pixels)
        // The first node offering ScrollToIndex is taken as the carousel, and index 2 is its third
        // page.
        standIn.nodes(start).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!(2)
        standIn.idle()
        // Waits for the third page's title before reading the analytics events.
        standIn.waitForText(start, start.getString(R.string.welcome_title3))
        // Takes the last matching event, so an earlier report of the first page doesn't count.
        val event = FirebaseAnalytics.getInstance(start).events.last { it.name == "tutorial_page_view" }
        // Index 2 was scrolled to and is reported as 3.
        assertEquals(3, event.params!!.getInt("current_screen"))
        standIn.idle()
    }
}
