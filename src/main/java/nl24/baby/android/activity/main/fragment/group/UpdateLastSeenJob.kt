/*
 * Finds the topic row with this groupId in the view model's current item list, copies it with its
 * follower's lastSeenAt set to now, and puts that copy into the topics pager. TopicIdFlow turns
 * each list into the matching row or null, and TopicCastFlow narrows that row to Topic.
 */
package nl24.baby.android.activity.main.fragment.group

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take
import nl24.baby.android.activity.main.fragment.group.GroupListItem as SyneVanUiModel

class UpdateLastSeenJob(
    private val viewModel: GroupViewModel,
    private val groupId: String,
) {
    class TopicCastFlow(
        private val source: Flow<SyneVanUiModel?>,
    ) : Flow<SyneVanUiModel.Topic> {
        override suspend fun collect(collector: FlowCollector<SyneVanUiModel.Topic>) {
            source.collect {
                // The cast holds because TopicIdFlow only yields rows that matched as Topic.
                collector.emit(it as SyneVanUiModel.Topic)
            }
        }
    }

    class TopicIdFlow(
        private val source: MutableStateFlow<List<SyneVanUiModel>>,
        private val groupId: String,
    ) : Flow<SyneVanUiModel?> {
        override suspend fun collect(collector: FlowCollector<SyneVanUiModel?>) {
            source.collect {
                val found = it.find {
                    when (it) {
                        is SyneVanUiModel.Topic -> it.topic.id == groupId
                        else -> false
                    }
                }
                collector.emit(found)
            }
        }
    }

    suspend fun updateLastSeen() {
        // take(1) comes before filterNotNull, so only the current list is searched: if it has no
        // match, the flow ends empty and the job returns instead of suspending until a later list
        // holds the topic.
        val entityFlow = TopicIdFlow(viewModel.itemsFlow, groupId).take(1).filterNotNull()
        val item = TopicCastFlow(entityFlow).firstOrNull() ?: return
        // Only a followed topic gets a fresh seen time
        val newItem = SyneVanUiModel.Topic(
            item.topic.copy(
                follower = item.topic.follower?.copy(lastSeenAt = ZonedDateTime.now())
            )
        )
        // If there is no pager, nothing is replaced; the predicate matches Topic rows with this
        // id, and any other row type gives false.
        viewModel.topicsPager?.replaceEntry({
            (it as? SyneVanUiModel.Topic)?.let {
                it.topic.id == groupId
            } ?: false
        }, newItem)
    }
}
