// Stand-in: Firebase In-App Messaging's rate limiter client and its counter (no served FIAM build is used here),
// under the names the app's merged listener (NavTabSelectionListener.test) reads: clock.now(), startTime(), count().
package app.compose.runtime

/** The rate limiter: its clock gives the current time in milliseconds. */
class RateLimiter(@JvmField val clock: Clock = Clock()) {
    open class Clock {
        open fun now(): Long = System.currentTimeMillis()
    }
}

/** One rate-limit counter: how many times it counted since its window started (epoch milliseconds). */
class UsageCounter(private val count: Long, private val startTime: Long) {
    fun count(): Long = count
    fun startTime(): Long = startTime
}
