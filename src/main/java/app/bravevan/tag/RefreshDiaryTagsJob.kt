/*
 * Reloads the tag options for the given filter with a null query and stores the result in
 * tagOptions.
 */
package app.bravevan.tag

import app.model.input.ConversationFilterType
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagViewModel

internal suspend fun refreshDiaryTags(
    viewModel: BraveVanSelectTagViewModel,
    params: ConversationFilterType
) {
    viewModel.tagOptions.value = viewModel.loadTags(params, null)
}
