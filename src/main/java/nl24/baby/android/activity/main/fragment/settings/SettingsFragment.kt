/*
 * Builds the settings menu screen. It inflates a recycler layout, attaches a list adapter that
 * uses a diff callback, and submits four fixed entries. Each entry pairs a navigation destination
 * id with a localized title and subtitle. The screen view is reported to analytics every time the
 * fragment resumes.
 */
package nl24.baby.android.activity.main.fragment.settings

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBindingBase
import javax.inject.Inject
import nl24.baby.android.R
import settings.SettingsAdapter
import settingslist.SettingsFragmentBase
import settings.SettingsItem
import settings.SettingsItemDiffCallback
import settings.SettingsMarker

@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    lateinit var viewModel: SettingsMarker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: RecyclerBindingBase = RecyclerBindingBase.inflate(inflater, container, false)
        // A new SettingsMarker is assigned each time the view is created; because the field is
        // lateinit, reading it before the first onCreateView throws.
        viewModel = SettingsMarker()
        val adapter = SettingsAdapter(SettingsItemDiffCallback())
        binding.recyclerView.setAdapter(adapter)
        // The fragment is attached during onCreateView, so requireContext returns a context here
        // instead of throwing.
        val context: Context = requireContext()
        val settingsItems = mutableListOf(
            SettingsItem(
                destinationId = R.id.accountSettings,
                title = context.getString(R.string.account),
                subtitle = context.getString(R.string.account_subtext)
            ),
            SettingsItem(
                destinationId = R.id.enhanceFragment,
                title = context.getString(R.string.enhance),
                subtitle = context.getString(R.string.enhance_subtext)
            ),
            SettingsItem(
                destinationId = R.id.appFragment,
                title = context.getString(R.string.app),
                subtitle = context.getString(R.string.app_subtext)
            ),
            SettingsItem(
                destinationId = R.id.membersFragment,
                title = context.getString(R.string.members),
                subtitle = context.getString(R.string.members_subtext)
            )
        )
        // The list order is the display order; later submissions would be diffed against this list
        // with SettingsItemDiffCallback.
        adapter.submitList(settingsItems)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the screen event is sent on each
        // return, not only on first creation.
        eventSender.trackScreen(AnalyticsEvent.SETTINGS, SettingsFragment::class.java.name)
    }

}
