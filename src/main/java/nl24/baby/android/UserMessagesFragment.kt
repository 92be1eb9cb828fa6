/*
 * Lists one user's messages, chosen by the "userId" argument, in a RecyclerView fed by a compact
 * TopicDetailAdapter. The adapter is built once in onCreate with this fragment's listeners. Each
 * onCreateView inflates a fresh binding and attaches that same adapter. Message taps open the
 * message's topic and link taps open the image viewer. Span taps are routed by group kind, the
 * sort header toggles the view model's sort order, and the entry actions do nothing.
 */
package nl24.baby.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ClickableSpanHandler
import app.ads2.CommunityDomains
import app.ads2.navigateIfAtDestination
import app.analytics.Tracking
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.data.LocalStore
import app.databinding.MessageListBinding
import app.graphql.adapter4.Message
import app.imageloader.EntryActions
import app.imageloader.EntryCallback
import app.imageloader.ItemActions
import app.imageloader.StringCallback
import app.imageloader.TopicDetailAdapter
import app.injection.HiltUserMessagesFragment
import app.injection.PagingDataObserverCoroutine
import app.injection.ToImagesViewerDirections
import app.model.input.MessageSortOrder
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.viewmodels.UserMessagesViewModel

class UserMessagesFragment : HiltUserMessagesFragment(), EntryActions {
    /**
     * The fragment is its own owner, so UserMessagesViewModel is scoped to this fragment and
     * outlives any single view of it.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
    /**
     * Built lazily, so nothing is created until getViewModel is first called. The fallbacks apply
     * only when the owner gives no default extras or factory.
     */
    val viewModelLazy = createViewModelLazy(
        UserMessagesViewModel::class,
        { ownerLazy.value.viewModelStore },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
    )

    @Inject
    lateinit var eventSender: AnalyticsSink
    @Inject
    lateinit var tracking: Tracking
    @Inject
    lateinit var adRepository: LocalStore
    /**
     * Set in onCreate before any view exists, so onCreateView can attach it directly.
     */
    lateinit var adapter: TopicDetailAdapter
    @Inject
    lateinit var domainHelper: CommunityDomains

    /**
     * Group and parenting spans pass the slug as a group id through find2to1. Topic,
     * parenting-user and user spans pass it as intent_topic_id through home2messages. Any other
     * kind is ignored.
     */
    val groupClickListener = object : ClickableSpanHandler {
        override fun onClick(slug: String, type: ClickableSpanHandler.GroupKind) {
            when(type) {
                ClickableSpanHandler.GroupKind.GROUP,
                ClickableSpanHandler.GroupKind.PARENTING -> {
                    val args = bundleOf("nl24.baby.android.group_id" to slug)
                    findNavController().navigateIfAtDestination(
                        nl24.baby.android.R.id.find2to1,
                        nl24.baby.android.R.id.messagesFragment,
                        args,
                    )
                }
                ClickableSpanHandler.GroupKind.TOPIC,
                ClickableSpanHandler.GroupKind.PARENTING_USER,
                ClickableSpanHandler.GroupKind.USER-> {
                    val args = bundleOf("intent_topic_id" to slug)
                    findNavController().navigateIfAtDestination(
                        nl24.baby.android.R.id.home2messages,
                        nl24.baby.android.R.id.messagesFragment,
                        args,
                    )
                }
                else -> Unit
            }
            return
        }
    }

    val linkClickListener = object : StringCallback {
        override fun onResult(url: String) {
            // The image viewer receives a one-element array holding the tapped URL.
            findNavController().navigate(
                ToImagesViewerDirections(arrayOf(url))
            )
        }
    }

    val messageClickListener = object: EntryCallback {
        override fun onEntry(message: Message) {
            val topicId = message.topic.id
            // The topic id goes under the same intent_topic_id key used by topic span taps. The
            // message's own id is added alongside it.
            val args = bundleOf(
                "intent_topic_id" to topicId,
                "nl24.baby.android.message_id" to message.id,
            )
            findNavController().navigateIfAtDestination(
                nl24.baby.android.R.id.home2messages,
                nl24.baby.android.R.id.messagesFragment,
                args,
            )
        }
    }

    // Entry actions are not handled on this screen
    override fun moveEntry(message: Message, index: Int,) {
    }
    override fun moveEntryTo(message: Message, index: Int) {
    }
    override fun toggleEntry(message: Message) {
    }
    override fun editEntry(message: Message) {
    }
    override fun deleteEntry(message: Message) {
    }
    override fun openLink(id: String?) {
    }
    override fun copyLinkText(id: String?) {
    }

    /**
     * Only onSortOrderClick acts; the other callbacks are empty.
     */
    val sortListener = object: ItemActions {
        override fun onOpen() {
            // not used here
        }

        override fun onSortOrderClick() {
            val viewModel = getViewModel()
            // Toggles between the two orders. INSERTED_AT_DESC becomes INSERTED_AT_ASC, and any
            // other value becomes INSERTED_AT_DESC, so two clicks starting from DESC give back
            // DESC.
            when (viewModel.sortOrder.value) {
                MessageSortOrder.INSERTED_AT_DESC -> {
                    viewModel.sortOrder.value = MessageSortOrder.INSERTED_AT_ASC
                }
                else -> viewModel.sortOrder.value = MessageSortOrder.INSERTED_AT_DESC
            }
        }

        override fun onHide() {
            // not used here
        }
        override fun onShow() {
            // not used here
        }
        override fun onAttach() {
            // not used here
        }
        override fun onRefresh() {
            // not used here
        }

        override fun onDelete() {
            // not used here
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is passed as the EntryActions, whose methods here do nothing. Rows are
        // compact.
        adapter = TopicDetailAdapter(this, groupClickListener, sortListener,
            adRepository, linkClickListener, messageClickListener, domainHelper,
            tracking, isCompact = true)
        // Reading the view model here creates it. The fragment must be started with a "userId"
        // string argument, or onCreate throws a RuntimeException.
        getViewModel().userId.value = arguments?.getString("userId") ?: throw RuntimeException("No user id given")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val binding: MessageListBinding = MessageListBinding.inflate(inflater, container, false)

        // Make sure the view model is created
        getViewModel()

        // Ties the binding's observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.adapter = adapter
        // Vertical and not reversed, with predictive item animations switched off by
        // MessagesLayoutManager.
        binding.recyclerView.layoutManager = MessagesLayoutManager(context, RecyclerView.VERTICAL, false)

        viewLifecycleOwner.lifecycleScope.launch {
            PagingDataObserverCoroutine(this@UserMessagesFragment)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so each return to the screen records another ADMIN_USER_MESSAGES
        // view.
        eventSender.trackScreen(AnalyticsEvent.ADMIN_USER_MESSAGES, UserMessagesFragment::class.java.name)
    }

    /**
     * Also called from onCreate and sortListener, so whichever runs first creates the view model.
     */
    fun getViewModel(): UserMessagesViewModel {
        return viewModelLazy.value
    }

}
