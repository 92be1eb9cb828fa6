package app.topic.details

import app.message.model.MessageModels.MessageDetails
import java.time.Duration
import java.time.ZonedDateTime

// True for an own message without likes that was created less than five minutes ago.
class RecentlyCreatedCheck(private val toggle: MessageDetails) : () -> Boolean {
    /**
     * toMinutes truncates, so 4 min 59 s counts as recent; exactly 5 minutes does not.
     */
    override fun invoke(): Boolean =
        toggle.isMine && toggle.likeCount == 0 && Duration.between(
            toggle.insertedAt,
            ZonedDateTime.now()
        ).toMinutes() < 5
}
