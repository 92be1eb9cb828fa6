/*
 * Tracks the accepted switch, clears the pending conflicting locale, applies the suggested locale
 * and then closes the dialog.
 */
package app.main.observers

import android.content.DialogInterface
import app.analytics.AnalyticsEvent
import app.locale.Country
import nl24.baby.android.activity.main.MainActivity

/** The region-switch alert's confirm button: switches the app to the suggested locale. */
class LocaleDialogClickListener(
    private val activity: MainActivity,
    private val suggestedLocale: Country,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Tracked before switching, with the suggested region's language tag, for example nl-BE
        // for BELGIAN.
        activity.tracking.track(AnalyticsEvent.RegionSwitchAccepted(suggestedLocale.code))
        activity.localeManager.clearConflictingLocale()
        activity.localeManager.setLocale(suggestedLocale)
        dialog.dismiss()
    }
}
