/*
 * Loads tags for the filter and query, then keeps only their tag ids in previousTagIds. A null
 * load result stays null.
 */
package app.bravevan.tag

import app.model.input.ConversationFilterType
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagViewModel

internal suspend fun refreshPreviousDiaryTags(
    viewModel: BraveVanSelectTagViewModel,
    params: ConversationFilterType,
    query: String
) {
    viewModel.previousTagIds.value = viewModel.loadTags(params, query)?.map { it.tag.id }
}
