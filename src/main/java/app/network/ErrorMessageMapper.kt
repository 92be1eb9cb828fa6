package app.network

import app.lazy.HiltContextWrapper
import nl24.baby.android.R

class ErrorMessageMapper() {

    /** The jobs that build a mapper with a code pass 0; the code is not read. */
    constructor(@Suppress("UNUSED_PARAMETER") code: Int) : this()

    var errorText: String? = null

    /** The jobs set the server's text as message; it is the same text that localizeError reads. */
    var message: String?
        get() = errorText
        set(value) { errorText = value }

    fun localizeError(context: HiltContextWrapper?): String {
		if (context == null) return ""

		// Matching is a case-sensitive substring search; unmatched text is returned as is.
		val localized = when {
			errorText?.contains("email has already been taken") == true -> context.getString(R.string.email_taken)
			errorText?.contains("username has already been taken") == true -> context.getString(R.string.username_taken)
			else -> errorText ?: context.getString(R.string.unknown_error)
		}

		return localized
	}
}
