/*
 * Shows a forum topic list: the general forum, or a user's topics when a userId argument is given.
 * It uses a RecyclerView fed by an injected adapter, plus Compose content and swipe-to-refresh.
 * The view model is shared through the parent fragment's ViewModelStore, and onCreate seeds its
 * query from the arguments before starting six collectors that run only while the fragment is
 * resumed. onResume reports which screen variant is shown and, given a user name argument, puts
 * that name in the action bar title.
 */
package nl24.baby.android.activity.main.fragment.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads2.RemoteConfigSource
import app.analytics2.AnalyticsSink
import app.compose.runtime.FeedRefreshHandler
import app.databinding.ForumFragmentBinding
import app.forum.BaseFragment
import app.forum.collectCreatedTopics
import app.forum.collectDeletedTopics
import app.forum.collectLastSeen
import app.forum.collectLoadStates
import app.forum.navigateToTopicCoroutine
import app.forum.collectPagingData
import app.forum.collectReceivedMessages
import app.forum.TopicStateObserver
import app.theme.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel

class ForumFragment : BaseFragment() {

    internal lateinit var binding: ForumFragmentBinding
    /**
     * Clicks launch topic navigation in the fragment's lifecycleScope, so a pending navigation is
     * cancelled if the fragment is destroyed.
     */
    private val adapterListener: ForumAdapter.OnItemClickListener = object : ForumAdapter.OnItemClickListener {
        override fun onItemClick(topicId: String) {
            lifecycleScope.launch { navigateToTopicCoroutine(topicId) }
        }
    }

    private val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so the parent and its other children get the same instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    internal val viewModel: ForumViewModel by createViewModelLazy(ForumViewModel::class,
        { requireParentFragment().viewModelStore })

    @Inject
    lateinit var adapter: ForumAdapter
    @Inject
    lateinit var eventSender: AnalyticsSink

    @Inject
    lateinit var navigator: RemoteConfigSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.queryState.value = arguments?.getString("userId")
        // launchWhenResumed suspends each collector whenever the fragment drops below resumed and
        // continues it on return, rather than cancelling it.
        lifecycleScope.launchWhenResumed { collectPagingData() }
        lifecycleScope.launchWhenResumed { collectDeletedTopics() }
        lifecycleScope.launchWhenResumed { collectCreatedTopics() }
        lifecycleScope.launchWhenResumed { collectLastSeen() }
        lifecycleScope.launchWhenResumed { collectLoadStates() }
        lifecycleScope.launchWhenResumed { collectReceivedMessages() }
        // The injected adapter must already be set when onCreate runs, otherwise this lateinit
        // access throws.
        adapter.onItemClickListener = adapterListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ForumFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.recyclerView.adapter = adapter
            it.composeView.setContent {
                AppTheme.ApplyTheme(navController = findNavController()) {
                    ForumListContent(fragment = this)()
                }
            }
            it.swipeRefresh.setOnRefreshListener(FeedRefreshHandler(this, 1))
        }
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and added again on the next onCreateView.
        accountViewModel.profileState.observe(viewLifecycleOwner, TopicStateObserver(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            // A null query, meaning no userId argument, is tracked as FORUM; any other value, e.g.
            // userId "42", is tracked as ADMIN_USER_TOPICS.
            val event = if (viewModel.queryState.value == null) {
                app.analytics2.AnalyticsEvent.FORUM
            } else {
                app.analytics2.AnalyticsEvent.ADMIN_USER_TOPICS
            }
            eventSender.trackScreen(event, activity::class.java.name)
        }
        if (activity != null) {
            val user = arguments?.getString("nl24.baby.android.user_name")
            if (user != null) {
                activity.supportActionBar?.title =
                    activity.getString(R.string.forum_user_messages_title, user)
            }
        }
    }

}
