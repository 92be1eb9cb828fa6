/*
 * Runs one checklist flow from MainActivity's tools tab. The overview shows a tick count for each
 * checklist, and a tap opens one. Ticking an item's radio button changes both the server's record
 * and the screen, tapping an item opens its details, and two back presses return to the overview
 * with the new count. checked reads each item's userChecked through a GraphQL query, and
 * radioButtons counts Compose semantics nodes with the RadioButton role.
 */
package nl24.baby.android.feature.checklist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.tools.ToolsScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From MainActivity's tools tab a signed-in user opens the checklists, one checklist, ticks an item and reads
 *  another item's details, through the screens the app injects, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChecklistJobTest {
    @Test
    fun anItemTickedOnItsChecklistStaysTickedAndCountsOnTheList() = StandIn(AppStart.PORT).use { standIn ->
        val token = standIn.signUp("ticks@example.org").first
        val activity = standIn.start(token)
        ToolsScreens.openTool(standIn, activity, R.string.tool_title_checklist)
        ToolsScreens.see(standIn, activity, "Hospital bag")
        // The regex keeps only single-digit counts such as 0/3, so the expected list is the two
        // checklists' counts in screen order.
        assertEquals(listOf("0/2", "0/3"), standIn.shown(activity).filter { it.matches(Regex("\\d/\\d")) })

        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, "Hospital bag"))
        ToolsScreens.see(standIn, activity, "Baby clothes")
        val row = ToolsScreens.node(standIn, activity, "Baby clothes")
        // The tap goes to the row's radio-button child; a tap on a row's text opens its details
        // instead, as with Car seat below.
        ToolsScreens.tap(activity, row.children.first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton })
        // Repeats until the server holds the second of the three items ticked; the order follows
        // the items the query returns.
        ToolsScreens.frames(activity) { checked(standIn, token) == listOf(false, true, false) }
        assertEquals(listOf(false, true, false), checked(standIn, token))
        // Three items but two RadioButton nodes after the tick: the ticked item's node no longer
        // carries that role.
        ToolsScreens.frames(activity) { radioButtons(standIn, activity) == 2 }
        assertEquals(2, radioButtons(standIn, activity))

        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, "Car seat"))
        ToolsScreens.see(standIn, activity, "Car seat: why and when.")
        // The first back press closes the item's details and the second closes the checklist,
        // which is why 1/3 is shown next.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        ToolsScreens.see(standIn, activity, "1/3")
        ToolsScreens.leave(standIn, activity)
    }

    private fun radioButtons(standIn: StandIn, activity: android.app.Activity) =
        standIn.nodes(activity).count { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }

    /** Whether the stand-in holds each item of the hospital bag as ticked by the user of [token]. */
    private fun checked(standIn: StandIn, token: String): List<Boolean?> {
        // userChecked is read as Boolean?, so an item without a value comes back as null rather
        // than failing the cast.
        val items = standIn.post(token, "query(\$i: CheckListItemsInput) { checkListItems(checkListItems: \$i) { userChecked } }",
            mapOf("i" to mapOf("checkListId" to "checklist-0")))["checkListItems"] as List<*>
        return items.map { (it as Map<*, *>)["userChecked"] as Boolean? }
    }
}
