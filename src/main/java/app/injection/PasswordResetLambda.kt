/*
 * Callback that shows a toast on the password reset screen with the localized text of the error it
 * receives.
 */
package app.injection

import app.lazy.HiltContextWrapper
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import nl24.baby.android.PasswordResetFragment

class PasswordResetLambda(val fragment: PasswordResetFragment): (ErrorMessageMapper?) -> Unit {

    override operator fun invoke(errorMessageMapper: ErrorMessageMapper?) {
        // The fragment context must be a HiltContextWrapper or the cast fails; a null mapper hands
        // null text to ToastHelper.
        ToastHelper.show(fragment, errorMessageMapper?.localizeError(fragment.context as HiltContextWrapper))
    }
}
