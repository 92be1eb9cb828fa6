/*
 * Shows a user's profile feed in a paged list backed by a ProfileViewModel shared across the
 * activity, and turns taps on cards, counters and the settings menu into navigation or like/unlike
 * coroutines. onCreate runs once per fragment instance and hooks paging and feed collection to the
 * resumed state, while onCreateView rebinds the layout, gives the adapter its listener and
 * observes the title for feed resets. The viewModel's hasLoaded flag links the two halves:
 * onEmptyActionClick sets it before leaving for search, and onResume consumes it to refresh the
 * user and clear the feed on return.
 */
package nl24.baby.android.activity.main.fragment.profile

import app.analytics2.ActionEvent as AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.ProfileBinding
import app.synevan.handlers.FragmentClickHandler
import handlers.BaseFragment
import handlers.DiaryCardOptionsListener
import handlers.LoadStateListener
import handlers.ProfileFeedCollector
import app.ui.handlers.ProfilePagingObserver
import handlers.ProfileRefreshHandler
import app.ui.handlers.ProfileToDorraRoFragmentAction as ProfileToDorraRoDirections
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ads2.navigateIfAtDestination
import nl24.baby.android.R
import nl24.baby.android.models.BraveVanUiModel

class ProfileFragment : BaseFragment() {

    /**
     * Scoped to the activity, so profileState, selectedUser and hasLoaded outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    val viewModel by activityViewModels<ProfileViewModel>()
    private lateinit var binding: ProfileBinding

    @Inject
    lateinit var profileAdapter: ProfileAdapter

    @Inject
    lateinit var eventSender: AnalyticsSink

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate rather than onCreateView, so recreating the view does not register
        // another listener on the same adapter.
        profileAdapter.addLoadStateListener(LoadStateListener(this, 0))
        // launchWhenResumed suspends the block whenever the fragment drops below RESUMED, and
        // lifecycleScope cancels it on destroy.
        lifecycleScope.launchWhenResumed { ProfilePagingObserver(this@ProfileFragment).observe() }
        lifecycleScope.launchWhenResumed(ProfileFeedCollector(this))
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.profile, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        // Lets LiveData used by the layout's binding expressions stop updating once the view is
        // destroyed, while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.list.adapter = profileAdapter
        profileAdapter.listener = adapterListener
        // Bound to the view lifecycle, so each recreated view gets exactly one observer; a null
        // title is ignored.
        viewModel.title.observe(viewLifecycleOwner) { file ->
            if (file == null) return@observe
            binding.list.scrollToPosition(0)
            // inclusive=false pops every destination above the profile but keeps the profile
            // itself on the stack.
            findNavController().popBackStack(R.id.profileFragment, false)
            // Clear the cached feed items and reload
            viewModel.profileState?.let { state ->
                state.loadedItems.value = emptyList()
                state.invalidate()
            }
        }
        binding.refreshLayout.setOnRefreshListener(ProfileRefreshHandler(this))

        binding.fab.setOnClickListener(FragmentClickHandler(this, 1))

        // Runs on every view creation, including returning from a destination that destroyed this
        // view.
        viewModel.refreshUser()
        return binding.root
    }

    private val adapterListener = object : ProfileAdapter.Listener {

        override fun onLikeClick(item: ProfileFeedItem.CardItem) {
            val card = item.card ?: return
            // Launched in viewModelScope so the request keeps running if the user navigates away;
            // likedByMe true unlikes, false likes.
            if (card.likedByMe) viewModel.viewModelScope.launch { unlikeCard(card, item, viewModel) }
            else viewModel.viewModelScope.launch { likeCardSuspend(viewModel, card, item) }
        }

        override fun onCreateClick() {
            findNavController().navigate(R.id.action_profileFragment_to_contentTypeFragment)
        }

        override fun onCardClick(item: ProfileFeedItem.CardItem) {
            val card = item.card ?: return
            val args = bundleOf(
                "braveVanId" to card.id,
                "userId" to viewModel.selectedUser.value?.id
            )
            // Every vertical image except Other counts; with no selected user id the tap falls
            // back to the detail screen below, where userId is then null.
            val isProfileGrowthImage = card.verticalImage != BraveVanUiModel.VerticalImage.Other
            if (isProfileGrowthImage && viewModel.selectedUser.value?.id != null) {
                findNavController().navigate(
                    ProfileToDorraRoDirections(
                        viewModel.selectedUser.value!!.id,
                        card.childId,
                        card.verticalImage
                    )
                )
                // Sent only for the growth-image branch, after navigation starts.
                eventSender.send(AnalyticsEvent.BellyPictureProfileClick)
            } else findNavController().navigate(R.id.action_profileFragment_to_braveVanDetailFragment, args)
        }

        override fun onLikesClick(item: ProfileFeedItem.CardItem) {
            val card = item.card ?: return
            // A card with zero likes opens nothing; any other count opens the likes list for this
            // card id.
            if (card.likeCount != 0) {
                val args = Bundle()
                args.putString("nl24.baby.android.intent_object_id", card.id)
                args.putString(
                    "nl24.baby.android.intent_like_on_type",
                    "DIARY_CARD"
                )
                findNavController().navigateIfAtDestination(
                    R.id.secondPhaseLikesFragment,
                    R.id.profileFragment,
                    args
                )
            }
        }

        override fun onCountClick(count: Int) {
            // Counts of zero or below open nothing.
            if (count > 0) {
                findNavController().navigateIfAtDestination(
                    R.id.action_profileFragment_to_birthDaysFragment,
                    R.id.profileFragment
                )
            }
        }

        override fun onMoreClick(item: ProfileFeedItem.CardItem) {

            // The dialog reports the tapped index to DiaryCardOptionsListener, so this order
            // (hide, report, edit, delete) fixes what each index means.
            val items = arrayOf<CharSequence>(
                getString(R.string.hide),
                getString(R.string.report),
                getString(R.string.edit_card),
                getString(R.string.delete_card)
            )
            MaterialAlertDialogBuilder(requireContext())
                .setItems(items, DiaryCardOptionsListener(this@ProfileFragment, item))
                .create()
                .show()
        }

        override fun onCardShown(item: ProfileFeedItem.CardItem) {
            eventSender.send(AnalyticsEvent.GenericEvent("diary_card_profile_show", item.extras))
        }

        override fun onEmptyActionClick() {
            // Set before leaving so onResume, on coming back from search, reloads the user and the
            // feed.
            viewModel.hasLoaded = true
            findNavController().navigate(R.id.action_profileFragment_to_searchFragment)
        }

        override fun onFollowersClick(count: Int) {
            if (count > 0) {
                val args = bundleOf("userId" to viewModel.selectedUser.value?.id)
                findNavController().navigateIfAtDestination(
                    R.id.action_profileFragment_to_followersFragment,
                    R.id.profileFragment,
                    args
                )
            }
        }

        override fun onFriendsClick(count: Int) {
            if (count > 0) {
                // The friends screen gets the selected user's id and name, with its FAB hidden and
                // home button shown.
                val args = bundleOf(
                    "userId" to viewModel.selectedUser.value?.id,
                    "nl24.baby.android.user_name" to viewModel.selectedUser.value?.username,
                    "nl24.baby.android.show_fab" to false,
                    "nl24.baby.android.show_home_button" to true
                )
                findNavController().navigateIfAtDestination(
                    R.id.action_profileFragment_to_friendsFragment,
                    R.id.profileFragment,
                    args
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Settings is consumed by returning true; other items go to the default handling.
        return if (item.itemId == R.id.actionSettings) {
            findNavController().navigate(R.id.action_profileFragment_to_settingsFragment)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.hasLoaded) {
            // Cleared before refreshing so the reload happens once per return rather than on every
            // later resume.
            viewModel.hasLoaded = false
            viewModel.refreshUser()
            viewModel.profileState?.let { state ->
                state.loadedItems.value = emptyList()
                state.invalidate()
            }
        }
    }
}
