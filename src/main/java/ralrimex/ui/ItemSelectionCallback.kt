/*
 * Binds a list item to onSelect, giving a no-argument click handler that passes the item on.
 */
package ralrimex.ui

import app.ralrimex.SetFilterReference
import app.ralrimex.state.ListItem

class ItemSelectionCallback(
    private val onSelect: SetFilterReference,
    private val data: ListItem.Item
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(data)
    }
}
