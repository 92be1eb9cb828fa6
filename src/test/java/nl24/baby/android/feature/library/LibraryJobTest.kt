package nl24.baby.android.feature.library

import android.app.Activity
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import app.network.ApolloHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.GraphQLServer

/**
 * J60: a signed-in user opens the knowledge library from MainActivity's tools tab (the hub's card); the library's
 * fragments are injected by the app's own components. A category card opens its pages in the library's browser; the
 * search field opens the search page.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryJobTest {
    @Test
    fun theToolsTabOpensTheLibraryWhoseCategoryShowsItsPages() {
        GraphQLServer.start(AppStart.PORT).use { server ->
            signIn(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = activity.findNavController(R.id.nav_host_fragment)
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.birth_cards_navigation_graph
            idle()
            tap(activity, activity.getString(R.string.tool_title_cards))
            assertEquals(R.id.libraryListFragment, nav.currentDestination!!.id)
            val shown = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
            assertTrue(shown.toString(), Category.entries.all { activity.getString(it.nameRes) in shown })

            val events = FirebaseAnalytics.getInstance(activity).events
            tap(activity, activity.getString(R.string.library_category_birth))
            assertEquals(R.id.libraryDetailsFragment, nav.currentDestination!!.id)
            assertEquals("Birth", events.last { it.name == "library_category_click" }.params!!.getString("category"))
            val page = shadowOf(webView(activity))
            assertEquals(activity.getString(R.string.library_url_birth), page.lastLoadedUrl)
            assertTrue(spinnerShown(activity))
            loadPage(activity)
            assertFalse(spinnerShown(activity))
            assertEquals(1f, webView(activity).alpha)

            nav.navigateUp()
            idle()
            tap(activity, activity.getString(R.string.library_search_hint))
            assertEquals(R.id.librarySearchFragment, nav.currentDestination!!.id)
            assertEquals(activity.getString(R.string.library_url_search), shadowOf(webView(activity)).lastLoadedUrl)
        }
    }

    /** Signs a new user up on the stand-in and stores the tokens where the app's sign-in does. */
    private fun signIn(server: GraphQLServer) {
        val refresh = post(server, "mutation(\$s: SignUpInput!) { signUp(signUp: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to "reader@example.org", "password" to "secret12"))).at("signUp", "refreshToken", "value")
        val token = post(server, "query(\$a: AccessTokenInput!) { accessToken(accessToken: \$a) { value } }",
            mapOf("a" to mapOf("refreshToken" to refresh))).at("accessToken", "value")
        ApolloHolder.apiStorage.saveRefreshToken(refresh)
        ApolloHolder.apiStorage.saveAccessToken(token)
    }

    private fun post(server: GraphQLServer, document: String, variables: Map<String, Any?>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url("/graphql")).post(body).build()).execute().use {
            return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>
        }
    }

    private fun Map<*, *>.at(vararg path: String): String =
        path.fold(this as Any?) { node, key -> (node as Map<*, *>)[key] } as String

    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper() }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView)
        .filter { it.isAttachedToWindow && it.isShown }.filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    /** Taps the shown element that reads [label] (in any case: the hub's titles are upper case), as a finger would. */
    private fun tap(activity: Activity, label: String) {
        nodes(activity).single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(label, ignoreCase = true) } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun spinnerShown(activity: Activity) = nodes(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    /** Plays the page's load as the browser engine would: started, finished, then the injected style script's result. */
    private fun loadPage(activity: Activity) {
        val view = webView(activity)
        val page = shadowOf(view)
        page.webViewClient.onPageStarted(view, page.lastLoadedUrl, null)
        page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
        val css = activity.assets.open("override_webview.css").use { it.readBytes() }
        assertTrue(page.lastEvaluatedJavascript.contains(Base64.encodeToString(css, Base64.NO_WRAP)))
        page.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        idle()
    }

    private fun webView(activity: Activity): WebView = views(activity.window.decorView).filterIsInstance<WebView>().single { it.isShown }
}
