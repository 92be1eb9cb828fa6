// Stand-in for OkHttp's checkDuration (short name la.b_2): b(duration, unit) gives the duration in
// milliseconds as an int, refusing negative, too large or too small non-zero values.
package la

import java.util.concurrent.TimeUnit

object b_2 {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}
