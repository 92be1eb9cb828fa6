/*
 * Acts as a click handler: each call records a poll interaction event, then launches
 * QuestionCardLoadEffect in the given scope with the stored question, answer, repository and email
 * state.
 */
package app.composables

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.feed.screen.QuestionRepository
import app.model.QuestionData
import app.model.QuestionData.AvailablePollAnswer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing Function0<Unit> lets an instance be passed anywhere a () -> Unit callback is
 * expected.
 */
class EmailSubmitAction(
    private val channel: QuestionData,
    private val editor: AvailablePollAnswer,
    private val eventSink: Tracking,
    private val scope: CoroutineScope,
    private val repository: QuestionRepository,
    private val emailState: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        // Tracking runs before the coroutine launches, so the event is recorded whatever the load
        // does. The sponsor name is null when the question has no sponsorData.
        eventSink.track(AnalyticsEvent.StreamCardInteraction.Poll(channel.trackingKey, channel.sponsorData?.name, editor.label))
        scope.launch {
            QuestionCardLoadEffect(
                loadPollAnswer = repository,
                question = channel,
                item = editor,
                answerState = emailState
            )
        }
    }
}
