/*
 * Shows a paged friends list in a RecyclerView, with search, delete and detail navigation. Search
 * text from the options menu goes into the view model's filterText. A delete tap asks for
 * confirmation, and the view model's deleteResult then triggers an adapter refresh. onCreate
 * attaches the adapter listener and copies the "userId" argument into the query. onCreateView
 * binds the layout and wires swipe-to-refresh, and onViewCreated adds the menu and starts the
 * paging and load-state coroutines.
 */
package nl24.baby.android.activity.main.fragment.friends

import app.adapters.FriendActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.EmptyListBinding
import app.ads2.hideKeyboard
import app.ads2.navigateIfAtDestination
import fetch.BaseListFragment
import app.friends.fetch.DeleteConfirmListener
import app.friends.fetch.LoadStateObserverCoroutine
import app.friends.fetch.PagingDataObserverCoroutine
import nl24.baby.android.activity.main.fragment.friends.FriendItem.Friend as FriendItem
import kotlinx.coroutines.launch
import nl24.baby.android.R
import app.compose.runtime.FriendsRefreshFilter
import app.lazy.HiltContextWrapper

class FriendsFragment : BaseListFragment() {

    /**
     * Null until the menu is created. It is kept so that a submit can hide the keyboard from it.
     */
    private var searchView: SearchView? = null
    lateinit var adapter: FriendActions
    lateinit var binding: EmptyListBinding

    val viewModel: FriendsViewModel by viewModels()

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.search, menu)
            // The safe cast gives null when the item is missing or its action view is not a
            // SearchView, and the hint and listener below are then skipped.
            val searchTmp = menu.findItem(R.id.search)?.actionView as? SearchView
            this@FriendsFragment.searchView = searchTmp
            searchView?.queryHint = getString(R.string.find_friends)
            searchView?.setOnQueryTextListener(queryListener)
            menu.findItem(R.id.search).setOnActionExpandListener(expandListener)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Only the showFriendsList item is reported as handled. Every other item returns
            // false.
            return menuItem.itemId == R.id.showFriendsList
        }
    }

    private val itemListener: FriendActions.FriendActionListener = object : FriendActions.FriendActionListener {
        override fun onDeleteClick(item: FriendItem) {
            // Yes hands the item to DeleteConfirmListener. Cancel has a null listener, so it only
            // closes the dialog.
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.delete_friend_title))
                .setMessage(getString(R.string.delete_friend_message))
                .setPositiveButton(R.string.yes, DeleteConfirmListener(this@FriendsFragment, item))
                .setNeutralButton(R.string.cancel, null)
            val alertDialog = builder.create()
            alertDialog.show()
        }

        override fun onItemClick(item: FriendItem) {
            // The friend's id is passed under the "userId" key.
            val args = bundleOf("userId" to item.id)
            val navController = this@FriendsFragment.findNavController()
            navController.navigateIfAtDestination(
                navigationIdExistingDestination = R.id.friendDetail,
                destinationId = R.id.toFriendDetail,
                args = args
            )
        }
    }

    private val queryListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            // Typing does not filter until the query is submitted. Clearing the field counts as
            // submitting "", so the filter resets at once.
            if (newText.isEmpty()) {
                onQueryTextSubmit("")
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            val vm = this@FriendsFragment.viewModel
            // An empty search sets "" here, while collapsing the search item sets null.
            vm.filterText.value = query
            hideKeyboard(searchView, this@FriendsFragment)
            return true
        }
    }

    private val expandListener: MenuItem.OnActionExpandListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            // Closing the search clears the filter with null rather than "".
            viewModel.filterText.value = null
            return true
        }

        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            // Returning true lets the search item expand. Returning false would block it.
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set before the view exists, so it is already in place when the adapter
        // is bound in onCreateView.
        adapter.listener = itemListener
        // The query becomes null when there are no arguments or no "userId" key.
        viewModel.query.value = arguments?.getString("userId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EmptyListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = this.adapter
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // Both fields receive string resource ids, not text.
        binding.startIndex = R.string.empty_friends_credit
        binding.endIndex = R.string.empty_friends_short
        val context = context as HiltContextWrapper?
        val decoration = context?.let {
            val item = androidx.recyclerview.widget.DividerItemDecoration(
                it,
                androidx.recyclerview.widget.RecyclerView.VERTICAL
            )
            androidx.core.content.ContextCompat.getDrawable(it, R.drawable.divider_jong06)
                ?.let { item.setDrawable(it) }
            item
        }
        decoration?.let { recyclerView.addItemDecoration(it) }
        val gestureDetector = binding.swipeRefresh
        // Swipe-to-refresh is handled by FriendsRefreshFilter, which receives this fragment.
        val refreshListener = FriendsRefreshFilter(this)
        gestureDetector.setOnRefreshListener(refreshListener)
        // Reload the list once a delete request has produced a status
        viewModel.deleteResult.observe(viewLifecycleOwner) { success ->
            if (success != null) {
                adapter.refresh()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        // Both coroutines run in the view lifecycle scope and are cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch { PagingDataObserverCoroutine() }
        viewLifecycleOwner.lifecycleScope.launch { LoadStateObserverCoroutine(this@FriendsFragment) }
    }
}
