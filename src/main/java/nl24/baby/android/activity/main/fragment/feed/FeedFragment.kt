/*
 * Shows the feed screen as a Compose view inside a fragment, and makes the injected Tracking
 * available to the composables through TrackingLocal. While it builds the view, it reads an API
 * key and secret from the app's manifest metadata and passes them to the humansdk objects. Each
 * resume reports a FEED screen view to the analytics sink. navigateToChild opens the add-child
 * screen, filled in with a pregnancy's data for editing.
 */
package nl24.baby.android.activity.main.fragment.feed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.ExperimentalPagingApi
import app.analytics.Tracking
import app.analytics.TrackingLocal
import com.pelrivo.humansdk.a_2
import com.pelrivo.humansdk.k_2
import app.ads2.ContextHolder
import app.ads2.navigateIfAtDestination
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import javax.inject.Inject
import nl24.baby.android.R
import nl24.baby.android.ui.view.register.CampaignViewModel
import app.image.ChildProfile
import screen.PlaceholderOffsetLambda

@ExperimentalPagingApi
class FeedFragment : PlaceholderOffsetLambda() {

    @Inject
    lateinit var settings: ContextHolder

    @Inject
    lateinit var eventSender: AnalyticsSink

    /**
     * Both view models come from viewModels, so each is created lazily on first access and is
     * scoped to this fragment.
     */
    val todayViewModel by viewModels<TodayViewModel>()
    val campaignViewModel by viewModels<CampaignViewModel>()

    @Inject
    lateinit var tracking: Tracking

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val composeView = ComposeView(requireContext())
        composeView.setContent {

            CompositionLocalProvider(TrackingLocal provides tracking){
                // Inside these lambdas, this is the fragment, so FeedComposeContent gets the view
                // and the fragment and its result is invoked as the content.
                FeedComposeContent(composeView, this)()
            }
        }

        k_2.y
        val sdk = k_2.d_2.a
        val context = requireContext()
        sdk.t = "sdk"
        ArrayList<Any?>()
        ArrayList<Any?>()
        try {
            // GET_META_DATA is needed for metaData to hold the manifest entries.
            val appInfo: ApplicationInfo? = context.getPackageManager()
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (appInfo != null) {
                sdk.n = appInfo.metaData.getString("com.pelrivo.humansdk.API_KEY")
                val secret = appInfo.metaData.getString("com.pelrivo.humansdk.API_SECRET")
                sdk.n(context, sdk.n, secret)
                a_2.d(sdk.m, sdk.n)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            println("error getting key and secret")
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen logs a new screen view.
        eventSender.trackScreen(
            screenName = AnalyticsEvent.FEED,
            screenClass = FeedFragment::class.java.name
        )
    }

    @OptIn(ExperimentalPagingApi::class)
    fun navigateToChild(child: ChildProfile.Pregnancy) {
        // The action is given together with fragment_feed as the expected current destination.
        findNavController().navigateIfAtDestination(
            R.id.to_add_child_fragment, R.id.fragment_feed,
            bundleOf(
                "nl24.baby.android.child_date_of_birth" to child.dueDate,
                "nl24.baby.android.child_id" to child.id,
                "nl24.baby.android.child_name" to child.name,
                "nl24.baby.android.foeti" to ArrayList(child.unborns),
                "nl24.baby.android.child_avatar" to child.avatarInfo?.url,
                "title" to this@FeedFragment.getString(R.string.title_edit_pregnancy)
            )
        )
    }
}
