/*
 * Each test puts one URL into a TextView, binds its links and lays it out. It then sends one touch
 * release near the top-left corner through the view's movement method. In-app opens are recorded
 * in `opened`, and other opens are read back from the activity's shadow as started intents.
 */
package app.links

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.ads2.ClickableSpanHandler
import app.ads2.ClickableSpanHandler.GroupKind
import app.ads2.CommunityDomains
import app.ads2.LocaleSettings
import app.imageloader.ViewBindings
import app.model.input.UserLocale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A link in a message (ViewBindings.bindLinks, the showLinks binding of the message rows): a link to the community
 * of the user's locale opens in the app by its slug and kind (LinkRule / LinkClickMethod); any other link opens in a
 * custom tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkRoutingTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Records the handler's calls in tap order; JUnit builds a new instance for each test, so it
     * starts empty.
     */
    private val opened = ArrayList<Pair<String, GroupKind>>()
    private val handler = object : ClickableSpanHandler {
        override fun onClick(slug: String, type: GroupKind) {
            opened += slug to type
        }
    }

    /**
     * The Dutch locale is the default, so a German community link tapped without a locale counts
     * as foreign.
     */
    private fun tap(url: String, locale: UserLocale = UserLocale.NL_NL) {
        val view = TextView(activity)
        view.text = url
        ViewBindings.bindLinks(view, handler, CommunityDomains(LocaleSettings().apply { this.locale = locale }))
        // The wide exact width keeps the URL on one line, and the layout gives the text a position
        // that the touch can hit.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val now = SystemClock.uptimeMillis()
        // At (2, 2) the touch lands on the first character, inside the link, because the text is
        // the URL alone.
        val up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2f, 2f, 0)
        // The cast relies on bindLinks leaving the view's text as a Spannable.
        view.movementMethod.onTouchEvent(view, view.text as Spannable, up)
    }

    @Test
    fun communityLinksOpenInTheAppBySlugAndKind() {
        tap("https://community.site-nl.example/forum/zwanger/mijn-topic")
        tap("https://community.site-nl.example/groepen/tweeling")
        tap("https://community.site-nl.example/groepen/tweeling/eerste-week")
        tap("https://community.site-nl.example/geboorteclubs/mei-2025")
        tap("https://community.site-nl.example/geboorteclubs/mei-2025/wie-nog")
        tap("https://community.site-de.example/gruppen/zwillinge", UserLocale.DE_DE)
        // The expected slug is the last path segment; a third segment marks a topic inside a group
        // or birth club.
        assertEquals(
            listOf(
                "mijn-topic" to GroupKind.FORUM_TOPIC,
                "tweeling" to GroupKind.GROUP,
                "eerste-week" to GroupKind.GROUP_TOPIC,
                "mei-2025" to GroupKind.BIRTH_CLUB,
                "wie-nog" to GroupKind.BIRTHCLUB_TOPIC,
                "zwillinge" to GroupKind.GROUP,
            ),
            opened,
        )
    }

    @Test
    fun otherLinksOpenInACustomTab() {
        // The German community's group path under the Dutch locale matches no rule, like any other site.
        val app = shadowOf(activity)
        for (url in listOf("https://community.site-de.example/gruppen/zwillinge", "https://www.example.org/artikel")) {
            tap(url)
            // nextStartedActivity takes each intent off the queue, so each pass reads only the
            // intent its own tap started.
            assertEquals(Uri.parse(url), app.nextStartedActivity.data)
        }
        assertEquals(emptyList<Pair<String, GroupKind>>(), opened)
    }

    @Test
    fun aShareLinkWithACommunityLinkInItsQueryOpensInACustomTab() {
        // The community URL appears only in the query; the link's own host and path decide where
        // it opens.
        val url = "https://www.example.org/delen?url=https://community.site-nl.example/groepen/tweeling"
        tap(url)
        assertEquals(Uri.parse(url), shadowOf(activity).nextStartedActivity.data)
        assertEquals(emptyList<Pair<String, GroupKind>>(), opened)
    }
}
