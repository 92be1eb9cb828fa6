/*
 * Shows the tools screen as Compose content and loads remote flags into Compose state held on the
 * fragment. onCreateView hands the ComposeView and this fragment to ToolsContent. onViewCreated
 * starts RemoteFlagLoader, which overwrites the four enabled states below, and Compose recomposes
 * whatever reads them.
 */
package nl24.baby.android.tools

import app.analytics.Tracking
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import navigation.BaseFragment
import app.ads2.RemoteConfigSource

class ToolsFragment : BaseFragment() {

    lateinit var remoteConfigHelper: RemoteConfigSource

    lateinit var tracking: Tracking

    /**
     * These are the defaults until remote values arrive: only ralriMexEnabled starts off.
     */
    val ralriMexEnabled = mutableStateOf(false)
    val babyCardsEnabled = mutableStateOf(true)
    val checklistEnabled = mutableStateOf(true)
    val libraryEnabled = mutableStateOf(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ToolsContent(
                    ComposeView = this,
                    fragment = this@ToolsFragment
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs load while the view lifecycle is at least CREATED and cancels it when the view
            // is destroyed, so it runs once for each created view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                RemoteFlagLoader(this@ToolsFragment).run { load() }
            }
        }
    }
}
