/*
 * Formats a date in the default locale's medium style, returning an empty string for null.
 */
package app.util.format

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

object DateFormats {
    @JvmStatic
    fun formatMediumDate(date: LocalDate?): String {
        date ?: return ""

        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .format(date)
    }
}
