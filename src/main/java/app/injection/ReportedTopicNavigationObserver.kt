/*
 * Once a report mutation emits a status, this logs a reported_topic event and navigates to the
 * start destination.
 */
package app.injection

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics2.ActionEvent
import app.model.input.MutationStatus
import nl24.baby.android.R
import nl24.baby.android.ReportFragment

internal class ReportedTopicNavigationObserver(private val fragment: ReportFragment) : Observer<MutationStatus?> {
    override fun onChanged(status: MutationStatus?) {
        // Any non-null status leads on, whatever its value.
        if (status != null) {
            // The topic_id parameter is filled from the view model's description.
            fragment.eventSender.track(ActionEvent.GenericEvent("reported_topic", bundleOf("topic_id" to fragment.viewModel.description)))
            fragment.findNavController().navigate(R.id.action_start)
        }
        // This runs for every emission, null included.
        fragment.setHasOptionsMenu(true)
    }
}
