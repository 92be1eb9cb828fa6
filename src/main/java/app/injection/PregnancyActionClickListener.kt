/*
 * Click handler that calls toggleExpanded on the pregnancy view model, whichever view was clicked.
 */
package app.injection

import android.view.View
import nl24.baby.android.PregnancyFragment

internal class PregnancyActionClickListener(private val fragment: PregnancyFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.toggleExpanded()
    }
}
