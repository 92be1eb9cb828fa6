/*
 * Holds a start index of zero and a lazily built time format with milliseconds.
 */
package app.timeformat

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormatConfig {
    val initialIndex: Int = 0
    val timeFormat by lazy {
        SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
    }
}
