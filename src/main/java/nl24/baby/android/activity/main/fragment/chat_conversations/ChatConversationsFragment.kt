/*
 * Shows a paged list of chat conversations with pull-to-refresh and opens a conversation when a
 * row is tapped. onCreate sets the click listener on the injected adapter, starts the paging and
 * load-state collection while the fragment is resumed, and starts the view model's live
 * subscription. onCreateView binds the list, divider, refresh gesture and observers. The view
 * model's unread flag is copied into the activity-scoped view model so other screens can read it.
 */
package nl24.baby.android.activity.main.fragment.chat_conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.adapters.ChatConversationsFactory
import app.databinding.RefreshListBinding
import app.lazy.HiltContextWrapper
import javax.inject.Inject
import app.ads2.navigateIfAtDestination
import nl24.baby.android.R
import nl24.baby.android.activity.main.AnyUnreadChatMessagesViewModel
import ui.BaseFragment
import app.chat2.collectLoadStates
import app.chat2.collectPagingData

class ChatConversationsFragment : BaseFragment() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    @Inject
    lateinit var adapter: ChatConversationsFactory

    val conversationsViewModel: ChatConversationsViewModel by viewModels()
    private val unreadViewModel: AnyUnreadChatMessagesViewModel by activityViewModels()
    lateinit var binding: RefreshListBinding

    /**
     * Logs the click, then navigates with the conversation id and a title. The title falls back to
     * the "unknown" string when username is null. The helper is given navigation_main together
     * with the action.
     */
    private val conversationClickListener = ChatConversationsFactory.ConversationClickListener {
        eventSender.track(ActionEvent.ChatConversationClick)
        val title = it.username ?: getString(R.string.unknown)
        val bundle = bundleOf("conversationId" to it.id, "title" to title)
        findNavController().navigateIfAtDestination(R.id.chat_conversations_to_chat, R.id.navigation_main, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateView attaches the adapter to the list, so rows bound later
        // already have the listener.
        adapter.listener = conversationClickListener

        // launchWhenResumed pauses each collection while the fragment is not resumed and continues
        // it when the fragment resumes.
        lifecycleScope.launchWhenResumed { collectPagingData() }
        lifecycleScope.launchWhenResumed { collectLoadStates() }
        // The subscription runs in viewModelScope, so it keeps running when the view is destroyed
        // and recreated.
        conversationsViewModel.startSubscription()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_conversations, container, false, DataBindingUtil.getDefaultComponent())
        // Binds data-bound expressions to the view lifecycle rather than the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        binding.setPrimaryCount(2132017537)
        binding.setSecondaryCount(2132017536)

        (context as HiltContextWrapper?)?.let {
            DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(it, R.drawable.divider_content)?.let { drawable -> setDrawable(drawable) }
                binding.recyclerView.addItemDecoration(this)
            }
        }

        // A swipe reloads the paged data through the adapter.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }

        // Each non-null paging emission triggers a full adapter refresh.
        conversationsViewModel.pagingDataLiveData.observe(viewLifecycleOwner) {
            it?.let {
                adapter.refresh()
            }
        }

        // Copies the flag into the activity-scoped model so the unread state is visible outside
        // this fragment.
        conversationsViewModel.hasUnread.observe(viewLifecycleOwner) {
            unreadViewModel.hasUnreadMessages.value = it
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including when the user returns from a conversation.
        eventSender.trackScreen(AnalyticsEvent.CHAT_CONVERSATIONS, ChatConversationsFragment::class.java.name)
    }
}
