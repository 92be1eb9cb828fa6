/*
 * Hosts the RalriMex screen as Compose content inside a fragment, handing the tracking instance
 * down through TrackingLocal. RalriMexScaffoldContent is built from the view and this fragment,
 * and its result is invoked at once inside that provider.
 */
package nl24.baby.android.activity.main.fragment.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.ExperimentalPagingApi
import app.analytics.Tracking
import app.analytics.TrackingLocal
import app.navigation.args.RalriMexBaseFragment
import app.navigation.args.RalriMexFragmentArgs
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

@ExperimentalPagingApi
class RalriMexFragment : RalriMexBaseFragment() {

    /**
     * Must be set before the content first composes, because the composition reads it and an unset
     * lateinit throws.
     */
    lateinit var tracking: Tracking

    /**
     * Created lazily on first access, scoped to this fragment and kept across configuration
     * changes.
     */
    val ralriMexViewModel: RalriMexViewModel by viewModels()
    val navArgs: RalriMexFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            CompositionLocalProvider(
                TrackingLocal.trackingLocal provides tracking
            ) {
                // The trailing () invokes the value that RalriMexScaffoldContent returns.
                RalriMexScaffoldContent(composeView, this@RalriMexFragment)()
            }
        }

        return composeView
    }
}
