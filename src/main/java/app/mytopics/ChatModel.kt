package app.mytopics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ads2.RemoteConfigSource
import app.databinding.MyTopicsBinding
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.forum.ForumAdapter
import nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel

/** The app.mytopics collectors name this screen MyTopicsFragment. */
typealias MyTopicsFragment = ChatModel

/**
 * The community's "My topics" tab: the topics I started or follow, paged from MyTopicsViewModel,
 * with the same collectors (app.mytopics) as the forum tab. The injector gives it its list adapter
 * (factory) and the remote flags (dateProvider).
 */
class ChatModel : HiltChatModel() {
    lateinit var factory: ChatModelFactory
    lateinit var dateProvider: RemoteConfigSource
    var binding: MyTopicsBinding? = null

    /** Shared with the community screen and its other tabs, like the forum tab's view model. */
    val viewModel: MyTopicsViewModel by createViewModelLazy(MyTopicsViewModel::class,
        { requireParentFragment().viewModelStore })

    val pagingAdapter: ChatModelFactory get() = factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenResumed { setPagingDataObserver() }
        lifecycleScope.launchWhenResumed { setLoadStateObserver() }
        lifecycleScope.launchWhenResumed { setCreatedTopicsObserver() }
        lifecycleScope.launchWhenResumed { setDeletedTopicObserver() }
        lifecycleScope.launchWhenResumed { setUpdateFollowerObserver() }
        lifecycleScope.launchWhenResumed { setLastSeenObserver() }
        lifecycleScope.launchWhenResumed { setReceivedMessageForTopicObserver() }
        factory.onItemClickListener = object : ForumAdapter.OnItemClickListener {
            override fun onItemClick(str: String) {
                lifecycleScope.launch { navigateToTopic(str) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: MyTopicsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_topics, container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.topicsList.adapter = factory
        binding.refreshLayout.setOnRefreshListener { factory.refresh() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
