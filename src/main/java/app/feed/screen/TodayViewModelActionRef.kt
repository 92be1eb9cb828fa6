package app.feed.screen

import app.model.QuestionData
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * Wraps answerPoll as a function value. Callers pass the selected child's id as id.
 */
class TodayViewModelActionRef(
    private val viewModel: TodayViewModel,
) : suspend (QuestionData, QuestionData.AvailablePollAnswer, String) -> QuestionData.PollAnswer? {
    override suspend fun invoke(
        question: QuestionData,
        answer: QuestionData.AvailablePollAnswer,
        id: String,
    ): QuestionData.PollAnswer? {
        return viewModel.answerPoll(question, answer, id)
    }
}
