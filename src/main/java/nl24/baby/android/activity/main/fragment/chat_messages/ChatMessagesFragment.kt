/*
 * Shows one chat conversation's messages in a RecyclerView and lets the user long-press a message
 * to get a delete dialog. The view model's LiveData drives the screen: the message list, the
 * sending state and the selected conversation each go to their own observer, and the conversation
 * also sets the input row and the action bar title. Paging and chat events are collected from
 * onCreate, while everything that touches views is set up in onCreateView. The nullable binding is
 * the shared state: it exists only from onCreateView to onDestroyView, so callers reach it through
 * safe calls.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

import app.adapters.ChatMessagesAdapter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.messages.BaseFragment
import app.chat.messages.CancelDeleteClickListener
import app.chat.messages.ChatEventCollector
import app.chat.messages.ChatEventObserver
import app.chat.messages.ChatStateObserver
import app.chat.messages.ConfirmDeleteClickListener
import app.chat.messages.ConversationFetcher
import app.chat.messages.PagingObserverCollector
import app.chat.messages.ScrollToBottomListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatMessagesBinding
import app.graphql.adapter4.Conversation
import app.ui.handlers.ChatOrProfileClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.input.ConversationStatus
import nl24.baby.android.R
import app.ads2.LocaleSettings

@AndroidEntryPoint
class ChatMessagesFragment : BaseFragment() {

    @Inject
    lateinit var me: LocaleSettings

    @Inject
    lateinit var eventSender: AnalyticsSink

    /**
     * Null outside the view lifecycle; work that runs after onDestroyView sees null and does
     * nothing.
     */
    var binding: ChatMessagesBinding? = null

    val viewModel by viewModels<ChatMessagesViewModel>()

    var scrollPending = false

    @Inject
    lateinit var adapter: ChatMessagesAdapter

    /**
     * The posted lambda reads binding again, so if the view is destroyed during the 200 ms delay,
     * the scroll is skipped. With the reversed layout below, position 0 is the bottom row.
     */
    fun scrollToBottom() {
        binding?.messageList?.postDelayed({ binding?.messageList?.scrollToPosition(0) }, 200L)
    }

    private val statusObserver = ChatStateObserver(this)
    private val eventObserver = ChatEventObserver(this)

    /**
     * The positive and negative buttons pass the pressed message to their listeners; the neutral
     * button has no listener and only closes the dialog.
     */
    private val messageListener = object : ChatMessagesAdapter.ChatMessageListener {
        override fun onMessageLongClick(message: ChatMessageState.ChatMessage) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.deleteMessage))
                .setMessage(getString(R.string.deleteMessageDescription))
                .setPositiveButton(R.string.yes, ConfirmDeleteClickListener(this@ChatMessagesFragment, message))
                .setNegativeButton(R.string.cancel, CancelDeleteClickListener(this@ChatMessagesFragment, message))
                .setNeutralButton(R.string.dismiss, null)
                .create()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenResumed pauses both collectors while the fragment is below RESUMED and
        // continues them on return; they are bound to the fragment, not its view.
        lifecycleScope.launchWhenResumed { PagingObserverCollector(this@ChatMessagesFragment).collectPagingData() }
        lifecycleScope.launchWhenResumed(ChatEventCollector(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = ChatMessagesBinding.inflate(inflater, container, false)
        binding = newBinding

        newBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        newBinding.lifecycleOwner = viewLifecycleOwner

        newBinding.sendButton.setOnClickListener(ChatOrProfileClickListener(this, 2))


        // The listener is set before the adapter is attached, so long presses work from the first
        // bind.
        adapter.messageListener = messageListener

        newBinding.messageList.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        // Item 0 is drawn at the bottom and the list stays anchored there as messages are added.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        newBinding.messageList.layoutManager = layoutManager
        // The binding receives string resource ids, not formatted strings.
        newBinding.unreadCount = R.string.unreadCount
        newBinding.pageIndex = R.string.pageIndex


        // Observers tied to viewLifecycleOwner are removed when the view is destroyed and
        // registered again when it is recreated.
        viewModel.messages.observe(viewLifecycleOwner, statusObserver)

        viewModel.isSending.observe(viewLifecycleOwner, eventObserver)

        viewModel.selectedMessage.observe(viewLifecycleOwner, ::onConversationChanged)

        // The fetch runs only if an id is already set, and it runs in the view model's scope, so
        // it is not cancelled with the view.
        viewModel.conversationId.value?.let {
            viewModel.viewModelScope.launch { ConversationFetcher(it, viewModel).fetchConversation() }
        }

        return newBinding.root
    }

    private fun onConversationChanged(conversation: Conversation?) {
        conversation ?: return
        // The input row is shown for every status except CLOSED; the setter, not the field, rebinds it.
        binding?.setShowEmpty(conversation.status != ConversationStatus.CLOSED)

        // The title shows the first participant that is not the current user.
        val user = conversation.users
            .firstOrNull { it.id != me.tag }
            ?: return
        // If the host is not an AppCompatActivity or has no action bar, the title is left
        // unchanged.
        val activity = activity as? AppCompatActivity ?: return
        val supportActionBar = activity.supportActionBar ?: return
        supportActionBar.title = user.username
    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen is tracked again.
        eventSender.trackScreen(AnalyticsEvent.CHAT_MESSAGES, ChatMessagesFragment::class.java.name)
        activity?.let {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, which triggers the global
            // layout listener on the input bar.
            it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding?.inputBar?.viewTreeObserver?.addOnGlobalLayoutListener(
                ScrollToBottomListener(
                    this
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so that delayed callbacks and observers cannot touch the
        // destroyed view.
        binding = null
    }
}
