/*
 * Collects a report text and sends it. onCreateView copies the message id and topic id from the
 * arguments into the ReportViewModel, attaches observers to its report text, reported item and
 * report state, and binds the model to the layout. Choosing actionLogin launches
 * createReportCoroutine with the topic id and the current text, then hides the menu. The binding
 * reference is held only between onCreateView and onDestroyView.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.createReportCoroutine
import app.databinding.ReportBaseBinding
import app.injection.HiltReportFragment
import app.injection.ReportOptionsMenuObserver
import app.injection.ReportStateObserver
import app.injection.ReportedTopicNavigationObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.viewmodels.ReportViewModel
import app.ads2.hideKeyboard

class ReportFragment : HiltReportFragment() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
    }

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but not
     * the fragment itself.
     */
    val viewModel: ReportViewModel by viewModels()
    /**
     * Kept so onPause can reach the input field; null outside the view's lifetime.
     */
    var binding: ReportBaseBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val dataBinding = ReportBaseBinding.inflate(inflater, container, false)
        binding = dataBinding
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // The message id is stored in title and the topic id in description. The send path later
        // reads description as the topic id.
        viewModel.title = arguments?.getString("nl24.baby.android.message_id")
        viewModel.description = arguments?.getString("intent_topic_id")

        // Each observer is bound to viewLifecycleOwner, so all three are removed when the view is
        // destroyed.
        viewModel.reportText.observe(viewLifecycleOwner, ReportOptionsMenuObserver(this))

        viewModel.reportedItem.observe(viewLifecycleOwner, ReportedTopicNavigationObserver(this))
        viewModel.reportState.observe(viewLifecycleOwner, ReportStateObserver(this))

        dataBinding.viewModel = viewModel

        setHasOptionsMenu(true)
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, which the fragment instance would otherwise keep
        // alive.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionLogin -> {
                // Sends the report only when both the topic id and the report text are present
                val topicId = viewModel.description
                if (topicId != null) {
                    val text = viewModel.reportText.value
                    if (text != null) {
                        // Launched in viewModelScope rather than a fragment scope, so the request
                        // keeps running if the view goes away.
                        viewModel.viewModelScope.launch { viewModel.createReportCoroutine(id = topicId, reason = text) }
                    }
                }
                // The menu is hidden even when nothing was sent, for example when the report text
                // is still null.
                setHasOptionsMenu(false)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Closes the soft keyboard for the input field when the screen loses the foreground.
        hideKeyboard(binding?.input, this)
    }

    override fun onResume() {
        super.onResume()

        eventSender.trackScreen(AnalyticsEvent.REPORT, ReportFragment::class.java.name)
    }
}
