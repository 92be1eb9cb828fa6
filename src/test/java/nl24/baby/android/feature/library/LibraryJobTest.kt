/*
 * Walks a signed-in user through the knowledge library in MainActivity against a StandIn on
 * AppStart.PORT. The bottom navigation selects the cards graph, a tap on the cards tool lands on
 * the library list, a category opens the details screen, and navigating up and tapping the search
 * hint opens the search screen. Each step is checked through the nav controller's current
 * destination, the recorded Firebase Analytics events and the Robolectric shadow of the visible
 * WebView. The shadow only records what was asked of it, so loadPage calls the WebViewClient
 * callbacks by hand to finish a load.
 */
package nl24.baby.android.feature.library

import android.app.Activity
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import community.StandIn
import community.views
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user opens the knowledge library from MainActivity's tools tab (the hub's card); the library's
 * fragments are injected by the app's own components. A category card opens its pages in the library's browser; the
 * search field opens the search page.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryJobTest {
    @Test
    fun theToolsTabOpensTheLibraryWhoseCategoryShowsItsPages() = StandIn(AppStart.PORT).use { standIn ->
        val activity = standIn.start(standIn.signUp("reader@example.org").first)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.birth_cards_navigation_graph
        // Idled so the tab's screen is shown before the card is tapped by its text.
        standIn.idle()
        standIn.tap(activity, activity.getString(R.string.tool_title_cards))
        assertEquals(R.id.libraryListFragment, nav.currentDestination!!.id)
        val shown = standIn.shown(activity)
        // Every Category entry's name must be shown. The shown texts are passed as the failure
        // message, so a missing name can be spotted.
        assertTrue(shown.toString(), Category.entries.all { activity.getString(it.nameRes) in shown })

        // Read once here and checked after the tap through the same list, where last finds the
        // newest category click.
        val events = FirebaseAnalytics.getInstance(activity).events
        standIn.tap(activity, activity.getString(R.string.library_category_birth))
        assertEquals(R.id.libraryDetailsFragment, nav.currentDestination!!.id)
        assertEquals("Birth", events.last { it.name == "library_category_click" }.params!!.getString("category"))
        val page = shadowOf(webView(activity))
        assertEquals(activity.getString(R.string.library_url_birth), page.lastLoadedUrl)
        // The spinner shows while the page loads. After loadPage it is gone and the WebView is
        // fully opaque, with an alpha of 1.
        assertTrue(spinnerShown(standIn, activity))
        loadPage(standIn, activity)
        assertFalse(spinnerShown(standIn, activity))
        assertEquals(1f, webView(activity).alpha)

        nav.navigateUp()
        standIn.idle()
        standIn.tap(activity, activity.getString(R.string.library_search_hint))
        assertEquals(R.id.librarySearchFragment, nav.currentDestination!!.id)
        assertEquals(activity.getString(R.string.library_url_search), shadowOf(webView(activity)).lastLoadedUrl)
    }

    /**
     * A progress indicator is any semantics node that has ProgressBarRangeInfo set.
     */
    private fun spinnerShown(standIn: StandIn, activity: Activity) = standIn.nodes(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    /** Plays the page's load as the browser engine would: started, finished, then the injected style script's result. */
    private fun loadPage(standIn: StandIn, activity: Activity) {
        val view = webView(activity)
        val page = shadowOf(view)
        page.webViewClient.onPageStarted(view, page.lastLoadedUrl, null)
        page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
        val css = activity.assets.open("override_webview.css").use { it.readBytes() }
        // The finished page must have run a script containing the asset override_webview.css,
        // Base64-encoded without line breaks.
        assertTrue(page.lastEvaluatedJavascript.contains(Base64.encodeToString(css, Base64.NO_WRAP)))
        // Only this callback, fired with null, completes the load; the idle below lets the screen
        // react to it.
        page.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        standIn.idle()
    }

    /**
     * Throws unless exactly one WebView in the hierarchy is shown.
     */
    private fun webView(activity: Activity): WebView = views(activity.window.decorView).filterIsInstance<WebView>().single { it.isShown }
}
