/*
 * One-argument callback whose action depends on kind. Kind 0 accepts a nullable selected date,
 * ignores it and runs the captured navigation action. Any other kind shows a toast on the captured
 * fragment with the argument's localized error text.
 */
package app.register

import app.lazy.HiltContextWrapper
import app.model2.SelectedDateState
import app.network.ErrorMessageMapper
import app.ui.navigation.NavigateToSecondRouteAction
import nl24.baby.android.PregnancyFragment
import app.util.ToastHelper

class WelcomeActionLambda(private val value: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        if (kind == 0) {
            (argument as SelectedDateState?); (value as NavigateToSecondRouteAction)()
        } else {
            (argument as ErrorMessageMapper)
            // The fragment's context must be a HiltContextWrapper, otherwise the cast throws.
            ToastHelper.show(
                value as PregnancyFragment,
                argument.localizeError((value as PregnancyFragment).context as HiltContextWrapper)
            )
        }
    }
}
