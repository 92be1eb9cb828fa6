/*
 * Handles a quiz answer tap: it records an analytics event for the question and chosen answer,
 * then submits the answer in a coroutine and shows it only after the submitter reports success.
 */
package app.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.feed.screen.QuizAnswerSubmitter
import app.model.QuestionData
import app.model.QuestionData.QuizAnswer

class QuestionSubmitAction(
    private val question: QuestionData,
    private val category: QuizAnswer,
    private val analytics: Tracking,
    private val scope: CoroutineScope,
    private val loader: QuizAnswerSubmitter,
    private val state: MutableState<String?>,
) : () -> Unit {

    override fun invoke() {
        val key = question.trackingKey
        val sponsor = question.sponsorData?.name
        val answer = category.title
        // Tracking runs before the submit is launched, so the event is sent even if the submission
        // later fails or returns null.
        analytics.track(AnalyticsEvent.StreamCardInteraction.Quiz(key, sponsor, answer))
        scope.launch {
            // The state receives the chosen answer once the submitter returns that it was sent.
            loader.invoke(question, category)?.let { state.value = answer }
        }
    }
}
