/*
 * Compose wrapper that feeds the tag list from the view model's flow into the filter topic bottom
 * sheet, routing tag toggles to the model and passing the other actions through.
 */
package app.injection

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.composables.FilterTopicBottomSheet
import nl24.baby.android.ApplyTagsAction
import nl24.baby.android.ClearTagsAction
import nl24.baby.android.DismissAction
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel

@Composable
fun FilterTopicBottomSheetUi(
    model : CategoryTagsSelectViewModel,
    clearTags : ClearTagsAction,
    applyTags : ApplyTagsAction,
    dismiss : DismissAction
) {
    // Starts from an empty list until the flow emits; collection pauses while the lifecycle is
    // below started.
    val tags = model.tagsFlow.collectAsStateWithLifecycle(listOf()).value
    FilterTopicBottomSheet(tags, model::toggleTag, clearTags, applyTags, dismiss)
}
