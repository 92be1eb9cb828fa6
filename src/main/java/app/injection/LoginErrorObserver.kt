/*
 * Shows login errors as a toast, replacing two specific localized results with dedicated string
 * resources.
 */
package app.injection

import androidx.lifecycle.Observer
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import nl24.baby.android.LoginActivityFragment
import nl24.baby.android.R
import app.lazy.HiltContextWrapper

class LoginErrorObserver constructor(private val fragment : LoginActivityFragment) :
    Observer<ErrorMessageMapper> {

    override fun onChanged(g : ErrorMessageMapper) {
        // The localized text is compared with the keys unauthorized and blocked; for example,
        // unauthorized becomes the invalid email-or-password string, and any other text is shown
        // as is.
        val message = when {
            g.localizeError(fragment.context as HiltContextWrapper?) == "unauthorized" -> {
                fragment.getString(R.string.E_EMAIL_OR_PASSWORD_INVALID)
            }
            g.localizeError(fragment.context as HiltContextWrapper?) == "blocked" -> {
                fragment.getString(R.string.SERVICE_BLOCKED)
            }
            else -> {
                g.localizeError(fragment.context as HiltContextWrapper?)
            }
        }
        ToastHelper.show(fragment, message)
    }
}
