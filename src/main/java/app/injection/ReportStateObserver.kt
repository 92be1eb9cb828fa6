/*
 * A non-null error mapper shows a localized error toast. Every emission, null included, turns the
 * report options menu back on.
 */
package app.injection

import androidx.lifecycle.Observer
import app.lazy.HiltContextWrapper
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import nl24.baby.android.ReportFragment

internal class ReportStateObserver(private val fragment: ReportFragment) : Observer<ErrorMessageMapper?> {
    override fun onChanged(errorMapper: ErrorMessageMapper?) {
        if (errorMapper != null) {
            ToastHelper.show(fragment, errorMapper.localizeError(fragment.context as HiltContextWrapper?))
        }
        fragment.setHasOptionsMenu(true)
    }
}
