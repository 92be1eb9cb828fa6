/*
 * Asks the repository for the saved answer to one poll option, then stores its pollQuestionId in
 * answerState. The state is set to null when nothing is loaded.
 */
package app.composables

import androidx.compose.runtime.MutableState
import app.feed.screen.QuestionRepository
import app.model.QuestionData

suspend fun QuestionCardLoadEffect(
  loadPollAnswer: QuestionRepository,
  question: QuestionData,
  item: QuestionData.AvailablePollAnswer,
  answerState: MutableState<String?>,
) {
  val loaded = loadPollAnswer(question, item)
  answerState.value = loaded?.pollQuestionId
}
