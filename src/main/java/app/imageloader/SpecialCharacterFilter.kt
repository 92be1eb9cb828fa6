/*
 * InputFilter that lets an insertion through unchanged when every character is allowed: digits,
 * ASCII letters, the À–ž range, space, "|", "_" and "-". Otherwise it strips the characters that
 * are not allowed.
 */
package app.imageloader

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class SpecialCharacterFilter : InputFilter {
    @Suppress("NAME_SHADOWING")
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val nonAlphaNumeric = Pattern.compile("[0-9a-zA-ZÀ-ž |_\\-]+")
        return when (nonAlphaNumeric.matcher(source?.subSequence(start, end)?.toString() ?: "").matches()) {
            // Returning null tells the text field to keep the source as it is.
            true -> null
            // Example: typing "ab#c" returns "abc". A deletion brings an empty source, which the
            // "+" pattern does not match, so it ends here and returns an empty string.
            false -> Pattern.compile("[^0-9a-zA-ZÀ-ž |_\\-]+").matcher(source?.subSequence(start, end)?.toString() ?: "").replaceAll("")
        }
    }
}
