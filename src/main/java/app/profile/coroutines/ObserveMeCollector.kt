/*
 * Collects the selected user from the fragment's profile view model. It turns that user's children
 * into overview items through the children overview repository and submits the items to the
 * fragment's adapter.
 */
package app.profile.coroutines

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewBottomSheetDialogFragment
import nl24.baby.android.activity.main.fragment.profile.children_overview.OverviewItem

internal class ObserveMeCollector(
    private val fragment: ChildrenOverviewBottomSheetDialogFragment,
) {
    suspend fun observe() {
        // collectLatest cancels any unfinished handling of an earlier user when a new one arrives.
        // A null user is skipped, so the list already shown stays unchanged.
        fragment
            .profileViewModel
            .selectedUser
            .collectLatest { user ->
                user?.let {
                    fragment
                        .childrenOverviewViewModel
                        .repository
                        .toItems(it.myChildren)
                        .map {
                            // Each converted child is wrapped as a ChildItem.
                            OverviewItem.ChildItem(it)
                        }
                        .let {
                            fragment.adapter.submitList(it)
                        }
                }
        }
    }
}
