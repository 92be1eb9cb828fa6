package nl24.baby.android.tools

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import community.StandIn
import community.views
import nl24.baby.android.R
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The tools' screen tests: MainActivity's tools tab, and waits that let Compose's frames run (they wait on the main
 *  looper's clock) and lay the Compose screens out, as a device's frames would. */
internal object ToolsScreens {
    /** Opens the tools tab and taps the hub's card titled [title]. From here on frames come only as [frames] moves the
     *  clock, so that an endless animation (a spinner, a looping match animation) can't keep the looper busy for ever. */
    fun openTool(standIn: StandIn, activity: Activity, title: Int) {
        ShadowChoreographer.setPaused(true)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.birth_cards_navigation_graph
        frames(activity) { standIn.shown(activity).contains(activity.getString(title).uppercase()) }
        standIn.tap(activity, activity.getString(title))
    }

    /** Goes back to the hub and runs the last frames, so that no frame of the tool's screen (a looping animation) stays
     *  queued on Compose's main dispatcher, which later tests of the JVM share. */
    fun leave(standIn: StandIn, activity: Activity) {
        activity.findNavController(R.id.nav_host_fragment).popBackStack(R.id.toolsFragment, false)
        repeat(3) { frames(activity) { true } }
        ShadowChoreographer.setPaused(false)
        standIn.idle()
    }

    /** Runs frames until [done] (or 10 s). */
    fun frames(activity: Activity, done: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            roots(activity).forEach { it.measureAndLayoutForTest() }
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /** Runs frames until the screen (or the dialog over it) shows [text], and fails if it doesn't. */
    fun see(standIn: StandIn, activity: Activity, text: String) {
        fun shown() = standIn.shown(activity) + dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        frames(activity) { shown().any { text in it } }
        assertTrue("\"$text\" not in ${shown()}", shown().any { text in it })
    }

    /** Taps [node] as a finger would, and lets the screen follow. */
    fun tap(activity: Activity, node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames(activity) { true }
        frames(activity) { true }
    }

    /** The shown node that reads [text] and takes taps (once the screen shows it). */
    fun node(standIn: StandIn, activity: Activity, text: String): SemanticsNode {
        fun find() = (standIn.nodes(activity) + dialogNodes()).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        frames(activity) { find() != null }
        return find() ?: error("no \"$text\" to tap in ${standIn.shown(activity)}")
    }

    /** The deck's like button: of the round unlabelled buttons under the card, the one on the right. */
    fun likeButton(standIn: StandIn, activity: Activity): SemanticsNode =
        unlabelled(standIn, activity).sortedWith(compareBy({ -it.boundsInRoot.top }, { -it.boundsInRoot.left })).first()

    /** The shown nodes that take taps and read nothing (icon buttons without a description). */
    fun unlabelled(standIn: StandIn, activity: Activity): List<SemanticsNode> = standIn.nodes(activity).filter { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text) == null &&
            node.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }

    /** The nodes of the dialog shown over the screen (a Compose dialog has a window of its own), if any. */
    private fun dialogNodes() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
        views(dialog).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()
    }.orEmpty()

    private fun roots(activity: Activity) = (views(activity.window.decorView) +
        (ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it) } ?: emptySequence()))
        .filter { it.isAttachedToWindow }.filterIsInstance<ViewRootForTest>()
}
