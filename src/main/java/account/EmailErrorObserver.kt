/*
 * Shows each error emitted to the email edit screen as a toast, localized through the fragment's
 * context.
 */
package account

import androidx.lifecycle.Observer
import app.lazy.HiltContextWrapper
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import nl24.baby.android.activity.main.fragment.settings.account.EmailEditFragment

class EmailErrorObserver(private val fragment: EmailEditFragment) :
    Observer<ErrorMessageMapper?> {
    override fun onChanged(value: ErrorMessageMapper?) {
        // A null error reaches ToastHelper.show as a null message.
        ToastHelper.show(
            fragment,
            value?.localizeError(fragment.context as HiltContextWrapper?)
        )
    }
}
