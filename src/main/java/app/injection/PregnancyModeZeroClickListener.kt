/*
 * Click handler that calls removeItem with argument 0 on the pregnancy view model.
 */
package app.injection

import android.view.View
import nl24.baby.android.PregnancyFragment

internal class PregnancyModeZeroClickListener(private val fragment: PregnancyFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.removeItem(0)
    }
}
