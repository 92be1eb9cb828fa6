package nl24.baby.android.activity.main.fragment.feed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import community.StandIn
import community.frame
import community.runUntil
import community.views
import java.time.LocalDate
import nl24.baby.android.AppStart
import nl24.baby.android.ChildFragment
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Today feed's child picker opens the child and pregnancy forms, and a pregnancy's "born" answer there
 *  registers its baby, from MainActivity against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedChildFormsJobTest {
    private val standIn = StandIn(AppStart.PORT)
    private var shown: Activity? = null

    /** Ends the Today tab's compositions, so no Compose frame is left queued for the next test (as FeedJobsTest does). */
    @After fun stop() {
        standIn.takeDown(shown)
        standIn.close()
    }

    /** A born child's icon in the Today tab's child picker opens its form with the child; the new name saved there is stored. */
    @Test
    fun childPickersIconOpensTheChildsForm() {
        val (token, _) = standIn.signUp("sam@example.org")
        standIn.child(token, "Sam", LocalDate.now().minusDays(20).toString(), "MALE")
        val activity = pickerIcon(token, "Sam")
        form<ChildFragment>(activity)
        field(activity)!!.setText("Samuel")
        shadowOf(activity).clickMenuItem(R.id.m_save_child)
        runUntil { children(token) == listOf("Child Samuel") }
        assertEquals(listOf("Child Samuel"), children(token))
    }

    /** A pregnancy's icon in the picker opens the pregnancy form; its "born" answer opens the child form with the
     *  baby's name, and saving it makes the pregnancy a born child. */
    @Test
    fun pregnancysIconOpensItsFormWhoseBornAnswerRegistersTheBaby() {
        val (token, _) = standIn.signUp("bean@example.org")
        standIn.post(token, "mutation(\$u: CreateUnbornInput!) { createUnborn(createUnborn: \$u) { child { __typename } } }",
            mapOf("u" to mapOf("name" to "Bean", "dueDate" to LocalDate.now().plusWeeks(2).toString(), "gender" to "FEMALE")))
        val activity = pickerIcon(token, ApplicationProvider.getApplicationContext<Context>().getString(R.string.feed_toolbar_pregnancy))
        form<PregnancyFragment>(activity)
        views(activity.window.decorView).filterIsInstance<Button>().first { it.isShown && it.text == activity.getString(R.string.baby_born_question) }.performClick() // the "born?" question
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form<ChildFragment>(activity)
        assertEquals("Bean", field(activity)!!.text.toString())
        shadowOf(activity).clickMenuItem(R.id.m_save_child)
        runUntil { children(token) == listOf("Child Bean") }
        assertEquals(listOf("Child Bean"), children(token))
    }

    /** MainActivity's Today tab, its child picker opened from the bar's title [title] on its own background (the feed
     *  doesn't show through a row beside the icon), and the first child's icon tapped. */
    private fun pickerIcon(token: String, title: String): MainActivity {
        val activity = standIn.start(token)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        shown = activity
        standIn.waitUntil { frame(activity); standIn.shown(activity).contains(title) }
        standIn.tap(activity, title)
        standIn.waitUntil { frame(activity); icon(activity) != null }
        val screen = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(screen))
        val at = IntArray(2).also { icon(activity)!!.getLocationInWindow(it) }
        assertEquals(activity.getColor(R.color.product_28), screen.getPixel(at[0] - 4, at[1] + 2))
        icon(activity)!!.performClick()
        return activity
    }

    private fun icon(activity: Activity) = views(activity.window.decorView).firstOrNull { it.id == R.id.feed_child_icon_button && it.isShown }

    private inline fun <reified T> form(activity: MainActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        runUntil { host.childFragmentManager.primaryNavigationFragment is T && field(activity) != null }
        assertEquals(T::class.java, host.childFragmentManager.primaryNavigationFragment?.javaClass)
    }

    /** The form's name field. */
    private fun field(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextInputLayout>()
        .firstOrNull { it.isShown && it.hint == activity.getString(R.string.account_name_hint) }?.editText

    private fun children(token: String) = (standIn.post(token, "{ me { children { __typename ... on Child { name } ... on Unborn { name } } } }", emptyMap())["me"] as Map<*, *>)
        .let { it["children"] as List<*> }.map { (it as Map<*, *>).let { c -> "${c["__typename"]} ${c["name"]}" } }
}
