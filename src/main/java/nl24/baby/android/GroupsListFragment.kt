/*
 * Shows a pageable, searchable list of chat groups in one of two modes: birth clubs only, or every
 * other group kind. The mode comes from a navigation argument or from a deep link's last path
 * segment. onCreate picks the matching filters and resets the view model's paging state before the
 * first readMyGroups call. onCreateView wires the adapter, the endless-scroll listener and the
 * groups observer. The options menu's SearchView sends submitted queries to the view model's
 * search, and collapsing it calls clearSearch.
 */
package nl24.baby.android

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.hideKeyboard
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.databinding.RecyclerListBaseBinding
import app.imageloader.GroupListAdapter2
import app.injection.GroupsListChangeObserver
import app.injection.GroupsListFragmentBase
import app.injection.GroupsListScrollListener
import app.model.input.ChatStateEnum
import nl24.baby.android.viewmodels.GroupsViewModel

/**
 * Fragment which shows a list of chat groups.
 */
class GroupsListFragment : GroupsListFragmentBase() {

    /**
     * Assigned in onCreate from a provider scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    lateinit var groupsViewModel: GroupsViewModel

    /**
     * lateinit: it must be assigned before onResume or a search submit reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventSender: AnalyticsSink

    /**
     * Stays null until onCreateOptionsMenu runs, and also when the filter item's action view is
     * not a SearchView.
     */
    var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        groupsViewModel = ViewModelProvider(this).get(GroupsViewModel::class.java)

        // When the screen is opened from a deep link, the navigation arguments carry the launching
        // Intent, and its URI's last path segment can select the mode.
        val uri = arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent
        val lastpath = uri?.data?.pathSegments?.last()
        val birthclub = arguments?.getBoolean("nl24.baby.android.is_birthclub", false) == true

        // Either signal is enough: the is_birthclub argument set to true, or a link ending in
        // /geboorteclubs, gives birth-club mode.
        val activeIsBirthclub = birthclub || lastpath?.equals("geboorteclubs") == true
        if (activeIsBirthclub) {
            activity?.title = getString(R.string.navbar_title_birthclub)
        } else {
            activity?.title = getString(R.string.navbar_title_addgroup)
        }

        val filters = if (activeIsBirthclub) {
            //birthclub only
            listOf(ChatStateEnum.BIRTH_CLUB)
        } else {
            //all others except birthclub
            listOf(ChatStateEnum.BUTTERFLY_GARDEN,
                ChatStateEnum.SIMPLE_GROUP,
                ChatStateEnum.WISH_TO_CONCEIVE_CLUB,
                ChatStateEnum.MISCARRIAGE)
        }

        //reset the filters and paging state
        groupsViewModel.filters = filters
        // The list, page, last-page flag and query are cleared before readMyGroups, so loading
        // starts at page 1 with no query even when the view model still holds results from an
        // earlier pass.
        groupsViewModel.isFetching = true
        groupsViewModel.groups.value = ArrayList()
        groupsViewModel.page = 1
        groupsViewModel.isLastPage = false
        groupsViewModel.query = null
        groupsViewModel.readMyGroups()
    }

    /**
     * Searches the groups when a query is submitted.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // The search is tracked in analytics before it is forwarded to the view model.
            eventSender.track(ActionEvent.Search(query))
            groupsViewModel.search(query)
            searchView.hideKeyboard(this@GroupsListFragment)
            // Returning true marks the submit as handled, so the SearchView does not run its own
            // submit handling.
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Returning false leaves text changes to the SearchView, so nothing is filtered while
            // the user types.
            return false
        }
    }

    private val actionExpandListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            // Returning true lets the search item expand.
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            //return to normal data listing mode when the filtering is finished
            groupsViewModel.clearSearch()
            // Returning true lets the item collapse after the search is cleared.
            return true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.group_lists, menu)
        val searchItem = menu.findItem(R.id.action_filter)
        // The safe cast leaves searchView null instead of throwing when the action view has
        // another type.
        searchView = (searchItem?.actionView as? SearchView)
        searchView?.queryHint = getString(R.string.filter_search_label)
        searchView?.setOnQueryTextListener(queryListener)
        // The same filter item also gets the expand/collapse listener, so closing the search
        // restores the normal listing.
        menu.findItem(R.id.action_filter).setOnActionExpandListener(
            actionExpandListener)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The add item is consumed here and does nothing else.
            R.id.action_add -> true
            else -> {
                super.onOptionsItemSelected(menuItem)
            }
        }
    }

    /**
     * On a particular group selected, open the chat screen
     * for the selected group.
     */
    private val onGroupClickListener = object : GroupListAdapter2.OnGroupClickListener {
        override fun onGroupClick(groupId: String) {
            findNavController().navigate(R.id.chat_fragment,
                bundleOf("nl24.baby.android.group_id" to groupId))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: RecyclerListBaseBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_groups_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this call onCreateOptionsMenu is never invoked, and the search menu would not
        // appear.
        setHasOptionsMenu(true)

        val adapter = GroupListAdapter2(onGroupClickListener)
        binding.recyclerView.adapter = adapter

        // This cast assumes the layout gives the RecyclerView a LinearLayoutManager; any other
        // manager throws ClassCastException.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

        //set endless scrolling and paging behavior :
        binding.recyclerView.addOnScrollListener(GroupsListScrollListener(layoutManager, this))
        // Binding the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack observers.
        groupsViewModel.groups.observe(viewLifecycleOwner, GroupsListChangeObserver(adapter, this))

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another screen view.
        eventSender.trackScreen(AnalyticsEvent.GROUPS_LIST, GroupsListFragment::class.java.name)
    }
}
