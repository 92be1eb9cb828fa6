package ralrimex.ui

import app.ralrimex.state.ListItem
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction

class ItemNameCallback(
    private val onNavigate: (String) -> Unit,
    private val data: ListItem.Item
) : () -> Unit {
    override fun invoke() {
        // Navigates with the id of the item's baby name (the details route loads a name by its id), not with the item.
        onNavigate.invoke(data.babyName.id)
    }
}
