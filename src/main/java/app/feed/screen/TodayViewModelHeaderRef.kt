/*
 * Wraps answerQuiz as a suspend function value. Unlike TodayViewModelActionRef, it catches
 * nothing, so any exception from answerQuiz reaches the caller.
 */
package app.feed.screen

import app.model.QuestionData
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

class TodayViewModelHeaderRef(
    private val viewModel: TodayViewModel,
) : suspend (QuestionData, QuestionData.QuizAnswer) -> Unit {
    override suspend fun invoke(question: QuestionData, answer: QuestionData.QuizAnswer) {
        viewModel.answerQuiz(question, answer)
    }
}
