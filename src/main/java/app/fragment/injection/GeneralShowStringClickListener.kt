/*
 * Looks up the string only when clicked, not when built, so the current resources are used, then
 * passes it to openUrl.
 */
package app.fragment.injection

import android.view.View
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.general.GeneralFragment

/**
 * Opens the feedback URL from [GeneralFragment].
 */
class GeneralShowStringClickListener(val fragment: GeneralFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = fragment.getString(R.string.feedback)
        fragment.openUrl(url)
    }
}
