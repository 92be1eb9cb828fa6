/*
 * Builds the community screen: a tabbed pager whose tabs TabLayoutMediator links to a TabLayout, a
 * floating button routed through NavigationClickListener, and a search action in the options menu.
 * The search text lives in CommunityViewModel.queryFlow, which is handed to both search listeners
 * and read back when the menu is rebuilt. That lets an open search be restored. onCreate must
 * enable the options menu before the menu callbacks can run. The binding exists only after
 * onCreateView. Each resume reports a screen view.
 */
package nl24.baby.android.activity.main.fragment.community

import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink

import com.google.android.material.tabs.TabLayoutMediator

import community.pager.CommunityPagerAdapter
import community.pager.CommunityQueryCollector
import community.ProfileAdapter

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.CommunityBaseBinding

import javax.inject.Inject

import app.injection.NavigationClickListener

import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.forum.ForumViewModel
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel
import nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel

import tabs.CommunityTabStrategy

import app.ads2.RemoteConfigSource as NavigationBackMover
import app.ads2.SearchCollapseListener
import app.ads2.SearchQueryListener

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CommunityFragment : ProfileAdapter() {

    /**
     * Filled by Hilt before the fragment is used, then passed to the search listener and used by
     * the screen report in onResume.
     */
    @Inject
    lateinit var eventSender: AnalyticsSink

    @Inject
    lateinit var navigator: NavigationBackMover
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CommunityBaseBinding

    /**
     * Fragment-scoped view model, created on the first read of value; it outlives view recreation,
     * so queryFlow keeps its text.
     */
    internal val communityViewModel: Lazy<CommunityViewModel> = viewModels()

    internal val myTopicsViewModel: Lazy<MyTopicsViewModel> = viewModels()

    internal val forumViewModel: Lazy<ForumViewModel> = viewModels()

    @JvmField internal val mySyneVanViewModel: Lazy<MySyneVanViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and no search action appears.
        setHasOptionsMenu(true)
        // The collector gets this fragment and runs only while the fragment is at least resumed,
        // suspending when it pauses.
        lifecycleScope.launchWhenResumed(CommunityQueryCollector(
                fragment = this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflating comes first so action_search can be found; findItem returns null if the menu
        // has no such item, which the check below handles.
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val searchMenuItem = menu.findItem(R.id.action_search)

        if (searchMenuItem != null) {
            val searchFlow = communityViewModel.value.queryFlow
            val eventSender = this@CommunityFragment.eventSender
            // The cast expects an androidx SearchView as the action view; any other view type
            // throws ClassCastException.
            val searchView = searchMenuItem.actionView as SearchView
            // Fixed resource id for the search view
            searchView.id = 2131362596
            val hintId = R.string.title_anything_action_search
            searchView.queryHint = searchView.resources.getString(hintId)
            searchView.setOnQueryTextListener(SearchQueryListener(
                    queryState = searchFlow,
                    eventBus = eventSender,
                    searchView = searchView))
            searchMenuItem.setOnActionExpandListener(SearchCollapseListener(
                    queryState = searchFlow))

            // A non-null value means a search was active before the menu was rebuilt; the item is
            // expanded and the query is set with submit true, which replays it through the
            // listener.
            if (searchFlow.value != null) {
                searchMenuItem.expandActionView()
                searchView.setQuery(searchFlow.value, true)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val layoutRes = R.layout.fragment_community
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: CommunityBaseBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        this.binding = binding
        // Bound data follows the view lifecycle, so updates stop once the view is destroyed even
        // if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        val communityViewModel = communityViewModel.value

        val adapter = CommunityPagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle)

        binding.viewPager.adapter = adapter

        val configCallback = CommunityTabStrategy(this)

        // attach() runs after the pager has its adapter; CommunityTabStrategy sets up each tab as
        // the mediator creates it.
        TabLayoutMediator(
                binding.tabLayout, binding.viewPager, configCallback).attach()

        val clickListener = NavigationClickListener(
                this, 1)

        binding.fab.setOnClickListener(clickListener)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val eventSender = this.eventSender
        val eventId = AnalyticsEvent.COMMUNITY
        val eventName = this.javaClass.name
        // Runs on every resume, so each return to this screen is reported again, with the class
        // name as the screen class.
        eventSender.trackScreen(eventId, screenClass = eventName)
    }
}
