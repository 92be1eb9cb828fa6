// Stand-in: Firebase In-App Messaging's rate limit (how many events per time window), under the name the app uses.
package limits

/** At most limit() events within timeToLive() milliseconds. */
class LimitConfig(private val limit: Long, private val timeToLive: Long) {
    fun limit(): Long = limit
    fun timeToLive(): Long = timeToLive
}
