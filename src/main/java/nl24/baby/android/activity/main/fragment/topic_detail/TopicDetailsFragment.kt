/*
 * Hosts the topic-details UI in one ComposeView. onCreateView builds TopicDetailsSurfaceLambda
 * from the view and this fragment and renders it inside AppTheme.ApplyTheme with the fragment's
 * NavController. Code given the fragment reads the injected fields, viewModel and argsOf through
 * it.
 */
package nl24.baby.android.activity.main.fragment.topic_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.ads2.CommunityDomains
import app.ads2.StateHolder
import app.analytics2.AnalyticsSink
import app.theme.AppTheme
import app.topic.details.TopicDetailsArgs
import javax.inject.Inject
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

/**
 * Host of the topic-details screen (action navigateToTopicDetails, arguments "topicId" and
 * optional "messageId"): one ComposeView showing TopicDetailsSurfaceLambda over the app theme.
 * The view model reads the same arguments from its saved state.
 */
class TopicDetailsFragment : HiltTopicDetailsFragment() {
    @Inject
    lateinit var eventSender: AnalyticsSink

    @Inject
    lateinit var domainHelper: CommunityDomains

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var stateDispatcher: StateHolder

    internal val viewModel: TopicDetailsViewModel by viewModels()

    /**
     * Builds a new SavedStateHandle from the arguments Bundle on every call; nothing is cached.
     */
    fun argsOf(): TopicDetailsArgs = TopicDetailsArgs(SavedStateHandle.createHandle(null, arguments))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle ends, so it does not outlive the
            // view while the fragment waits in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Created once per view, outside setContent, so recompositions reuse the same surface
            // object.
            val surface = TopicDetailsSurfaceLambda(this, this@TopicDetailsFragment)
            setContent {
                AppTheme.ApplyTheme(navController = findNavController()) {
                    surface()
                }
            }
        }
}
