/*
 * Watches the onboarding view model's state while MainActivity is started and opens a share
 * chooser for each partner invitation link not offered before.
 */
package app.main.observers

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import nl24.baby.android.activity.main.MainActivity

/** Offers each new partner invitation link (made after a partner-invite link opened the app) to the share sheet. */
class ObservePartnerInvitations(private val activity: MainActivity) {
    suspend fun invoke() {
        // Kept outside repeatOnLifecycle so it survives each stop and restart: the collection then
        // starts again with the current link, and this check stops that link from being shared a
        // second time.
        var offered: Any? = null
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.ixmeTixOnboardingViewModel.uiState
                .map { it.partnerInvitationLink }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { link ->
                    if (link == offered) return@collect
                    offered = link
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                    activity.startActivity(Intent.createChooser(send, null))
                }
        }
    }
}
