package app.feed.screen

import app.model.QuestionData

class FeedViewHeaderCoroutine18(
    private val handler: TodayViewModelHeaderRef,
) : suspend (QuestionData, QuestionData.QuizAnswer) -> Unit? {
    /**
     * Always returns Unit, because the handler's result type is non-null Unit.
     */
    override suspend fun invoke(question: QuestionData, answer: QuestionData.QuizAnswer): Unit? {
        return handler.invoke(question, answer)
    }
}

/** The question card's quiz-answer action, under the name the card takes it by. */
typealias FeedViewHeaderCoroutine = FeedViewHeaderCoroutine18
