/*
 * Navigation directions to a checklist item's details: the item id travels as the "id" string
 * argument of the navigate_to_checklist_item_details action, and equality compares the id alone.
 */
package checklist.details.compose

import nl24.baby.android.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ChecklistItemDetailsDirections(val id: String) : NavDirections {
  override val actionId: Int = R.id.navigate_to_checklist_item_details

  override val arguments: Bundle
    get() {
      val __outArguments= Bundle()
      __outArguments.putString("id", this.id)
      return __outArguments
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ChecklistItemDetailsDirections) return false

    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var __result= 0
    // With one field and a start of 0, this gives 31 * 0 + id.hashCode(), so the result is just
    // the id's hash.
    __result = 31 * __result + id.hashCode()
    return __result
  }

  override fun toString(): String {
    var __result= "NavigateToChecklistItemDetails("
    __result += "id=" + id
    __result += ")"
    return __result
  }
}
