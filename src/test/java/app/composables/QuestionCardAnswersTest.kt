/*
 * Calls EmailSubmitAction and QuestionSubmitAction directly, without composition. Each call gets a
 * recording Tracking, an Unconfined scope, a lambda that plays the send, and a plain
 * mutableStateOf as the selection. The Unconfined dispatcher runs work started on it in the
 * calling thread up to its first suspension, so the assertions can follow each invoke at once. A
 * null from the send lambda stands for an answer that was not accepted.
 */
package app.composables

import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.QuestionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The feed's question card: a poll vote and a quiz answer are tracked, sent, and only then shown as chosen. */
class QuestionCardAnswersTest {
    private val events = mutableListOf<AnalyticsEvent>()
    private val tracking = object : Tracking {
        override fun track(appEvent: AnalyticsEvent) { events += appEvent }
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val yes = QuestionData.AvailablePollAnswer(3, "a1", "Yes", null)
    private val right = QuestionData.QuizAnswer("A", "Seven", isCorrect = true, isSelected = false)
    /**
     * One question carries both a poll answer and a quiz answer so both actions can share it. Its
     * trackingKey "poll-key" is the key both tracked events carry.
     */
    private val question = QuestionData(
        cardId = "c1", trackingKey = "poll-key", day = 1, label = "", title = "Q", subtitle = "",
        sponsorData = null, pollAnswers = listOf(yes), quizAnswers = listOf(right),
        body = null, bodyFull = null, authorData = null,
    )

    @Test
    fun pollVoteIsTrackedThenTheSavedAnswerSelectsIt_aRefusedVoteSelectsNothing() {
        val selection = mutableStateOf<String?>(null)
        // The send lambda echoes the answer's id as a PollAnswer, and that id, "a1", is what the
        // selection must become.
        EmailSubmitAction(question, yes, tracking, scope, { _, answer -> QuestionData.PollAnswer(answer.id) }, selection)()
        assertEquals(listOf<AnalyticsEvent>(AnalyticsEvent.StreamCardInteraction.Poll("poll-key", null, "Yes")), events)
        assertEquals("a1", selection.value)

        // Without a selected child the feed sends nothing and answers null: the card stays open to vote.
        EmailSubmitAction(question, yes, tracking, scope, { _, _ -> null }, selection)()
        // The earlier "a1" is cleared, not kept, once the send answers null.
        assertNull(selection.value)
    }

    @Test
    fun quizAnswerIsShownAsChosenOnlyOnceItWasSent() {
        val selection = mutableStateOf<String?>(null)
        QuestionSubmitAction(question, right, tracking, scope, { _, _ -> null }, selection)()
        // A null from the send leaves the quiz selection unset.
        assertNull(selection.value)

        QuestionSubmitAction(question, right, tracking, scope, { _, _ -> Unit }, selection)()
        // The quiz stores the answer's text "Seven" as its selection, where the poll stored the id
        // "a1".
        assertEquals("Seven", selection.value)
        assertEquals(AnalyticsEvent.StreamCardInteraction.Quiz("poll-key", null, "Seven"), events.last())
    }
}
