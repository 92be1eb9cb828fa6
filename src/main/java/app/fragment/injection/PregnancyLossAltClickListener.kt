package app.fragment.injection

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.coroutines.LeavePregnancyLossGroupJob
import nl24.baby.android.PregnancyLossFragment
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.general.GeneralFragment

/**
 * Kind 0 opens the leave URL from [GeneralFragment]; any other kind launches the leave job
 * in the [PregnancyLossFragment]'s view model scope.
 */
class PregnancyLossAltClickListener(val fragment: Fragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 requires a GeneralFragment, since this branch casts to it.
            0 -> (fragment as GeneralFragment).let {
                val url = it.getString(R.string.mibleave)
                it.openUrl(url)
            }

            else -> (fragment as PregnancyLossFragment).viewModel.let {
                // Runs in viewModelScope, so clearing the view model cancels the leave.
                LeavePregnancyLossGroupJob(it).let { job ->
                    it.viewModelScope.launch { job.leaveGroup() }
                }
            }
        }
    }
}
