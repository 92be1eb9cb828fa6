package diary.repository

import app.feed.query.FeedGetPollAnswerQuery

/**
 * The feed's poll answers (on the server, per card and child) and quiz answers (kept by card id).
 */
interface PreferenceStore {

    suspend fun getGivenPollAnswer(
        cardId: String,
        childId: String,
    ): FeedGetPollAnswerQuery.PollAnswer?

    suspend fun givePollAnswer(
        cardId: String,
        questionId: String,
        childId: String,
    )

    fun getValue(key: String?): String?

    fun setValue(
        cardId: String,
        title: String,
    )
}
