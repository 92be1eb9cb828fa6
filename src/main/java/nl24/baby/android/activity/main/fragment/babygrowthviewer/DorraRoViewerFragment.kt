/*
 * Hosts the growth viewer as a Compose screen inside a Hilt-injected fragment. onCreateView
 * returns a ComposeView that renders DorraRoViewerScreen with this fragment's
 * DorraRoViewerViewModel and a NavigateBackAction that pops this fragment's navigation back stack.
 * Each onResume reports a screen view to the injected analytics sink.
 */
package nl24.baby.android.activity.main.fragment.babygrowthviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import dorraro.viewer.ui.DorraRoViewerScreen
import dorraro.viewer.ui.ConversationModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DorraRoViewerFragment : ConversationModel() {

    /**
     * viewModels() scopes the view model to this fragment, so it and the pages it has loaded
     * survive configuration changes.
     */
    private val viewModel by viewModels<DorraRoViewerViewModel>()

    @Inject
    lateinit var eventSender: AnalyticsSink

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            DorraRoViewerScreen(
                viewModel,
                NavigateBackAction(this@DorraRoViewerFragment )
            )
        }
    }

    /**
     * Runs on every resume, so coming back to this screen logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(
            AnalyticsEvent.BABY_GROWTH_VIEWER, DorraRoViewerFragment::class.java.name
        )
    }
}
