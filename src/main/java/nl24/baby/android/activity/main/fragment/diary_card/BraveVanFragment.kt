/*
 * Displays one diary card by binding the card and header LiveData of BraveVanViewModel into a
 * data-binding layout and an embedded Compose image pager. Both the observers and the Compose
 * state read the same braveVanLiveData, so each new value refreshes the bindings, rebuilds both
 * click listeners and recomposes the pager. Image taps turn into navigation plus analytics events.
 */
package nl24.baby.android.activity.main.fragment.diary_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.databinding.BraveVanBinding
import app.diary.ui.DiaryClickListener
import app.dialogs.ImagePager
import app.bravevan.ActionBraveVanFragmentToDorraRoViewerFragment
import app.bravevan.BaseFragment
import app.bravevan.BraveVanClickListener
import app.bravevan.BraveVanFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl24.baby.android.R
import nl24.baby.android.models.BraveVanUiModel

@AndroidEntryPoint
class BraveVanFragment : BaseFragment() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    private lateinit var binding: BraveVanBinding
    val viewModel: BraveVanViewModel by viewModels()
    private val navArgs: BraveVanFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BraveVanBinding.inflate(inflater, container, false)
        // Scoping the binding to the view lifecycle makes its LiveData expressions update only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on every emission, a null card included, where count and flag become null; the
        // listeners are replaced so they hold the latest card.
        viewModel.braveVanLiveData.observe(viewLifecycleOwner) {
            binding.setEntryModel(it)
            binding.setCount(it?.likeCount)
            binding.setFlag(it?.likedByMe)

            binding.actionButton.setOnClickListener(BraveVanClickListener(this, it))
            binding.submitButton.setOnClickListener(
                DiaryClickListener(
                    1,
                    this,
                    it
                )
            )
        }

        viewModel.diaryHeaderLiveData.observe(viewLifecycleOwner) {
            binding.setHeaderModel(it)
        }

        binding.includedLayout.compose.apply {

            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // observeAsState starts from the current value, so before a card arrives the pager
            // gets an empty list through orEmpty().
            setContent {
                val card = viewModel.braveVanLiveData.observeAsState()
                ImagePager(
                    null,
                    items = card.value?.imageInfos.orEmpty()
                ) {
                    // The card is read at tap time, and a tap while it is still null does nothing.
                    val value = card.value
                    if (value != null) {
                        fun navigateToCard() {
                            findNavController().navigate(
                                R.id.braveVanSelfie,
                                bundleOf("braveVanId" to value.id)
                            )
                        }
                        val type = value.verticalImage
                        // Any kind but Other opens the viewer with the navigation userId, childId
                        // and kind. Other goes to the card destination keyed by braveVanId.
                        if (type != BraveVanUiModel.VerticalImage.Other) {
                            findNavController().navigate(
                                ActionBraveVanFragmentToDorraRoViewerFragment(
                                    navArgs.userId,
                                    value.childId,
                                    type
                                )
                            )
                            eventSender.track(ActionEvent.BellyPictureUserClick)
                        } else {
                            navigateToCard()
                        }

                        // Repeats the first check, so a non-Other tap sends both
                        // BellyPictureUserClick and BellyPictureCardClick, and an Other tap sends
                        // neither.
                        if (type != BraveVanUiModel.VerticalImage.Other) {
                            eventSender.track(ActionEvent.BellyPictureCardClick)
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the viewer counts again.
        eventSender.trackScreen(
            AnalyticsEvent.DIARY_CARD,
            BraveVanFragment::class.java.name
        )
    }
}
