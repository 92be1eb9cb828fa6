/*
 * Data-binding adapter that shows a ZonedDateTime on a TextView as elapsed-time text.
 */
package app.imageloader

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.R
import app.ads2.formatElapsed
import java.time.ZonedDateTime

object DateTimeBindings {

    @JvmStatic
    @BindingAdapter("date_time_ago")
    fun setDateTimeAgo(
        textView: TextView,
        time: ZonedDateTime?
    ) {
        // A null time leaves the current text unchanged.
        if (time == null) return
        // If formatElapsed returns null, the more string is shown instead of the ago phrase.
        textView.text = formatElapsed(
            context = textView.context,
            date = time
        )?.let {
            textView.context.getString(R.string.alert_time_ago,it)
        } ?: textView.context.getString(R.string.more)
    }

}
