package app.synevan.handlers

import app.graphql2.CreateTopicMutation
import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

// Refreshes the list when a topic was created in the currently selected group
class CreatedTopicEmitter(private val fragment: MySyneVanFragment) : FlowCollector<CreateTopicMutation.Topic> {
    override suspend fun emit(value: CreateTopicMutation.Topic) {
        // Topics created in other groups are ignored; the list reloads only for the selected
        // group's id.
        if (value.group.id == fragment.viewModel.selectedGroupId.value?.first) {
            fragment.adapter.refresh()
        }
    }
}
