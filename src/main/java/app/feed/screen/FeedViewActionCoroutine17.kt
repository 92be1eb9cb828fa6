package app.feed.screen

import app.model.QuestionData

/**
 * viewState is the state given at construction, not a live read.
 */
class FeedViewActionCoroutine17(
    private val viewState: FeedState,
    private val dispatch: TodayViewModelActionRef,
) : suspend (QuestionData, QuestionData.AvailablePollAnswer) -> QuestionData.PollAnswer? {
    override suspend fun invoke(
        feedData: QuestionData,
        action: QuestionData.AvailablePollAnswer,
    ): QuestionData.PollAnswer? {
        // Without a selected child, the poll is not submitted and null is returned.
        val childId = viewState.selectedChild?.id ?: return null
        return dispatch.invoke(feedData, action, childId)
    }
}

/** The question card's poll-answer action, under the name the card takes it by. */
typealias FeedViewActionCoroutine = FeedViewActionCoroutine17
