// Stand-in for OkHttp's checkDuration (short name la.b_2): b(duration, unit) gives the duration in
// milliseconds as an int, refusing negative, too large or too small non-zero values (OkHttp's own check).
package la

import java.util.concurrent.TimeUnit

object b_2 {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}
