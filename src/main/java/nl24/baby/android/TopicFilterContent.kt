/*
 * Composable content for the topic filter sheet. It gives the sheet UI the fragment's view model
 * and binds its clear, apply and dismiss callbacks to handlers for the same fragment.
 */
package nl24.baby.android

import androidx.compose.runtime.Composable
import app.injection.FilterTopicBottomSheetUi

class TopicFilterContent(private val fragment: TopicFilterFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each recomposition builds new handler objects, and each one holds only the fragment
        // reference.
        FilterTopicBottomSheetUi(
            model = fragment.viewModel,
            clearTags = ClearTagsAction(fragment),
            applyTags = ApplyTagsAction(fragment),
            dismiss = DismissAction(fragment)
        )
    }
}
