/*
 * Feeds each list emitted by tagViewModel.models to the adapter, and collectLatest drops work on
 * stale lists.
 */
package app.bravevan.tag

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagFragment

internal suspend fun BraveVanSelectTagFragment.observeModels() {
    tagViewModel.models.collectLatest { tags ->
        adapter.submitList(tags)
    }
}
