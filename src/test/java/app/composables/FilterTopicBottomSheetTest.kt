/*
 * Renders FilterTopicBottomSheet with two groups built in the test and drives it only through the
 * visible text of its nodes. The first callback collects the id of each clicked option, two
 * counters record the reset and done callbacks, and the last callback is an empty lambda that is
 * never checked. The test shows that clicks on options in different groups arrive in click order,
 * and that pressing reset does not also fire done.
 */
package app.composables

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.model.TopicGroup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The topic filter sheet: one header and one chip row per category, and each control reports to its own callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterTopicBottomSheetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every option is Enabled, so only id, label and the selected flag vary between the three
     * options.
     */
    private fun option(id: String, label: String, selected: Boolean) =
        TopicGroup.CategorySelection(id, label, TopicGroup.CategorySelection.CategorySelectionState.Enabled, selected)

    @Test
    fun chipsShowPerCategoryAndClicksReachTheirCallbacks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // ActivityScenario can launch ComponentActivity under the plain Application only after
        // this registration.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val groups = listOf(
            TopicGroup("1", "Pregnancy", listOf(option("a", "Health", true), option("b", "Names", false))),
            TopicGroup("2", "Birth", listOf(option("c", "Delivery", false)))
        )
        val clicked = mutableListOf<String>()
        var resets = 0
        var dones = 0
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent {
                FilterTopicBottomSheet(groups, { o -> clicked += o.id }, { resets++ }, { dones++ }, {})
            }
        }
        compose.onNodeWithText("Pregnancy").assertExists()
        compose.onNodeWithText("Birth").assertExists()
        compose.onNodeWithText("Names").performClick()
        compose.onNodeWithText("Delivery").performClick()
        // "Names" is unselected and "Delivery" sits in the second group, so ["b", "c"] shows that
        // clicks keep their order across groups, whatever the prior selection.
        assertEquals(listOf("b", "c"), clicked)

        compose.onNodeWithText("Reset FILTER").performClick()
        assertEquals(1, resets)
        // Done is still 0 here, which proves that reset does not also trigger done.
        assertEquals(0, dones)
        compose.onNodeWithText("Done").performClick()
        assertEquals(1, dones)
    }
}
