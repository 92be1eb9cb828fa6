package app.bravevan.tag

import kotlinx.coroutines.CoroutineScope
import app.model.input.ConversationFilterType
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagFragment
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagViewModel

/** Loads the tags of a moment's filter type into the tag picker. */
class RefreshDiaryTagsJob(
    private val viewModel: BraveVanSelectTagViewModel,
    private val filterType: ConversationFilterType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshDiaryTags(viewModel, filterType)
}

/** Loads the ids of the tags already used for the child, so the picker can mark them. */
class RefreshPreviousDiaryTagsJob(
    private val viewModel: BraveVanSelectTagViewModel,
    private val filterType: ConversationFilterType,
    private val childId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshPreviousDiaryTags(viewModel, filterType, childId)
}

/** Shows each new list of tag items in the picker while it is resumed. */
class ObserveModelsCollector(
    private val fragment: BraveVanSelectTagFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeModels()
}
