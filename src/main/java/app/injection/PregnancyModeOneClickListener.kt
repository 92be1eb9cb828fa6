/*
 * Click handler that calls removeItem with argument 1 on the pregnancy view model.
 */
package app.injection

import android.view.View
import nl24.baby.android.PregnancyFragment

internal class PregnancyModeOneClickListener(private val fragment: PregnancyFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.removeItem(1)
    }
}
