/*
 * Parses a nullable string as HTML, turning null into empty text and newlines into <br> breaks.
 */
package app.community.extensions

import android.text.Html
import android.text.Spanned

fun String?.toSpanned(): Spanned {
    return if (this == null)
        Html.fromHtml("", Html.FROM_HTML_MODE_COMPACT)
    else
        Html.fromHtml(this.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT)
}
