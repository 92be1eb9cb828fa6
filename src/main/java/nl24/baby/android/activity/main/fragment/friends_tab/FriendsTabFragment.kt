/*
 * Shows a tabbed pager of friends screens and keeps the toolbar's notifications icon and add item
 * in step with changing state. onCreateView gives the view pager a FriendsPagerAdapter and
 * attaches a TabLayoutMediator. Observers and coroutines never change the menu directly; they call
 * invalidateOptionsMenu. The framework then runs onPrepareOptionsMenu again, which picks the icon
 * and the add item's visibility from current values. Menu taps navigate to the notifications or
 * friends destination.
 */
package nl24.baby.android.activity.main.fragment.friends_tab

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.compose.runtime.FriendsTabCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding
import friendstab.BaseFriendsTabFragment
import friends.tab.support.FriendsPagerAdapter
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.AnyUnreadChatMessagesViewModel
import nl24.baby.android.notifications.UnreadNotificationsViewModel
import app.ads2.RemoteConfigSource

class FriendsTabFragment : BaseFriendsTabFragment() {

    /**
     * Must be assigned before onResume, which reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventSender: AnalyticsSink

    /**
     * Read in a coroutine started from onViewCreated, so it must be assigned before the view is
     * created.
     */
    lateinit var tabSource: RemoteConfigSource

    lateinit var binding: TabPagerBinding

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its unread state.
     */
    val chatViewModel: AnyUnreadChatMessagesViewModel by activityViewModels()

    val notificationsViewModel: UnreadNotificationsViewModel by activityViewModels()

    /**
     * Starts false so the add item stays hidden until the remote flag has been read in
     * onViewCreated.
     */
    var addMenuVisible: Boolean = false

    /**
     * Ignores the Boolean it receives and only asks for a menu rebuild. onPrepareOptionsMenu reads
     * the notifications repository, not this chat value.
     */
    val unreadObserver =
        Observer<Boolean> { requireActivity().invalidateOptionsMenu() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls the options menu callbacks below for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_friend, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Uses the child fragment manager and the fragment's own lifecycle, not the view's, so the
        // page fragments are owned by this fragment.
        val adapter = FriendsPagerAdapter(childFragmentManager, lifecycle)

        binding.viewPager.adapter = adapter

        // attach throws IllegalStateException if the ViewPager2 has no adapter yet, so it must
        // stay after the adapter is set.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, FriendsTabCallbacks(this)).attach()

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Tied to the view lifecycle owner, so observation stops when the view is destroyed and
        // restarts with each new view.
        chatViewModel.hasUnreadMessages.observe(viewLifecycleOwner, unreadObserver)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notifications -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_friendsTabFragment_to_notificationDestination)
                )
            }

            R.id.add -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_friendsTabFragment_to_friendsFragment)
                )
            }
        }
        // Even after navigating, the result of super is returned rather than true.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Reads the current value synchronously. If it is true, the badge icon is used, otherwise
        // the bell.
        val unread = notificationsViewModel.repository.unread.value
        val res = if (unread) R.drawable.ic_badge else R.drawable.ic_bell
        val drawable = ContextCompat.getDrawable(requireContext(), res)
        // Both ids must exist in menu_friend, because findItem results are used without null
        // checks.
        menu.findItem(R.id.notifications).icon = drawable
        menu.findItem(R.id.add).isVisible = addMenuVisible
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts again.
        eventSender.trackScreen(AnalyticsEvent.FRIENDS_TAB, javaClass.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects until the view lifecycle scope is cancelled. Each emission triggers a
            // rebuild that reapplies the icon.
            notificationsViewModel.repository.unread.collect {
                requireActivity().invalidateOptionsMenu()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs once per view creation. The flag is stored before invalidating, so
            // onPrepareOptionsMenu sees the new value.
            addMenuVisible = tabSource.isAddFriendEnabled()
            requireActivity().invalidateOptionsMenu()
        }
        // Launched in the view model scope so the refresh is not cancelled when this view is
        // destroyed. New unread values reach the menu through the collector above.
        notificationsViewModel.viewModelScope.launch {
            notificationsViewModel.repository.refresh()
        }
    }
}
