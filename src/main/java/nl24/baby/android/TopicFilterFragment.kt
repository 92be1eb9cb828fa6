/*
 * Shows a topic filter bottom sheet whose body is Compose content built by TopicFilterContent from
 * this fragment. The base sheet creates the dialog and a BottomSheetShowListener is attached to
 * it. The view model is created lazily in the fragment's own store, and each resume records a
 * TOPIC_FILTER screen view.
 */
package nl24.baby.android

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads2.SortAndFilterSettings
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.injection.BottomSheetShowListener
import app.injection.HiltTopicFilterSheet
import app.theme.AppTheme
import javax.inject.Inject
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel

class TopicFilterFragment : HiltTopicFilterSheet() {

    /**
     * The owner is this fragment itself, so the view model below is scoped to it. NONE means the
     * first access takes no lock.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
    /**
     * Nothing is built until viewModel is first read. The fallbacks to empty extras and to the
     * fragment's own factory apply only when the owner gives no defaults.
     */
    val viewModelLazy = createViewModelLazy(
        CategoryTagsSelectViewModel::class,
        { ownerLazy.value.viewModelStore },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
    )

    val viewModel get() = viewModelLazy.value

    @Inject
    lateinit var eventSender: AnalyticsSink
    @Inject
    lateinit var appSettings: SortAndFilterSettings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener())

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ComposeView(requireContext())

        view.setContent {
            AppTheme.ApplyTheme {
                // TopicFilterContent receives the whole fragment, so the composable can reach
                // viewModel, eventSender and appSettings. Its result is invoked here, inside the
                // theme.
                TopicFilterContent(this@TopicFilterFragment)()
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.TOPIC_FILTER, TopicFilterFragment::class.java.name)
    }

}
