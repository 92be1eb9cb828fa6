/*
 * Shows one group's paged topic list, with search, a create button, pull-to-refresh and error
 * handling. onCreate resolves the group id from the arguments and writes it to groupIdTrigger. It
 * then starts feeding pagingFlow into topicsAdapter, which outlives any single view. onCreateView
 * binds that adapter to a new list each time and wires the divider, listeners and the resultState
 * and group observers. Search submit writes searchQueryLiveData and collapsing the search clears
 * it. A topic tap records a last-visit timestamp and navigates to topic details.
 */
package nl24.baby.android.activity.main.fragment.group

import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.compose.runtime.GroupImageResultHandler
import app.databinding.RefreshFabBinding
import groupscreen.BaseGroupFragment
import groupscreen.GroupRefreshListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import account.TopicCreateClickListener
import nl24.baby.android.R
import app.util.ToastHelper
import app.ads2.StateHolder
import app.ads2.hideKeyboard
import app.ads2.navigateIfAtDestination
import app.lazy.HiltContextWrapper

class GroupFragment : BaseGroupFragment() {

    lateinit var eventSender: AnalyticsSink

    /**
     * Created in onCreate rather than onCreateView, so loaded pages survive view recreation and
     * are reattached to each new list.
     */
    lateinit var topicsAdapter: TopicDetailsAdapter

    val viewModel: GroupViewModel by viewModels()

    lateinit var tabSource: StateHolder

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment reaches STARTED.
     */
    val intentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GroupImageResultHandler(this)
        )

    /**
     * Stays null until onCreateOptionsMenu finds a SearchView action view.
     */
    var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The explicit id wins. Otherwise the slug is cut at its first slash, so "abc/def" gives
        // "abc" and a slug with no slash is used whole. With neither argument the id is null.
        val groupId =
            this.arguments?.getString("nl24.baby.android.group_id")
                ?: this.arguments?.getString("group_slug")?.split("/")?.first()

        viewModel.groupIdTrigger.value = groupId
        topicsAdapter = TopicDetailsAdapter(this, ::onTopicClick)
        setHasOptionsMenu(true)

        // Collection is suspended while the fragment is not resumed. collectLatest cancels an
        // unfinished submitData when a newer PagingData arrives.
        lifecycleScope.launchWhenResumed {
            viewModel.pagingFlow.collectLatest { topicsAdapter.submitData(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        // The safe cast leaves searchView null if the item or its action view is missing.
        searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView
        searchView?.queryHint = getString(R.string.search_hint)
        searchView?.setOnQueryTextListener(queryListener)
        // On collapse, expandListener clears the query so the unfiltered list returns.
        menu.findItem(R.id.action_search).setOnActionExpandListener(expandListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = RefreshFabBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Creates the view model before the list is bound
        viewModel
        binding.list.adapter = topicsAdapter
        (context as HiltContextWrapper?)?.let { ctx ->
            DividerItemDecoration(ctx, RecyclerView.VERTICAL).apply {
                // If the drawable lookup returns null, the decoration keeps its default divider.
                ContextCompat.getDrawable(
                    ctx, R.drawable.divider_content
                )?.let {
                    this.setDrawable(it)
                }
            }
        }?.let {
            // Runs only when a context was present. Each onCreateView builds a new list, so
            // decorations do not pile up.
            binding.list.addItemDecoration(it)
        }
        binding.fab.setOnClickListener(
            TopicCreateClickListener(this, 2)
        )
        binding.refreshLayout.setOnRefreshListener(GroupRefreshListener(this, binding))
        viewModel.resultState.observe(
            viewLifecycleOwner
        ) { error ->
            error?.let {
                ToastHelper.showToast(this,
                    it.localizeError(
                        context as HiltContextWrapper?
                    )
                )

                findNavController().navigateUp()

                // LiveData replays its latest value to new observers, so clearing it stops a
                // recreated view from toasting and navigating up again.
                viewModel.resultState.value = null
            }
        }

        // The toolbar reads the group's name once the group is read.
        viewModel.group.observe(viewLifecycleOwner) { group ->
            group?.let { (activity as? AppCompatActivity)?.supportActionBar?.title = it.name }
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumed with no action, so super never handles this item.
        if (item.itemId == R.id.service_filter) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.GROUP, javaClass.name)
    }

    private fun onTopicClick(topicId: String) {
        // Runs in the view model scope, so the update outlives this fragment. Navigation does not
        // wait for it to finish.
        viewModel.viewModelScope.launch {
            viewModel.updateTopicLastVisitTimestamp(topicId)
        }
        navigateToPost(topicId, null)
    }

    fun navigateToPost(topicSummaryId: String, imageUri: Uri?) {
        // imageUri is null for plain list taps from onTopicClick.
        findNavController().navigateIfAtDestination(
            R.id.topicDetailsFragment,
            R.id.groupFragment,
            bundleOf(
                "intent_topic_id" to topicSummaryId,
                "nl24.baby.android.ARGUMENT_IMAGE_URI" to imageUri
            )
        )
    }

    val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Only a submitted query changes the filter, and the submit is also logged as a search
            // event.
            viewModel.searchQueryLiveData.value = query
            eventSender.track(ActionEvent.Search(query))
            hideKeyboard(searchView, this@GroupFragment)
            return true
        }

        // Returning false leaves typing to the SearchView's default handling, so the list is not
        // filtered while text changes.
        override fun onQueryTextChange(newText: String): Boolean = false
    }

    val expandListener = object : MenuItem.OnActionExpandListener {
        // Returning true lets the search item expand.
        override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            // A null query removes the search filter when the search view is collapsed.
            viewModel.searchQueryLiveData.value = null
            return true
        }
    }
}
