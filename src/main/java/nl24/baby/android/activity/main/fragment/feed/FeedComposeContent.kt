/*
 * Bridges the feed fragment to the Compose TodayScreen: invoke applies the app theme and a
 * full-width surface, then passes the screen the fragment's view models and a set of callbacks.
 * Each callback turns a user action into navigation, either by building a Bundle with string keys
 * for navigateIfAtDestination or by calling the fragment's navigateToChild, and one shows a
 * Snackbar. The class holds no state beyond its two constructor values. The callbacks look up the
 * nav controller and activity only when they run, so the fragment must still be attached at that
 * point.
 */
package nl24.baby.android.activity.main.fragment.feed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.ads2.navigateIfAtDestination
import app.feed.screen.TodayScreen
import app.feed.screen.ToFeedHeaderDetails
import app.image.ChildProfile
import app.theme.AppTheme
import theme.TwentyFourBabyTheme
import app.util.format.GenderMapper
import com.google.android.material.snackbar.Snackbar
import nl24.baby.android.R

/**
 * composeView is used only to find the nav controller for the theme, while feedFragment supplies
 * the view models, strings and navigation used by every callback.
 */
class FeedComposeContent(
    private val composeView: ComposeView,
    private val feedFragment: FeedFragment
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * feedComposeContent().
     */
    @Composable
    operator fun invoke() {
        // The theme's nav controller is found through the ComposeView's view hierarchy, whereas
        // the callbacks below use the fragment's own findNavController.
        AppTheme.ApplyTheme(navController = composeView.findNavController()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = TwentyFourBabyTheme.LocalColors.current.pageBackground,
            ) {
                // Composition locals can only be read in composable scope, so the handler is
                // captured here and reused by the two plain openUri lambdas.
                val uriHandler = LocalUriHandler.current

                TodayScreen(
                    viewModel = feedFragment.todayViewModel,
                    campaignViewModel = feedFragment.campaignViewModel,
                    childSelectedHandler = { child ->
                        if (child is ChildProfile.Pregnancy) {
                            // Pregnancy profiles go through the fragment's navigateToChild, born
                            // children navigate with a bundle, and any other profile type does
                            // nothing.
                            feedFragment.navigateToChild(child)
                        } else if (child is ChildProfile.Child) {
                            // The gender entry holds whatever GenderMapper.genderToLabelRes
                            // returns rather than the gender value itself, and the title comes
                            // from R.string.default_child.
                            val options = bundleOf(
                                "nl24.baby.android.child_date_of_birth" to child.dateOfBirth,
                                "nl24.baby.android.child_id" to child.id,
                                "nl24.baby.android.child_name" to child.name,
                                "nl24.baby.android.child_gender_id" to GenderMapper.genderToLabelRes(child.gender),
                                "title" to feedFragment.getString(R.string.default_child),
                            )
                            // The call passes menu_main, then fragment_feed, then the bundle;
                            // goToAddChild follows the same pattern but sends only a title.
                            feedFragment.findNavController().navigateIfAtDestination(R.id.menu_main, R.id.fragment_feed, options)
                        }
                    },
                    goToAddChild = {
                        val options = bundleOf(
                            "title" to feedFragment.getString(R.string.default_campaign),
                        )
                        feedFragment.findNavController().navigateIfAtDestination(R.id.menu_main, R.id.fragment_feed, options)
                    },
                    navigateToHeaderDetails = { headerId, childId ->
                        feedFragment.findNavController().let { navController ->
                            if (navController.currentDestination?.id == R.id.fragment_feed) {
                                // Header details use the typed ToFeedHeaderDetails route instead
                                // of a bundle, so the current-destination check is written out
                                // here, and a tap made while another destination is current is
                                // dropped.
                                navController.navigate(
                                    ToFeedHeaderDetails(
                                        feedHeaderId = headerId, childId = childId
                                    )
                                )
                            }
                        }
                    },
                    pelrivoNavigator = { id ->
                        val options = bundleOf(
                            "nl24.baby.android.pelrivo_id" to id
                        )
                        feedFragment.findNavController().navigateIfAtDestination(R.id.fragment_pelrivo, R.id.fragment_feed, options)
                    },
                    openUri = uriHandler::openUri,
                    openUriCallback = uriHandler::openUri,
                    navigateToDay = { momentsDay: Int ->
                        val options = bundleOf(
                            "nl24.baby.android.INTENT_DAY" to momentsDay,
                            "title" to feedFragment.getString(R.string.default_moments),
                        )
                        feedFragment.findNavController().navigateIfAtDestination(R.id.fragment_moments, R.id.fragment_feed, options)
                    },
                    navigateToTopic = { topic: String ->
                        val options = bundleOf(
                            "intent_topic_id" to topic,
                        )
                        feedFragment.findNavController().navigateIfAtDestination(R.id.fragment_learning, R.id.fragment_feed, options)
                    },
                    editPregnancy = { child ->
                        if (child is ChildProfile.Pregnancy) {
                            // When editing, any profile that is not a pregnancy is ignored.
                            feedFragment.navigateToChild(child)
                        }
                    },
                    dayPickerNavigator = DayPickerNavigator(feedFragment),
                    updateChildStatus = { child ->
                        if (child is ChildProfile.Pregnancy) {
                            // This behaves the same as editPregnancy: only a pregnancy reaches
                            // navigateToChild, so a status change on a born child does not
                            // navigate.
                            feedFragment.navigateToChild(child)
                        }
                    },
                    showSnackbar = {
                        val ctx = feedFragment.requireActivity() as AppCompatActivity
                        // Fall back to the activity content view when there is no coordinator layout
                        val layout = ctx.findViewById<CoordinatorLayout?>(R.id.coordinator) ?: ctx.findViewById<View>(android.R.id.content)
                        Snackbar.make(layout, R.string.ga_activated, Snackbar.LENGTH_LONG).show()
                    }
                )
        }
            }
        }
}
