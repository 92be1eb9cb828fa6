/*
 * Shows the report options menu only while the observed text is non-empty, so an empty string
 * hides it.
 */
package app.injection

import androidx.lifecycle.Observer
import nl24.baby.android.ReportFragment

internal class ReportOptionsMenuObserver(private val fragment: ReportFragment) : Observer<String> {
    override fun onChanged(s: String) {
        fragment.setHasOptionsMenu(s.isNotEmpty())
    }
}
