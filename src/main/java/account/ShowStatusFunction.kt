/*
 * Shows a localized error message as a toast on the account screen.
 */
package account

import app.util.ToastHelper
import app.lazy.HiltContextWrapper
import app.network.ErrorMessageMapper
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class ShowStatusFunction(private val fragment: AccountFragment) : Function1<ErrorMessageMapper, Unit> {
    override fun invoke(em: ErrorMessageMapper) {
        // The fragment's context must be a HiltContextWrapper; a detached fragment or another
        // context type makes this cast throw.
        ToastHelper.show(fragment, em.localizeError(fragment.context as HiltContextWrapper))
    }
}
