/*
 * Error callback for the child screen that shows the mapped error message as a toast, localized
 * with the fragment's context.
 */
package app.injection

import app.lazy.HiltContextWrapper
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import nl24.baby.android.ChildFragment

class ChildErrorLambda constructor(private val fragment : ChildFragment) :
    (ErrorMessageMapper) -> Unit {

        override fun invoke(p1: ErrorMessageMapper) {
            ToastHelper.show(
                fragment, p1.localizeError(fragment.context as HiltContextWrapper?)
            )
        }
}
