/*
 * Navigation action to the checklist details destination, carrying the checklist id. arguments
 * builds a new Bundle on each read, with the id under the key "id". Equality and hash code depend
 * on the id alone, so two actions with the same id compare equal.
 */
package app.checklist.ui

import nl24.baby.android.R
import android.os.Bundle
import androidx.navigation.NavDirections

class NavigateToChecklistDetails(
    val id: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigateToChecklistDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NavigateToChecklistDetails

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }


    override fun toString(): String {
        return "NavigateToChecklistDetails(id=${id})"
    }
}
