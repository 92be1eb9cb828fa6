/*
 * Shows a swipeable pager of images with a back button and a current-of-total counter. On view
 * creation it passes its arguments to the view model and hooks a page listener that writes the
 * current page into the binding. It then observes the view model's image list and pushes each list
 * into the injected adapter and the total into the binding.
 */
package nl24.baby.android.activity.main.fragment.images_viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bravevan.BaseFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PagerControlsBaseBinding
import javax.inject.Inject

@AndroidEntryPoint
class ImagesViewerFragment : BaseFragment() {
  private val viewModel: ImagesViewerViewModel by viewModels()
  @Inject
  lateinit var adapter: ImagesAdapter
  private lateinit var binding: PagerControlsBaseBinding

  @Suppress("MaxLineLength")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = PagerControlsBaseBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.actionButton.setOnClickListener {
      findNavController().popBackStack()
    }

    // This runs on every view creation, so after the view is recreated the argument URLs are set
    // again and the network load starts again.
    viewModel.loadArguments(arguments)
    val adapterListener = PageChangeListener(binding)
    with(binding.pager) {
      registerOnPageChangeCallback(adapterListener)
      adapter = this@ImagesViewerFragment.adapter
      // Keeps two pages on each side of the current one attached, so neighbouring images are laid
      // out before they are swiped to.
      offscreenPageLimit = 2
    }
    // LiveData delivers values only once the view lifecycle is started, so onChangeImages runs
    // after the binding field below has been assigned.
    viewModel.images.observe(viewLifecycleOwner, ::onChangeImages)
    this.binding = binding
    return binding.root
  }

  private fun onChangeImages(images: List<ImagesUiModel.Image>?) {
    // A null list shows a total of 0, and submitList(null) clears the adapter.
    binding.setTotal(images?.count() ?: 0)
    adapter.submitList(images)
  }

  class PageChangeListener(private val binding: PagerControlsBaseBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      // Position is zero-based, so the first page shows as 1.
      binding.setCurrent(position + 1)
    }
  }
}
