/*
 * Shows a pull-to-refresh paged list of friends' diary cards and turns taps on them into
 * navigation, analytics events and like toggles. onCreate gives the injected adapter its listener
 * and starts two collectors for the fragment's lifetime: one feeds the view model's paging data
 * into the adapter, the other drives the refresh spinner. onCreateView builds the binding,
 * attaches the adapter, wires pull-to-refresh and starts a view-scoped collector that toggles the
 * empty message. The spinner collector can run before a view exists, so it checks that the binding
 * is set first.
 */
package nl24.baby.android.activity.main.fragment.friends_feed

import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import base.BaseFragment
import app.databinding.ListRefreshBinding
import directions.WriteDirection
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.models.BraveVanUiModel
import app.ads2.navigateIfAtDestination

class DrareDexFragment : BaseFragment() {

    /**
     * Receives likeCallback in onCreate, before any page is submitted, so every bound row can
     * report taps.
     */
    @Inject lateinit var adapter: DrareDexAdapter
    @Inject lateinit var eventSender: AnalyticsSink

    val viewModel by viewModels<DrareDexViewModel>()
    /**
     * Assigned only in onCreateView; the onCreate collector tests isInitialized because it may
     * emit before then.
     */
    lateinit var binding: ListRefreshBinding

    /**
     * Handed to the adapter, whose view holders call these methods on user taps.
     */
    private val likeCallback = object : DrareDexAdapter.FeedActionListener {

        override fun onCardClick(card: FeedItem.BraveVanItem) {
            // A card with zero likes ignores the tap; otherwise its id and the DIARY_CARD type go
            // to the like screen as arguments.
            if (card.braveVan.likeCount != 0) {
                val data = bundleOf(
                    "nl24.baby.android.intent_object_id" to card.braveVan.id,
                    "nl24.baby.android.intent_like_on_type" to "DIARY_CARD"
                )
                // Passes the friends_feed destination id along with the action and arguments.
                findNavController().navigateIfAtDestination(
                    R.id.to_nav_like,
                    R.id.friends_feed,
                    data
                )
            }
        }

        override fun onUserClick(header: BraveVanUiModel.BraveVanFriendHeader) {
            findNavController().navigate(
                R.id.to_nav_user,
                bundleOf("userId" to header.userId)
            )
        }

        override fun onPhotoClick(card: FeedItem.BraveVanItem) {
            val cardModel = card.braveVan
            val braveVanId = cardModel.id

            val imageInfo = cardModel.verticalImage
            // Any image kind other than Other opens WriteDirection with the author's user id, the
            // child id and the image info, then logs the click; Other opens the image screen keyed
            // by the card id.
            if (imageInfo != BraveVanUiModel.VerticalImage.Other) {
                findNavController().navigate(
                    WriteDirection(
                        card.author.userId,
                        cardModel.childId,
                        imageInfo
                    )
                )
                eventSender.track(ActionEvent.BellyPictureFriendsClick)
            } else {
                val bundle = bundleOf("braveVanId" to braveVanId)
                findNavController().navigate(R.id.to_nav_image, bundle)
            }
        }

        override fun onLikeClick(card: FeedItem.BraveVanItem) {
            // The event is picked from the state before the toggle: a card already liked logs an
            // unlike, any other logs a like, both with the card's extras.
            val isLiked = card.braveVan.likedByMe
            if (isLiked) {
                eventSender.track(
                    ActionEvent.UnlikeEvent(
                        "diary_card_friends_feed_unlike",
                        card.extras
                    )
                )
            } else {
                eventSender.track(
                    ActionEvent.LikeEvent(
                        "diary_card_friends_feed_like",
                        card.extras
                    )
                )
            }
            // The row does not change here; it updates once the view model stores the server's
            // reply in cardState and the combined flow re-emits.
            viewModel.toggleLike(card)
        }

        override fun onCardShown(card: FeedItem.BraveVanItem) {
            eventSender.track(
                ActionEvent.ShowEvent(
                    "diary_card_friends_feed_show",
                    card.extras
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.listener = likeCallback
        lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when a newer PagingData arrives, so
            // only the latest one is shown.
            viewModel.pagingData.collectLatest { adapter.submitData(it) }
        }
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                // The view may not exist yet while the fragment is only created
                if (::binding.isInitialized) {
                    // The spinner stays on only while a refresh load is in progress; append loads
                    // do not show it.
                    binding.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListRefreshBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        binding.firstValue = R.string.friend_cards_empty_title
        binding.secondValue = R.string.friend_cards_empty_text
        // adapter.refresh makes the Pager build a new source through the view model's factory,
        // which also replaces pagingSource.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        // The empty text under the list shows only once a load has found no cards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so it stops when the view is destroyed. Example: refresh
            // NotLoading with 0 items shows the message; during Loading, or with 5 items, it is
            // hidden.
            adapter.loadStateFlow.collectLatest { binding.numberPair.root.isVisible = it.refresh is LoadState.NotLoading && adapter.itemCount == 0 }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail screen logs the screen again.
        eventSender.trackScreen(
            AnalyticsEvent.FRIENDS_FEED,
            DrareDexFragment::class.java.name
        )
    }
}
