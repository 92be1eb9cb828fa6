/*
 * Resets the shared search query to null when the search action view collapses. Returning true
 * lets both expanding and collapsing go ahead.
 */
package app.ads2

import android.view.MenuItem
import kotlinx.coroutines.flow.MutableStateFlow

class SearchCollapseListener(
    private val queryState: MutableStateFlow<String?>
) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        queryState.value = null
        return true
    }
}
