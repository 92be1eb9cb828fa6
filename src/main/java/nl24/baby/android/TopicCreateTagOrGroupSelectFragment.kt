/*
 * Lets the user pick either a category tag or a group for a new topic, then creates the topic and
 * opens it. All state lives in the activity-scoped TopicCreateViewModel. The two adapters write
 * selectedTag and selectedGroup and clear the other one when they do. Observers on groups,
 * selectedTag, busy and createdTopic carry view model changes back into the lists, the menu, a
 * progress dialog and navigation. onCreate must build both adapters before onCreateView binds them
 * to the lists. A non-null createdTopic, set after confirming, triggers caching of the chosen
 * image and navigation to the new topic.
 */
package nl24.baby.android

import app.imageloader.CategoryFilterAdapter
import app.imageloader.TagSelectAdapter
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SimpleTextBaseBinding
import app.databinding.TopicTabsBinding
import app.injection.HiltTopicCreateTagFragment
import app.injection.NavigateToTopicOnlyDirections
import app.injection.TopicCreateTagOrGroupSelectCoroutine
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.viewmodel.coroutines.TopicRefreshTagsJob
import app.viewmodel.coroutines.createTopicCoroutine
import app.viewmodel.coroutines.fetchNewPageCoroutine
import nl24.baby.android.viewmodels.TopicCreateViewModel
import app.ads2.EndlessScrollListener
import app.ads2.SortAndFilterSettings

@AndroidEntryPoint
class TopicCreateTagOrGroupSelectFragment : HiltTopicCreateTagFragment() {
    /**
     * activityViewModels shares this instance with the activity's other fragments, so earlier form
     * input is visible here and jobs launched in viewModelScope outlive this fragment's view.
     */
    val viewModel by activityViewModels<TopicCreateViewModel>()

    @Inject
    lateinit var eventSender: AnalyticsSink

    lateinit var tabFilterAdapter: SortAndFilterSettings

    lateinit var categoryFilterAdapter: CategoryFilterAdapter
    lateinit var groupFilterAdapter: TagSelectAdapter

    /**
     * Built in onCreateView and shown or dismissed only by the busy observer.
     */
    lateinit var createProgressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A category tap clears any group choice, then toggles the tag: tapping the selected tag
        // sets selectedTag to null, while tapping another tag replaces it.
        categoryFilterAdapter = CategoryFilterAdapter {
            viewModel.selectedGroup.value = null
            // The lambda only runs on a tap, after groupFilterAdapter has been assigned below, so
            // the lateinit field is set by then.
            groupFilterAdapter.selectedItem = null
            groupFilterAdapter.notifyDataSetChanged()

            viewModel.selectedTag.value = if (viewModel.selectedTag.value == it) null else it
            activity?.invalidateOptionsMenu()
        }

        // Only a selection changes state. A callback with selected false is ignored, so
        // selectedGroup keeps its value. Clearing selectedTag keeps the tag and the group choices
        // exclusive.
        groupFilterAdapter = TagSelectAdapter { tag, selected ->
            when (selected) {
                true -> {
                    viewModel.selectedGroup.value = tag
                    activity?.invalidateOptionsMenu()
                    viewModel.selectedTag.value = null
                }
                else -> Unit
            }
        }

        // The view model outlives this fragment, so paging is reset to page 1, not loading, no
        // groups and the first tab before the first page is fetched. Otherwise values from an
        // earlier visit would carry over.
        viewModel.viewModelScope.launch { TopicRefreshTagsJob(viewModel) }
        viewModel.page = 1
        viewModel.isLoading.value = false
        viewModel.groups.value = emptyList()
        viewModel.tabIndex.value = 0
        viewModel.viewModelScope.launch { viewModel.fetchNewPageCoroutine() }

        // Without this call, onCreateOptionsMenu is not invoked and the confirm item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.topic_create_group, menu)

        menu.findItem(R.id.action_create_confirm).apply {
            // The confirm item is enabled once the form holds a title, a text and a tag or group.
            isEnabled = viewModel.isValid()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        createProgressDialog = AlertDialog.Builder(requireContext()).setView(SimpleTextBaseBinding.inflate(layoutInflater).apply {
            titleText.text = getString(R.string.create_topic_message)
        }.root).create()
        // Back presses cannot close the dialog while creation runs. Only busy turning false
        // dismisses it.
        createProgressDialog.setCancelable(false)

        val binding: TopicTabsBinding = TopicTabsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle stops LiveData updates once the view is destroyed, even while the
        // fragment itself remains.
        binding.lifecycleOwner = this@TopicCreateTagOrGroupSelectFragment.viewLifecycleOwner

        with(binding.secondList) {
            adapter = categoryFilterAdapter

            val dividerItemDecoration = this@TopicCreateTagOrGroupSelectFragment.context?.let {
                DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
                    // If the drawable is missing, the decoration keeps its default divider. The
                    // decoration is skipped entirely when there is no context.
                    ContextCompat.getDrawable(it, R.drawable.over_event_filter_divider)?.let { drawable ->
                        setDrawable(drawable)
                    }
                }
            }
            if (dividerItemDecoration != null) {
                addItemDecoration(dividerItemDecoration)
            }
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Only a new selection updates tabIndex. Reselecting or unselecting a tab does
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.tabIndex.value = binding.tabs.selectedTabPosition
            }

        })

        with(binding.firstList) {
            adapter = groupFilterAdapter
            val layoutManager = this.layoutManager
            // The cast requires firstList to already have a LinearLayoutManager from its layout;
            // any other manager throws ClassCastException here.
            addOnScrollListener(object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                override val isLastPage: Boolean
                    get() = viewModel.hasMore

                override val isLoading: Boolean
                    get() = viewModel.isLoading.value == true

                override fun loadMore() {
                    // Each scroll-triggered load launches another page fetch in the view model's
                    // scope.
                    viewModel.viewModelScope.launch { viewModel.fetchNewPageCoroutine() }
                }
            })

            val dividerItemDecoration = this@TopicCreateTagOrGroupSelectFragment.context?.let {
                DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(it, R.drawable.baseline_drawable)?.let { drawable ->
                        setDrawable(drawable)
                    }
                }
            }

            if (dividerItemDecoration != null) {
                addItemDecoration(dividerItemDecoration)
            }
        }

        // The categories with their tags fill the tags list while the view lives.
        viewLifecycleOwner.lifecycleScope.launch { TopicCreateTagOrGroupSelectCoroutine(this@TopicCreateTagOrGroupSelectFragment).run() }

        // Each new list replaces the items and clears the highlighted row, but leaves
        // viewModel.selectedGroup as it was. A null list is ignored.
        viewModel.groups.observe(viewLifecycleOwner) { groups ->
            groups?.let {
                groupFilterAdapter.items = it
                groupFilterAdapter.selectedItem = null
                groupFilterAdapter.notifyDataSetChanged()
            }
        }

        viewModel.selectedTag.observe(viewLifecycleOwner) {
            // Rebuilding the menu re-runs onCreateOptionsMenu, so the confirm item's enabled state
            // follows isValid().
            activity?.invalidateOptionsMenu()
        }

        viewModel.createdTopic.observe(viewLifecycleOwner) {
            it?.let { createdTopic ->
                eventSender.track(ActionEvent.CreatedNewTopic)
                // Runs once per created topic: the value is reset to null after navigating.
                // Without that reset, LiveData would redeliver it when the view is recreated and
                // navigate again.
                val imageLoader = Coil.imageLoader(requireContext())

                // Put the selected image in the memory cache under the new topic's first image id
                val request = viewModel.createdTopic.value?.images?.firstOrNull()?.id.orEmpty().let { MemoryCache.Key(it) }.let {
                    // The request loads the image picked in the view model, so that bitmap lands
                    // in the memory cache under the topic's first image id.
                    val request = ImageRequest.Builder(requireContext())
                    request.memoryCacheKey(it)
                    request.data(viewModel.image.value?.image)
                    request.build()
                }

                imageLoader.enqueue(request)

                findNavController().navigate(NavigateToTopicOnlyDirections(createdTopic.id))
                viewModel.createdTopic.value = null
            }
        }

        // True shows the blocking dialog; false or null dismisses it.
        viewModel.busy.observe(viewLifecycleOwner) {
            when (it) {
                true -> createProgressDialog.show()
                else -> createProgressDialog.dismiss()
            }
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_create_confirm -> {
                // Skipping the launch while busy is true stops a second tap from starting a
                // duplicate creation. The super result is returned for every item.
                if (viewModel.busy.value != true) {
                    viewModel.viewModelScope.launch { viewModel.createTopicCoroutine() }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // The screen is reported on every resume, including a return from the background, not just
        // on the first display.
        eventSender.trackScreen(
            AnalyticsEvent.TOPIC_CREATE_SET_TAGSORGROUP,
            TopicCreateTagOrGroupSelectFragment::class.java.name
        )
    }
}
