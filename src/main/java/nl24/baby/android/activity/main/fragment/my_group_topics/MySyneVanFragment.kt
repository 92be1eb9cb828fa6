/*
 * Shows the topics list. The view builds the binding and connects the adapter, the swipe refresh
 * and one button to handlers. onCreate starts a set of observer coroutines, most of which run only
 * while the fragment is resumed. The view model comes from the parent fragment's store, so it is
 * shared with the parent and lives as long as the parent. State is shared through isRefreshing and
 * selectedGroupId, which are written by the adapter listener, the group-selection listener and
 * onPause.
 */
package nl24.baby.android.activity.main.fragment.my_group_topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ads2.RemoteConfigSource
import app.ads2.navigateIfAtDestination
import app.databinding.MySyneVanBinding
import app.synevan.handlers.FragmentClickHandler
import synevan.SyneVanBaseFragment
import app.synevan.handlers.RefreshHandler
import app.synevan.handlers.CreatedTopicObserver
import app.synevan.handlers.DeletedTopicObserver
import app.synevan.handlers.GroupExpandedObserver
import app.synevan.handlers.LastSeenObserver
import app.synevan.handlers.LoadStateObserver
import app.synevan.handlers.NavigateToTopicJob
import app.synevan.handlers.PagingObserverCoroutine
import app.synevan.handlers.SetFirstGroupSelectedCoroutine
import app.synevan.handlers.UpdateMemberObserverCoroutine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.graphql.adapter4.BabyTopic
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionFragment

class MySyneVanFragment : SyneVanBaseFragment() {


    // Shared with the parent fragment through its view model store
    val viewModel by createViewModelLazy(MySyneVanViewModel::class, { requireParentFragment().viewModelStore })
    lateinit var binding: MySyneVanBinding
    /**
     * Must be assigned before onCreate runs, because onCreate reads it to attach the listener.
     */
    lateinit var adapter: MySyneVanAdapter
    lateinit var navigator: RemoteConfigSource


    /**
     * Tapping the selected group toggles isRefreshing. Navigation to a topic is launched in
     * lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    private val topicListener = object : MySyneVanAdapter.Listener {
        override fun onSelectedGroupClick() {
            viewModel.isRefreshing.value = !viewModel.isRefreshing.value
        }

        override fun onTopicClick(topic: BabyTopic) {
            lifecycleScope.launch {
                NavigateToTopicJob(this@MySyneVanFragment, topic.id)()
            }
        }
    }


    /**
     * Each callback except onGroupSelected turns isRefreshing off. An empty selection also clears
     * selectedGroupId to null.
     */
    class MySyneVanSelectionListener(private val fragment: MySyneVanFragment) :
        GroupSelectionFragment.GroupSelectionListener {
        override fun onGroupSelected(groupId: String, groupName: String) {
            fragment.viewModel.selectedGroupId.value = Pair(groupId, groupName)
        }

        override fun onSelectionDone() {
            this.fragment.viewModel.isRefreshing.value = false
        }

        override fun onEmptySelection() {
            fragment.viewModel.isRefreshing.value = false
            fragment.viewModel.selectedGroupId.value = null

        }

        override fun onDismiss() {
            fragment.viewModel.isRefreshing.value = false
            // Navigates only through navigateIfAtDestination with the subgraph and fragment ids
            // given here.
            fragment.findNavController().navigateIfAtDestination(
                R.id.subgraphMySyneVan,
                R.id.mySyneVanFragment
            )

        }
    }

    internal val selectionListener = MySyneVanSelectionListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.adapter.listener = topicListener

        // launchWhenResumed holds these blocks while the fragment is below RESUMED and cancels
        // them when it is destroyed.
        lifecycleScope.launchWhenResumed {
            PagingObserverCoroutine(this@MySyneVanFragment)
        }

        // Uses a plain launch, so this observer runs from onCreate onward even while the fragment
        // is not resumed.
        lifecycleScope.launch {
            GroupExpandedObserver(this@MySyneVanFragment)()
        }


        lifecycleScope.launchWhenResumed {
            UpdateMemberObserverCoroutine(this@MySyneVanFragment)
        }
        lifecycleScope.launchWhenResumed {
            LoadStateObserver(this@MySyneVanFragment)()
        }
        lifecycleScope.launchWhenResumed {
            CreatedTopicObserver(this@MySyneVanFragment)()
        }
        lifecycleScope.launchWhenResumed {
            DeletedTopicObserver(this@MySyneVanFragment)()
        }
        lifecycleScope.launchWhenResumed {
            // Null values are dropped, and each topic id that remains goes to TopicIdCollector.
            this@MySyneVanFragment.viewModel.appScope.filterNotNull().collect(
                TopicIdCollector(
                    fragment = this@MySyneVanFragment
                )
            )
        }
        lifecycleScope.launchWhenResumed {
            LastSeenObserver(this@MySyneVanFragment)()
        }

        // Launched in the view model's scope rather than the fragment's, so it keeps running as
        // long as the parent-scoped view model and not just this fragment.
        viewModel.viewModelScope.launch {
            SetFirstGroupSelectedCoroutine(viewModel)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = MySyneVanBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops data-binding observers when the view is destroyed,
        // even if the fragment remains.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = this.viewModel
        binding.recyclerView.adapter = this.adapter
        binding.includedLayout.button.setOnClickListener(
            FragmentClickHandler(
                this,
                0
            )
        )
        binding.swipeRefresh.setOnRefreshListener(RefreshHandler(this))
        return binding.root
    }


    override fun onPause() {
        super.onPause()
        // Clears any refresh left on at pause, so the fragment does not resume with it still set.
        this.viewModel.isRefreshing.value = false
    }


}
