/*
 * Collects the model's likeFlow for as long as the calling coroutine lives. It calls the
 * back-navigation handler once for every value emitted.
 */
package app.topic.details

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.activity.main.fragment.topic_detail.BackNavigationHandler
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class CollectEventsEffect(
    private val model: TopicDetailsViewModel,
    private val eventHandler: BackNavigationHandler
) {
    suspend operator fun invoke() {
        model.likeFlow.collect(
            EventCollector(eventHandler = eventHandler)
        )
    }

    /**
     * Each value is discarded. Only the fact that an emission happened triggers the handler.
     */
    class EventCollector<T>(
        private val eventHandler: BackNavigationHandler
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            eventHandler()
        }
    }

}
