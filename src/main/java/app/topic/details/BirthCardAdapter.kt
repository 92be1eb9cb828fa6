package app.topic.details

import app.message.model.Message
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.jvm.internal.Lambda

/**
 * True for the user's own message while it is less than five minutes old.
 */
class BirthCardAdapter(val msg: Message.FullMessage) : Lambda<Boolean>(0), () -> Boolean {

    /**
     * toMinutes truncates: at 4 min 59 s this is true, at 5 min false.
     */
    override fun invoke(): Boolean =
        (msg.isMine) && (Duration.between(msg.insertedAt, ZonedDateTime.now()).toMinutes() < 5)
}
