/*
 * For each emitted topic id, finds the first topic row with that id in the adapter's current
 * snapshot and launches an update of that topic in the view model scope. Ids that match no row are
 * ignored.
 */
package nl24.baby.android.activity.main.fragment.my_group_topics

import androidx.lifecycle.viewModelScope
import app.synevan.handlers.UpdateTopicCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TopicIdCollector(private val fragment: MySyneVanFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        this.fragment.adapter.snapshot().filterIsInstance<ListItem.TopicItem>()
            .firstOrNull { it.topic.id == value }
            ?.let { fragment.viewModel.viewModelScope.launch { UpdateTopicCoroutine(fragment.viewModel, it.topic) } }
    }

}
