/*
 * Submit action for the add-kid form: it records the AddChildConfirm analytics event, then hands
 * the form state captured at construction to onSubmit.
 */
package signup

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.settings.SignUpAddKidViewState
import app.ui.navigation.OnKidSaved

internal class SignUpAddKidSubmit(
    private val tracking: Tracking,
    private val onSubmit: OnKidSaved,
    private val formState: SignUpAddKidViewState,
) : () -> Unit {
    override fun invoke() {
        tracking.track(AnalyticsEvent.AddChildConfirm)
        onSubmit(formState)
    }
}
