/*
 * Shows a topic's paged messages in a RecyclerView and reports the topic as seen. onCreateView
 * inflates the data-bound layout and attaches a lazily built TopicDetailAdapter fed from
 * TopicDetailViewModel's pagingFlow. A load-state listener keeps isDraftVisible in step with
 * whether the list is empty, and tapping an image opens the image viewer. The injected fields must
 * be set before adapter.value is first read, and the Hilt base does that in onAttach.
 * onDestroyView detaches the listener and drops the binding, and the EntryActions overrides do
 * nothing.
 */
package nl24.baby.android.activity.main.fragment.topic_detail

import account.SearchOrDeleteClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import app.ads2.ClickableSpanHandler
import app.ads2.CommunityDomains
import app.ads2.SortAndFilterSettings
import app.analytics.Tracking
import app.analytics2.AnalyticsSink
import app.data.LocalStore
import app.databinding.TopicDetailBinding
import app.graphql.adapter4.Message
import app.imageloader.EntryActions
import app.imageloader.StringCallback
import app.imageloader.TopicDetailAdapter
import app.injection.ToImagesViewerDirections
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.viewmodels.PicturePickViewModel

/**
 * The legacy topic screen (destination communityTopicFragment): the topic and its replies, paged by
 * TopicDetailViewModel, and the reply box whose send button posts through topicdetail.onClickSendButtonCoroutine; the topic
 * shown counts as seen on the server.
 * Written from what FragmentInjector, account's click listeners and the topicdetail package call on it.
 */
class DeprecatedTopicDetailFragment : HiltDeprecatedTopicDetailFragment(), EntryActions {
    @Inject
    lateinit var eventSender: AnalyticsSink
    @Inject
    lateinit var tracking: Tracking
    @Inject
    lateinit var adRepository: LocalStore
    @Inject
    lateinit var sortAndFilterSettings: SortAndFilterSettings
    @Inject
    lateinit var domainHelper: CommunityDomains

    val topicViewModel: TopicDetailViewModel by viewModels()
    /** The send-image sheet's camera and gallery options (app/dialogs/PositionedDialogFragment). */
    val viewModel: PicturePickViewModel by viewModels()

    /**
     * Holds a value only between onCreateView and onDestroyView; at any other time it is null.
     */
    var binding: TopicDetailBinding? = null

    private val spanHandler = object : ClickableSpanHandler {
        // Taps on spans in message text are ignored for every slug and kind.
        override fun onClick(slug: String, type: ClickableSpanHandler.GroupKind) = Unit
    }

    private val imageClick = object : StringCallback {
        override fun onResult(result: String) {
            // The viewer gets a one-element array holding the tapped image's string.
            findNavController().navigate(ToImagesViewerDirections(arrayOf(result)))
        }
    }

    /**
     * Lazy, so the adapter is built on the first read in onCreateView, after injection, and not at
     * construction while adRepository, domainHelper and tracking are still unset. The fragment
     * keeps the instance, so a recreated view reattaches the same adapter.
     */
    val adapter = lazy {
        TopicDetailAdapter(this, spanHandler, null, adRepository, imageClick, null, domainHelper, tracking)
    }

    /**
     * Runs on every load-state change: with 0 items isDraftVisible becomes true, with 3 it becomes
     * false. It is a field so that onDestroyView can remove this same function instance.
     */
    private val draftLoadStateListener: (CombinedLoadStates) -> Unit = {
        topicViewModel.isDraftVisible.value = adapter.value.itemCount == 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TopicDetailBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_topic_detail, container, false)
        this.binding = binding
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed
        // even while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(topicViewModel)
        binding.messageList.adapter = adapter.value
        adapter.value.addLoadStateListener(draftLoadStateListener)
        binding.sendButton.setOnClickListener(SearchOrDeleteClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData still suspended on an older PagingData when a
            // newer one arrives, and the view-scoped launch ends collection with the view.
            topicViewModel.pagingFlow.collectLatest { adapter.value.submitData(it) }
        }
        // Once the topic shows, the server hears that I have seen it (a followed topic's last-seen time).
        viewLifecycleOwner.lifecycleScope.launch { topicViewModel.updateLastSeen(topicViewModel.topicState.filterNotNull().first()) }
        return binding.root
    }

    override fun onDestroyView() {
        // onCreateView adds this listener again for every new view, so removing it here keeps one
        // registration per live view on the long-lived adapter.
        adapter.value.removeLoadStateListener(draftLoadStateListener)
        super.onDestroyView()
        // Cleared after super so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    // The legacy screen offers no per-reply actions.
    override fun copyLinkText(id: String?) = Unit
    override fun editEntry(entry: Message) = Unit
    override fun deleteEntry(entry: Message) = Unit
    override fun moveEntry(entry: Message, index: Int) = Unit
    override fun openLink(id: String?) = Unit
    override fun moveEntryTo(entry: Message, index: Int) = Unit
    override fun toggleEntry(entry: Message) = Unit
}
