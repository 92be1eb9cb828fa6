/*
 * Calls onRetry only when shouldRetry is true, uiState allows a retry and no retry is already in
 * progress.
 */
package app.topic.details

import androidx.compose.runtime.State

internal class ConditionalRetryCoroutine(
    private val uiState: TopicDetailsState,
    private val onRetry: ShowLastErrorAction,
    private val shouldRetry: State<Boolean>
) {
    suspend operator fun invoke() {
        if (shouldRetry.value) {
            if (uiState.canRetry && !uiState.isRetrying) {
                onRetry()
            }
        }
    }
}
