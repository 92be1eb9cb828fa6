/*
 * Invokes onEmptyState only when the state's hasUserSeenOnboarding is false; otherwise it does
 * nothing.
 */
package draberen.settings.ui

import androidx.compose.runtime.State
import app.ixmetix.state.BabyCardsScreenState

public suspend fun ScreenLaunchedEffect(onEmptyState: () -> Unit, uiState: State<BabyCardsScreenState>) {
    if (!uiState.value.hasUserSeenOnboarding) {
        onEmptyState.invoke()
    }
}
