/*
 * Shows two paged, searchable lists of groups, each fed by its own view model, and sends open,
 * join and leave actions from list rows to navigation and coroutines. onCreate resets both view
 * models and starts their loads. onCreateView gives each list an adapter with row callbacks, a
 * scroll listener that receives this fragment, and an observer on one view model's groups. The
 * options menu's search box passes each submitted query to both view models and clears both on
 * collapse. Join and leave each launch a job on the view model's scope, plus a separate member
 * update tied to this fragment's resumed state.
 */
package nl24.baby.android

import app.imageloader.GroupListAdapter
import app.imageloader.LinkActions
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsSink
import app.analytics2.AnalyticsEvent as Screen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GroupsBinding
import app.injection.GroupListRefreshObserver
import app.injection.GroupListUpdateObserver
import app.injection.GroupsDisableClickListener
import app.injection.GroupsEnableClickListener
import app.injection.GroupsFragmentBase
import app.injection.GroupsPagingScrollListener
import app.injection.GroupsPaginationListener
import app.injection.sendMemberUpdateCoroutine
import app.viewmodel.coroutines.joinGroupJob
import app.viewmodel.coroutines.leaveGroupJob
import kotlinx.coroutines.launch
import app.model.input.ChatStateEnum as GroupType
import nl24.baby.android.viewmodels.GroupsBirthclubsViewModel
import nl24.baby.android.viewmodels.GroupsOtherViewModel
import app.ads2.StateHolder
import app.ads2.hideKeyboard
import app.ads2.ConfirmDialog.Companion.showConfirmDialog

class GroupsFragment : GroupsFragmentBase() {
    /**
     * Must be assigned before onResume or a search submit, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventSender: AnalyticsSink

    lateinit var stateHolder: StateHolder

    /**
     * Both view models are scoped to this fragment, so they outlive view recreation, but onCreate
     * resets their paging fields every time the fragment is created.
     */
    val otherViewModel: GroupsOtherViewModel by viewModels()
    val birthclubsViewModel: GroupsBirthclubsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset the paging state of both lists and load their first page
        otherViewModel.filters = listOf(
            GroupType.WISH_TO_CONCEIVE_CLUB,
            GroupType.SIMPLE_GROUP,
            GroupType.BUTTERFLY_GARDEN,
            GroupType.MISCARRIAGE
        )
        // Clearing groups before readMyGroups means a recreated fragment starts from an empty list
        // at page 1 rather than keeping rows the surviving view model already held.
        otherViewModel.isLastPage = false
        otherViewModel.groups.value = ArrayList()
        otherViewModel.page = 1
        otherViewModel.isFetching = false
        otherViewModel.query = null
        otherViewModel.readMyGroups()

        birthclubsViewModel.filters = listOf(GroupType.BIRTH_CLUB)
        birthclubsViewModel.isLastPage = false
        birthclubsViewModel.groups.value = ArrayList()
        birthclubsViewModel.page = 1
        birthclubsViewModel.isFetching = false
        birthclubsViewModel.query = null
        birthclubsViewModel.readMyGroups()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = GroupsBinding.inflate(
            inflater, container, false
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.leftButton.setOnClickListener(GroupsEnableClickListener(this))
        binding.rightButton.setOnClickListener(GroupsDisableClickListener(this))
        binding.otherViewModel = otherViewModel
        binding.birthclubsViewModel = birthclubsViewModel
        // This list shows otherViewModel's groups, and its row callbacks act on otherViewModel, so
        // rows, data and actions stay on the same view model despite the list's name.
        val birthclubsAdapter = GroupListAdapter(otherGroupsCallbacks)
        with(binding.birthclubList) {
            adapter = birthclubsAdapter
            // The cast expects the layout to give this list a LinearLayoutManager; any other
            // manager throws ClassCastException here.
            val layoutManager = binding.birthclubList.layoutManager as LinearLayoutManager
            addOnScrollListener(
                GroupsPaginationListener(
                    layoutManager,
                    this@GroupsFragment
                )
            )
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // rebuilt view does not stack a second observer on the same LiveData.
        otherViewModel.groups.observe(viewLifecycleOwner, GroupListUpdateObserver(birthclubsAdapter))

        // Mirrors the block above the other way round: otherList shows birthclubsViewModel's
        // groups and uses the callbacks that act on birthclubsViewModel.
        val otherGroupsAdapter = GroupListAdapter(birthclubCallbacks)
        with(binding.otherList) {
            adapter = otherGroupsAdapter
            val layoutManager = binding.otherList.layoutManager as LinearLayoutManager
            addOnScrollListener(
                GroupsPagingScrollListener(
                    layoutManager,
                    this@GroupsFragment
                )
            )
        }
        birthclubsViewModel.groups.observe(viewLifecycleOwner, GroupListRefreshObserver(otherGroupsAdapter))

        // Without this call the fragment would not receive onCreateOptionsMenu, so no search box
        // would appear.
        setHasOptionsMenu(true)
        return binding.root
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        with(inflater) {
            inflate(R.menu.menu_groups, menu)
            // The safe cast leaves searchView null if the item is missing or its action view is
            // not a SearchView, and the safe calls below then do nothing.
            searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView
            searchView?.apply {
                queryHint = getString(R.string.hint_search)
            }
            searchView?.setOnQueryTextListener(queryListener)
            menu.findItem(R.id.action_search).setOnActionExpandListener(actionExpandListener)
        }
    }

    /**
     * Kept as a field so the submit handler can hide the keyboard from this view.
     */
    var searchView: SearchView? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_my_groups -> true
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so coming back to this fragment counts as a new screen view.
        eventSender.trackScreen(Screen.GROUPS_LIST, GroupsFragment::class.java.name)
    }

    private val queryListener = object : SearchView.OnQueryTextListener {
        // Returning false leaves typing to SearchView's default handling; the view models are only
        // searched on submit.
        override fun onQueryTextChange(newText: String): Boolean {
            return false
        }

        // One submitted query is tracked once and passed to both view models, and returning true
        // marks the submit as handled.
        override fun onQueryTextSubmit(query: String): Boolean {
            eventSender.track(ActionEvent.Search(query))
            otherViewModel.search(query)
            birthclubsViewModel.search(query)
            searchView.hideKeyboard(this@GroupsFragment)
            return true
        }
    }

    private val actionExpandListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem) = true

        // Collapsing the search item clears the query in both view models and returns true so the
        // collapse goes ahead.
        override fun onMenuItemActionCollapse(item: MenuItem) = true.also {
            birthclubsViewModel.clearSearch()
            otherViewModel.clearSearch()
        }
    }

    private val otherGroupsCallbacks: LinkActions = object : LinkActions {
        override fun openGroup(groupId: String) {
            // The group id is the argument of the open-group destination.
            findNavController().navigate(R.id.action_open_group, bundleOf("nl24.baby.android.group_id" to groupId))
        }

        override fun leaveGroup(groupId: String) {
            // Leaving only runs after the user confirms the dialog, while joining in joinGroup
            // starts at once.
            showConfirmDialog(context) {
                // The leave job runs in the view model's scope, while the member update below runs
                // in this fragment's lifecycle scope; the update does not wait for the job to
                // finish.
                otherViewModel.viewModelScope.launch { otherViewModel.leaveGroupJob(groupId, activity) }
                launchGroupAction(groupId, false)
            }
        }

        override fun joinGroup(groupId: String) {
            // Joining needs no confirmation, so a tap launches the join job and the member update
            // with joined set to true straight away.
            otherViewModel.viewModelScope.launch { otherViewModel.joinGroupJob(groupId, activity) }
            launchGroupAction(groupId, true)
        }
    }

    private val birthclubCallbacks: LinkActions = object : LinkActions {
        override fun openGroup(groupId: String) {
            // Uses the same destination and argument key as the other list's callbacks, so a group
            // opens the same way from either list.
            findNavController().navigate(R.id.action_open_group, bundleOf("nl24.baby.android.group_id" to groupId))
        }

        override fun leaveGroup(groupId: String) {
            showConfirmDialog(context) {
                birthclubsViewModel.viewModelScope.launch { birthclubsViewModel.leaveGroupJob(groupId, activity) }
                launchGroupAction(groupId, false)
            }
        }

        override fun joinGroup(groupId: String) {
            birthclubsViewModel.viewModelScope.launch { birthclubsViewModel.joinGroupJob(groupId, activity) }
            launchGroupAction(groupId, true)
        }
    }

    /**
     * Receives a group id in url; joined is true from joinGroup and false from leaveGroup.
     * launchWhenResumed holds the update until the fragment is resumed and suspends it while it is
     * not.
     */
    private fun launchGroupAction(url: String, joined: Boolean) {
        lifecycleScope.launchWhenResumed { sendMemberUpdateCoroutine(this@GroupsFragment, url, joined) }
    }

    /**
     * With birthClub true the title is the birthclub_name string, with false the iws_name string;
     * the flag itself is also passed under the is_birthclub key for the destination.
     */
    fun navigateToGroupDialog(birthClub: Boolean) {
        val bundle = bundleOf("title" to if (birthClub) getString(R.string.birthclub_name) else getString(
                R.string.iws_name),
            "nl24.baby.android.is_birthclub" to birthClub)
        findNavController().navigate(R.id.action_enable_group, bundle)
    }
}
