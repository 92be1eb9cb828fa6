/*
 * Calls onAppear only when shouldInvoke is true, the state can load more and no load is already
 * running. Otherwise it does nothing.
 */
package app.topic.details

import androidx.compose.runtime.State
import draberen.settings.ui.CreatePartnerInvitationReference

internal class ConditionalInvokeCoroutine(
    private val uiState: TopicDetailsState,
    private val onAppear: CreatePartnerInvitationReference,
    private val shouldInvoke: State<Boolean>
) {
    suspend operator fun invoke() {
        // The State is read at call time, so changes made after construction are seen.
        if (shouldInvoke.value) {
            if (uiState.canLoadMore && !uiState.isLoadingMore) {
                onAppear()
            }
        }
    }
}
