package app.feed.screen

import app.model.QuestionData
import com.apollographql.apollo3.exception.ApolloException
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * Wraps answerPoll as a function value. Callers pass the selected child's id as id. An answer
 * that was not saved gives null.
 */
class TodayViewModelActionRef(
    private val viewModel: TodayViewModel,
) : suspend (QuestionData, QuestionData.AvailablePollAnswer, String) -> QuestionData.PollAnswer? {
    override suspend fun invoke(
        question: QuestionData,
        answer: QuestionData.AvailablePollAnswer,
        id: String,
    ): QuestionData.PollAnswer? {
        return try {
            viewModel.answerPoll(question, answer, id)
        } catch (e: ApolloException) {
            null
        }
    }
}
