package app.feed.screen

import app.model.QuestionData

/**
 * What the feed's question card calls to send a poll answer for the selected child (FeedViewActionCoroutine17 is
 * the one the today feed hands in): the saved answer, or null when nothing was sent.
 */
typealias QuestionRepository = suspend (QuestionData, QuestionData.AvailablePollAnswer) -> QuestionData.PollAnswer?

/** What the question card calls to send a quiz answer (FeedViewHeaderCoroutine18): non-null once it was sent. */
typealias QuizAnswerSubmitter = suspend (QuestionData, QuestionData.QuizAnswer) -> Unit?
