package nl24.baby.android

import androidx.compose.runtime.Composable
import app.injection.FilterTopicBottomSheet

/**
 * Connects the sheet's clear, apply and cancel buttons to actions bound to this fragment.
 */
class TopicFilterContent(private val fragment: TopicFilterFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FilterTopicBottomSheet(
            viewModel = fragment.viewModel,
            onClearClick = ClearTagsAction(fragment),
            onApplyClick = ApplyTagsAction(fragment),
            onCancelClick = DismissAction(fragment)
        )
    }
}
