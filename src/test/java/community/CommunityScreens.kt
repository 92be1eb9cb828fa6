package community

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import nl24.baby.android.R
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** The community tests' ways to the screens: the Community tab, and taps in the dialog or sheet on top. */
object CommunityScreens {
    /** Opens MainActivity's Community tab, then taps its pager's tab [tab] (a tab's title; the toolbar may read the same). */
    fun communityTab(standIn: StandIn, activity: Activity, tab: String) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.timelineFragment
        standIn.idle()
        views(activity.window.decorView).filterIsInstance<TabLayout>().flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! } }
            .first { it.text == tab }.view.performClick()
        waitFor(standIn, activity) { true }
    }

    /** Runs the main looper, with a layout pass of [activity]'s views and Compose roots each time (as a frame would lay
     *  them out anew), until [done] (or 10 s). */
    fun waitFor(standIn: StandIn, activity: Activity?, done: () -> Boolean) = standIn.waitUntil { activity?.let(::layOut); done() }

    private fun layOut(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0) return
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
        views(root).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /** The same until the activity shows [text]; fails if it doesn't. */
    fun waitForText(standIn: StandIn, activity: Activity, text: String) {
        waitFor(standIn, activity) { standIn.shown(activity).any { text in it } }
        assertTrue("\"$text\" not in ${standIn.shown(activity)}", standIn.shown(activity).any { text in it })
    }

    /** Opens the topic [name] from the forum list, as a finger does, and waits for its screen (its replies' count). */
    fun openTopic(standIn: StandIn, activity: Activity, name: String) {
        communityTab(standIn, activity, activity.getString(R.string.forum_title))
        waitForText(standIn, activity, name)
        standIn.tap(activity, name)
        waitForText(standIn, activity, " repl")
    }

    /** Types [text] into the shown Compose text field. */
    fun type(standIn: StandIn, activity: Activity, text: String) {
        standIn.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        standIn.idle()
    }

    /** Taps the last shown Compose node that reads [label] (the reply box's button, below the replies' own). */
    fun tapLast(standIn: StandIn, activity: Activity, label: String) {
        standIn.nodes(activity).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
            node.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        standIn.idle()
    }

    /** Taps the shown view described as [description] (a button with no text, such as a floating one). */
    fun tapDescribed(standIn: StandIn, activity: Activity, description: String) {
        views(activity.window.decorView).first { it.isShown && it.contentDescription == description }.performClick()
        standIn.idle()
    }

    /** The text fields (views) the activity shows, top to bottom. */
    fun editTexts(activity: Activity): List<EditText> = views(activity.window.decorView).filter { it.isShown }.filterIsInstance<EditText>().toList()

    /** Taps the Compose node that reads [label] in the dialog or sheet shown last, once a frame has laid it out. */
    fun tapInDialog(standIn: StandIn, label: String) {
        // A frame of the dialog, as the screen's size allows it: its lazy lists compose the rows they lay out.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val screen = root.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val node = views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(label, true) } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        standIn.idle()
    }
}
