/*
 * Turns password-change errors into toasts, with a wrong-password message when the error message
 * is exactly "unauthorized" and the localized error otherwise.
 */
package account

import androidx.lifecycle.Observer
import app.lazy.HiltContextWrapper
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.account.PasswordEditFragment

internal class PasswordErrorObserver(private val fragment: PasswordEditFragment) :
    Observer<ErrorMessageMapper?> {
    override fun onChanged(errorMessage: ErrorMessageMapper?) {
        // A null error shows nothing.
        errorMessage?.let {
            // This is an exact, case-sensitive match; a null message falls through to the
            // localized branch.
            if ("unauthorized".equals(errorMessage.message)) {
                ToastHelper.show(fragment, fragment.getString(R.string.error_wrong_password))
            } else {
                ToastHelper.show(
                    fragment,
                    errorMessage.localizeError(fragment.context as HiltContextWrapper?)
                )
            }
        }
    }
}
