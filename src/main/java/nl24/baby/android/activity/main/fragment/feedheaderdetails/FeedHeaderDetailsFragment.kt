/*
 * Hosts the feed header details screen in a ComposeView, wrapped in the app theme and a full-width
 * Surface painted with the theme's page background. The screen's two callbacks map to navigation:
 * opening an item passes its id as an argument to navigateIfAtDestination together with the viewer
 * and this fragment's destination ids, and going back calls navigateUp.
 */
package nl24.baby.android.activity.main.fragment.feedheaderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.ads2.navigateIfAtDestination
import app.feedheader.details.BaseFragment
import app.feedheader.details.FeedHeaderDetailsScreen
import app.theme.AppTheme
import app.theme.TwentyFourBabyTheme
import nl24.baby.android.R

class FeedHeaderDetailsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            AppTheme.ApplyTheme(
                navController = composeView.findNavController()
            ) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = TwentyFourBabyTheme.LocalColors.current.pageBackground,
                ) {
                    FeedHeaderDetailsScreen(
                        navigator = { pelrivoId ->
                            val args = bundleOf(
                                "nl24.baby.android.pelrivo_id" to pelrivoId
                            )
                            composeView.findNavController().navigateIfAtDestination(
                                R.id.viewerFragment,
                                R.id.feedHeaderDetailsFragment, args
                            )
                        },
                        navigateUp = {
                            composeView.findNavController().navigateUp()
                        },
                    )
                }

            }
        }
        return composeView
    }
}
