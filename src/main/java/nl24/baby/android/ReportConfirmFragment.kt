/*
 * Shows an empty bound screen with the done menu. Choosing the actionLogin item finishes the host
 * activity, which ends the whole flow, and every resume records a REPORT_CONFIRM screen view
 * tagged with this class name.
 */
package nl24.baby.android

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.databinding.EmptyBindingBase
import app.injection.HiltReportConfirmFragment
import javax.inject.Inject

class ReportConfirmFragment : HiltReportConfirmFragment() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EmptyBindingBase.inflate(inflater, container, false)
        // Ties the binding to the view lifecycle rather than the fragment, so it stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Without this request, onCreateOptionsMenu is never called and menu_done does not appear.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionLogin -> {
                // When the fragment is detached there is no activity to finish; the item still
                // counts as handled.
                val activity = activity ?: return true

                activity.finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so coming back to this screen logs it again.
        eventSender.trackScreen(AnalyticsEvent.REPORT_CONFIRM, ReportConfirmFragment::class.java.name)
    }
}
