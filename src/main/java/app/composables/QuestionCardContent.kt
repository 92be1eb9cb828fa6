/*
 * Draws one question card that can be a poll, a quiz or both: a header, the answer rows and then
 * an optional body. The poll and quiz choices are kept in saveable state keyed by the card id.
 * Each answer row gets a submit action that holds that state and the coroutine scope, so a tap can
 * record the choice and the redraw shows the results. Analytics tracking and the repositories are
 * handed on to those actions and to the body's click handler.
 */
package app.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.Tracking
import app.feed.screen.QuestionRepository
import app.feed.screen.QuizAnswerSubmitter
import app.model.QuestionData

class QuestionCardContent(
    private val question: QuestionData,
    private val actions: Tracking,
    private val answerActions: QuestionRepository,
    private val textActions: QuizAnswerSubmitter
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keying on cardId starts the choice over when the card changes, while it still survives
        // configuration changes. The first value comes from UrlStateInit(question).
        val pollSelection = rememberSaveable(question.cardId, init = UrlStateInit(question))
        // A quiz counts as answered only when the selection is neither null nor blank, so a blank
        // saved answer shows the quiz as unanswered.
        val quizSelection = rememberSaveable(question.cardId, init = { mutableStateOf(question.quizAnswer) })

        // Sponsored cards get no top padding, and all other cards get 16dp.
        val verticalPadding = if (question.sponsorData != null) 0.dp else 16.dp
        val coroutineScope = rememberCoroutineScope()

        Column(
            modifier = Modifier.padding(bottom = 16.dp, start = 12.dp, end = 12.dp, top = verticalPadding),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) { CardHeader(question.label, question.title, question.subtitle)

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val pollAnswersList = question.pollAnswers
                // The total is the sum of every answer's count. Each row's share is its count
                // divided by that total, floored at 1: 3 of 12 votes gives 0.25, and with 0 votes
                // in all each share is 0 rather than NaN.
                val totalAnswers = pollAnswersList.sumOf { it.answered }
                pollAnswersList.forEach { answerData ->
                    // Once voted, every answer shows its share and yours is highlighted.
                    PollAnswer(
                        answerData.icon,
                        answerData.label,
                        pollSelection.value != null,
                        pollSelection.value != null,
                        answerData.id == pollSelection.value,
                        answerData.answered.toFloat() / totalAnswers.coerceAtLeast(1),
                        EmailSubmitAction(
                            question,
                            answerData,
                            actions,
                            coroutineScope,
                            answerActions,
                            pollSelection
                        )
                    )
                }

                val quizAnswersList = question.quizAnswers
                // The chosen quiz answer is matched by title, not id, so two answers with the same
                // title would both show as chosen.
                quizAnswersList.forEach { quizAnswer ->
                    // Once answered, the correct answer shows green and a wrong choice red.
                    QuizAnswer(
                        quizAnswer.label,
                        quizAnswer.title,
                        !quizSelection.value.isNullOrBlank(),
                        quizAnswer.isCorrect,
                        quizAnswer.title == quizSelection.value,
                        QuestionSubmitAction(
                            question,
                            quizAnswer,
                            actions,
                            coroutineScope,
                            textActions,
                            quizSelection
                        )

                    )
                }
            }

            val bodyText = question.body

            // With a null body, no body part is drawn, even for cards that have answers.
            bodyText?.let { body ->
                if (question.quizAnswers.isNotEmpty()) {
                    // The quiz explanation stays hidden until a non-blank answer is saved, and
                    // then it animates in.
                    val quizHasBeenAnswered = quizSelection.value.isNullOrBlank().not()
                    AnimatedVisibility(visible = quizHasBeenAnswered, content = QuestionCardVisibilityContent(body, question, actions))
                }

                // A poll's body is shown whether or not the user has voted. If the card has both
                // poll and quiz answers, both bodies are drawn.
                if (question.pollAnswers.isNotEmpty()) {
                    CardMarkdownBody(
                        modifier = Modifier.fillMaxWidth(),
                        title = question.body,
                        content = question.bodyFull,
                        onClick = UrlClickHandler(question, actions)
                    )
                }
            }
        }
    }
}
