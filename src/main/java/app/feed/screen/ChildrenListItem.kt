package app.feed.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.imageloader.DispatchClickListener
import nl24.baby.android.activity.main.fragment.feed.GoToAddChildReference

/**
 * A composable list item that shows the add-child button view inside a lazy list. It sends clicks
 * to goToAddChild through a DispatchClickListener.
 */
class ChildrenListItem(private val goToAddChild: GoToAddChildReference) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The update block runs after inflation and again on recomposition, so the click listener
        // is set again each time.
        AndroidViewBinding(
            AddChildButtonBindingInflater,
            update = {
                actionButton.setOnClickListener(DispatchClickListener(goToAddChild, 1))
            })
    }
}
