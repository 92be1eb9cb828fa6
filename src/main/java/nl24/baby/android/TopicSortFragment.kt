/*
 * Shows a sort bottom sheet whose Compose body comes from TopicSortContent, and holds the chosen
 * MessageOrder in sortState. Once the view exists, an observer coroutine runs in the view's
 * lifecycle scope. A sort choice goes through notifySortChanged, which logs an analytics event and
 * then starts a done coroutine in that same scope. Each resume records a TOPIC_SORT screen view.
 */
package nl24.baby.android

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ads2.SortAndFilterSettings
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.injection.BottomSheetShowListener2
import app.injection.HiltTopicSortSheet
import app.injection.TopicSortDoneCoroutine
import app.injection.TopicSortObserverCoroutine
import app.model.input.SortOption
import app.model2.MessageOrder
import app.theme.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

class TopicSortFragment : HiltTopicSortSheet() {

    @Inject
    lateinit var eventSender: AnalyticsSink
    @Inject
    lateinit var appSettings: SortAndFilterSettings

    /**
     * Starts at LastMessage. Because it is Compose state, composables that read it recompose
     * whenever it is set.
     */
    val sortState = mutableStateOf<MessageOrder>(MessageOrder.LastMessage)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener2())

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ComposeView(requireContext())

        view.setContent {
            AppTheme.ApplyTheme {
                TopicSortContent(this@TopicSortFragment)()
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.TOPIC_SORT, TopicSortFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This coroutine is cancelled when the view is destroyed, and a new one is launched for
        // each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            TopicSortObserverCoroutine(this@TopicSortFragment).run()
        }
    }

    companion object {
        /**
         * Must be called while the fragment has a view, since viewLifecycleOwner throws otherwise.
         * The event carries sortOption.rawValue as sort_type and is sent before the done coroutine
         * starts.
         */
        fun notifySortChanged(fragment: TopicSortFragment, sortOption: SortOption) {
            val sortType = sortOption.rawValue
            val params = bundleOf("sort_type" to sortType)
            fragment.eventSender.track(ActionEvent.GenericEvent("changed_topic_sort", params))
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                TopicSortDoneCoroutine(fragment, sortOption).run()
            }
        }
    }
}
