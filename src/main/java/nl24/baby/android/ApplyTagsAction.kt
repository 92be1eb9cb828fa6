/*
 * Apply handler for the topic filter sheet. It collects the ids in the view model's tag list,
 * records them as an analytics event, and hands them to a coroutine tied to the fragment's view.
 */
package nl24.baby.android

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.analytics2.ActionEvent
import app.injection.TopicFilterDoneCoroutine
import kotlinx.coroutines.launch

class ApplyTagsAction(private val fragment: TopicFilterFragment) : () -> Unit {
    override fun invoke() {
        // A null tag list gives an empty id list, so the event and the coroutine still run.
        val selectedTagIds: List<String> =
            fragment.viewModel.tagList.value?.map { tag -> tag.id } ?: emptyList()

        // Ids are joined with a comma and a space: ids a and b become "a, b".
        val metaData = bundleOf(
            "filtered_tags" to selectedTagIds.joinToString(", ")
        )

        fragment.eventSender.track(
            ActionEvent.GenericEvent(
                name = "changed_topic_filter_tags",
                bundle = metaData
            )
        )

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            TopicFilterDoneCoroutine(fragment, selectedTagIds).run()
        }
    }
}
