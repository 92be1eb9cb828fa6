/*
 * Shows a user's profile as a paged list of a header and diary cards, and turns taps on that list
 * into likes, friendship changes, reports and navigation. onCreate asks UserInfoViewModel for the
 * user, passes each non-null result to UserProfileViewModel.refreshData, and feeds the paged state
 * into the injected ProfileAdapter. onCreateView attaches that adapter and its two listeners to
 * the list. Many actions are first tracked with the injected AnalyticsSink and then launched on
 * the view model's scope. The view model answers through LiveData and flows that this fragment
 * turns into toasts, Snackbars and navigation. Friendship-ending actions first show a confirm
 * dialog, whose OK button runs one of the private callback classes.
 */
package nl24.baby.android.activity.main.fragment.user

import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.profile.ProfileAdapter
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.models.BraveVanUiModel
import app.ads2.ConfirmDialog
import ui.DismissListener
import ui.FriendCardCallback
import app.ads2.navigateIfAtDestination
import app.util.ToastHelper
import app.user.profile.actions.HiltUserProfileFragment
import user.profile.actions.requestFriendship

@AndroidEntryPoint
class UserProfileFragment : HiltUserProfileFragment() {

    /**
     * Hilt fills this before onCreate runs, so the listeners and onResume can use it without a
     * null check.
     */
    @Inject
    lateinit var eventSender: AnalyticsSink

    /**
     * The fragment provides this adapter's item and action listeners in onCreateView; its data
     * comes from mergedUiState.
     */
    @Inject
    lateinit var profileAdapter: ProfileAdapter

    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but not
     * leaving the screen.
     */
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments; only onAddDiaryClick uses it.
     */
    private val navArgs: UserProfileFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetching starts once per fragment creation, and the userInfo observer below turns each
        // loaded value into a profile refresh.
        userInfoViewModel.fetchUserInfo()

        // The observers here use the fragment, not its view, as lifecycle owner, so they stay
        // registered while the view is destroyed and recreated.
        userInfoViewModel.userInfo.observe(this) {
            if (it != null)
                userProfileViewModel.refreshData(it)
        }

        userProfileViewModel.errorMessage.observe(this) {
            it?.let {
                ToastHelper.show(
                    this,
                    getString(R.string.user_profile_loading_error_message)
                )
                // Clearing the value matters because LiveData gives its last value again to an
                // observer that becomes active, which would repeat the toast after returning to
                // this screen.
                userProfileViewModel.errorMessage.value = null
            }
        }

        userProfileViewModel.successMessage.observe(this) {
            it?.let {
                // Any non-null value is taken as a conversation id and passed under
                // "conversationId" to the messages detail screen.
                findNavController().navigateIfAtDestination(
                    R.id.messages_detail_fragment,
                    R.id.userProfileFragment,
                    bundleOf("conversationId" to it)
                )
            }
        }

        // launchWhenResumed suspends collection while the fragment is below RESUMED; each emission
        // of friendshipDeleted calls deleteFriendship.
        lifecycleScope.launchWhenResumed {
            userProfileViewModel.friendshipDeleted.collect {
                userProfileViewModel.deleteFriendship()
            }
        }

        // The profile's header and diary cards, as the view model pages them.
        lifecycleScope.launchWhenResumed { userProfileViewModel.mergedUiState.collectLatest(profileAdapter::submitData) }

        // The menu itself comes from the MenuProvider added in onViewCreated.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val binding: ListBinding = ListBinding.inflate(inflater, container, false)
        // Tying data binding to the view's lifecycle stops its observers when the view is
        // destroyed, even though the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.recyclerView.adapter = profileAdapter
        profileAdapter.apply {
            // The listener properties are set during construction, before onCreateView can run, so
            // they are never null here.
            itemListener = profileItemListener
            actionListener = profileActionListener
        }
        // These collectors use the view's lifecycleScope, not the fragment's, and capture this
        // binding's root as the anchor for their Snackbars.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            userProfileViewModel.diaryFlow.collect {
                Snackbar.make(binding.root, getString(R.string.diary_created), Snackbar.LENGTH_LONG).show()
            }
        }
        // Same pattern as the diary Snackbar: show a message on this binding's root, then
        // navigate.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            userProfileViewModel.friendshipBlocked.collect {
                Snackbar.make(binding.root, getString(R.string.block_friendship_success), Snackbar.LENGTH_LONG).show()
                // Pops back to the main screen, the Today feed, and keeps it on the stack, because
                // inclusive is false. This leaves the profile of the user who was just blocked.
                findNavController().popBackStack(R.id.fragment_feed, false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            userProfileViewModel.userReported.collect {
                Snackbar.make(binding.root, getString(R.string.user_profile_report_user_success), Snackbar.LENGTH_LONG).show()
                // Leaves the reported profile in the same way as a block does.
                findNavController().popBackStack(R.id.fragment_feed, false)
            }
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().run {
            // Registered with viewLifecycleOwner and RESUMED, so the menu items exist only while
            // the view is resumed and are removed when the view is destroyed.
            addMenuProvider(object : MenuProvider {
                override fun onPrepareMenu(menu: Menu) {
                    super.onPrepareMenu(menu)
                    // The title depends on isCurrentUser, but selecting this item always calls
                    // blockFriendship in onMenuItemSelected below.
                    menu.findItem(R.id.user_block_friendship).title = if (userProfileViewModel.isCurrentUser) {
                        this@UserProfileFragment.getString(R.string.user_profile_report_user)
                    } else {
                        this@UserProfileFragment.getString(R.string.block_friendship)
                    }
                }
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_profile, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning true marks the item as handled; unknown ids return false so other
                    // menu providers can handle them.
                    var callback = true
                    when (menuItem.itemId) {
                        R.id.user_block_friendship -> {
                            // viewModelScope lets the call finish after the view or fragment is
                            // gone, until the view model is cleared.
                            userProfileViewModel.viewModelScope.launch { userProfileViewModel.blockFriendship() }
                        }
                        R.id.action_report -> {
                            userProfileViewModel.viewModelScope.launch { userProfileViewModel.reportUser() }
                        }
                        else -> callback = false
                    }

                    return callback
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a pushed screen logs the profile screen again.
        eventSender.trackScreen(AnalyticsEvent.USER, UserProfileFragment::class.java.name)
    }

    /**
     * Runs when OK is pressed in the onBlockClick dialog: it logs an ignored request and then
     * ignores the pending friendship request.
     */
    private class BlockConfirmCallback(private val fragment: UserProfileFragment): ConfirmDialog.ConfirmCallback {
        override fun onConfirm() {
            fragment.eventSender.track(ActionEvent.FriendshipIgnored.instance)
            fragment.userProfileViewModel.viewModelScope.launch { fragment.userProfileViewModel.ignoreFriendshipRequest() }
        }
    }

    /**
     * Used by the onReportClick dialog; it logs a withdrawn friendship and then calls the same
     * deleteFriendship as DismissConfirmCallback.
     */
    private class ReportConfirmCallback(private val fragment: UserProfileFragment): ConfirmDialog.ConfirmCallback {
        override fun onConfirm() {
            fragment.eventSender.track(ActionEvent.FriendshipWithdrawn.instance)
            fragment.userProfileViewModel.deleteFriendship()
        }
    }

    /**
     * Used by the onDismissClick dialog; it differs from ReportConfirmCallback only in the event
     * it logs.
     */
    private class DismissConfirmCallback(private val fragment: UserProfileFragment): ConfirmDialog.ConfirmCallback {
        override fun onConfirm() {
            fragment.eventSender.track(ActionEvent.FriendshipDeleted.instance)
            fragment.userProfileViewModel.deleteFriendship()
        }
    }

    private val profileItemListener = object : ProfileAdapter.ItemListener {
        override fun onLikeClick(item: ProfileFeedItem.CardItem) {
            // Items without a card are ignored. likedByMe picks the direction, so a liked card is
            // unliked and an unliked one is liked.
            item.card?.let { card ->
                if (card.likedByMe) {
                    eventSender.track(ActionEvent.Unlike("diary_card_user_unlike", item.extras))
                    userProfileViewModel.viewModelScope.launch { userProfileViewModel.unlike(card, item) }
                } else {
                    eventSender.track(ActionEvent.Like("diary_card_user_like", item.extras))
                    userProfileViewModel.viewModelScope.launch { userProfileViewModel.like(card, item) }
                }
            }
        }

        override fun onEmptyClick() {
        }

        override fun onDiaryClick(item: ProfileFeedItem.CardItem) {
            // Cards on one's own profile do not open anything.
            if (userProfileViewModel.isCurrentUser) {
                return
            }
            item.card?.let { card ->
                val bundle = bundleOf("braveVanId" to card?.id)
                // Any verticalImage other than Other, including null, takes the first branch.
                // There requireNotNull throws if childId or verticalImage is null. The bundle is
                // used only by the else branch.
                if (card?.verticalImage != BraveVanUiModel.VerticalImage.Other) {
                    val action = UserProfileFragmentDirections.actionBraveVan(userProfileViewModel.userId, requireNotNull(card?.childId), requireNotNull(card?.verticalImage))
                    findNavController().navigate(action)
                    eventSender.track(ActionEvent.BellyPictureUserClick.instance)
                } else {
                    findNavController().navigate(R.id.diary_card_fragment, bundle)
                }
            }
        }

        // Because let is inline, the return on zero likes leaves onLikesClick itself, so a card
        // with no likes opens nothing.
        override fun onLikesClick(item: ProfileFeedItem.CardItem) {
            item.card?.let { card ->
                if (card.likeCount == 0) {
                    return
                }
                val bundle = bundleOf(
                    "nl24.baby.android.intent_object_id" to card.id,
                    "nl24.baby.android.intent_like_on_type" to "DIARY_CARD"
                )
                findNavController().navigateIfAtDestination(
                    R.id.action_likes,
                    R.id.userProfileFragment,
                    bundle
                )
            }
        }

        override fun onChildrenClick(count: Int) {
            if (userProfileViewModel.isCurrentUser) {
                return
            }
            // Any non-zero count navigates here, while friends and followers below need a count
            // above zero.
            if (count != 0) {
                val bundle = bundleOf("userId" to userProfileViewModel.userId)
                findNavController().navigateIfAtDestination(
                    R.id.user_children_fragment,
                    R.id.userProfileFragment,
                    bundle
                )
            }
        }

        override fun onFriendsClick(count: Int) {
            if (userProfileViewModel.isCurrentUser) {
                return
            }
            if (count > 0) {
                val bundle = bundleOf("userId" to userProfileViewModel.userId)
                findNavController().navigateIfAtDestination(
                    R.id.user_friends_fragment,
                    R.id.userProfileFragment,
                    bundle
                )
            }
        }

        override fun onFollowersClick(count: Int) {
            if (userProfileViewModel.isCurrentUser) {
                return
            }
            if (count > 0) {
                val bundle = bundleOf(
                    "userId" to userProfileViewModel.userId,
                    "nl24.baby.android.user_name" to userInfoViewModel.userInfo.value?.username,
                    "nl24.baby.android.show_fab" to false,
                    "nl24.baby.android.show_home_button" to true
                )
                findNavController().navigateIfAtDestination(
                    R.id.user_followers_fragment,
                    R.id.userProfileFragment,
                    bundle
                )
            }
        }

        override fun onAddDiaryClick() {
            if (userProfileViewModel.isCurrentUser) {
                return
            }

            // Uses the ids from the navigation arguments rather than the view model's userId.
            val bundle = bundleOf(
                "userId" to navArgs.userId,
                "braveVanId" to navArgs.braveVanId
            )
            findNavController().navigateIfAtDestination(
                R.id.choose_diary_card_type,
                R.id.userProfileFragment,
                bundle
            )
        }

        override fun onCardShown(item: ProfileFeedItem.CardItem) {
            // Logged every time the adapter reports a card as shown, so the same card can be
            // logged more than once.
            eventSender.track(ActionEvent.Show("diary_card_user_show", item.extras))
        }

        override fun onCardMenuClick(item: ProfileFeedItem.CardItem) {}
    }

    private val profileActionListener = object : ProfileAdapter.ActionListener {
        // Requesting and accepting friendship run at once, with no dialog; only the block, dismiss
        // and report buttons ask for confirmation.
        override fun onRequestFriendship() {
            eventSender.track(ActionEvent.FriendshipRequested.instance)
            userProfileViewModel.viewModelScope.launch { userProfileViewModel.requestFriendship() }
        }

        override fun onAcceptClick() {
            eventSender.track(ActionEvent.FriendshipAccepted.instance)
            userProfileViewModel.viewModelScope.launch { userProfileViewModel.acceptFriendship() }
        }

        override fun onBlockClick() {
            // context is null when the fragment is detached, and then no dialog is shown. OK runs
            // the wrapped confirm callback; Cancel goes to DismissListener.
            context?.let {
                val dialog = MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.ignore_friendship_request_dialog_title)
                    .setMessage(R.string.ignore_friendship_request_dialog_content)
                    .setPositiveButton(android.R.string.ok, FriendCardCallback(BlockConfirmCallback(this@UserProfileFragment)))
                    .setNegativeButton(android.R.string.cancel, DismissListener())
                    .create()
                dialog.show()
            }
        }

        override fun onDismissClick() {
            context?.let {
                val dialog = MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.delete_friendship_dialog_title)
                    .setMessage(R.string.delete_friendship_dialog_content)
                    .setPositiveButton(android.R.string.ok, FriendCardCallback(DismissConfirmCallback(this@UserProfileFragment)))
                    .setNegativeButton(android.R.string.cancel, DismissListener())
                    .create()
                dialog.show()
            }
        }

        override fun onReportClick() {
            context?.let {
                val dialog = MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.delete_friendship_withdrawn_dialog_title)
                    .setMessage(R.string.delete_friendship_withdrawn_dialog_content)
                    .setPositiveButton(android.R.string.ok, FriendCardCallback(ReportConfirmCallback(this@UserProfileFragment)))
                    .setNegativeButton(android.R.string.cancel, DismissListener())
                    .create()
                dialog.show()
            }
        }

        // This only starts the load. The screen changes only if the view model posts a non-null
        // value to successMessage, which the observer in onCreate turns into navigation.
        override fun onSendMessageClick() {
            eventSender.track(ActionEvent.FriendSendMessageClick.instance)
            userProfileViewModel.viewModelScope.launch { userProfileViewModel.loadConversation() }
        }
    }
}
