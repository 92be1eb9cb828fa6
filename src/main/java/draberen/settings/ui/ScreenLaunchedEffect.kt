package draberen.settings.ui

import androidx.compose.runtime.State
import app.ixmetix.state.BabyCardsScreenState
import nl24.baby.android.activity.main.fragment.tools.NavigateToRalriMexRoute

public suspend fun ScreenLaunchedEffect(onEmptyState: NavigateToRalriMexRoute, uiState: State<BabyCardsScreenState>) {
    // The empty-state navigation runs only while onboarding is unseen.
    if (!uiState.value.hasUserSeenOnboarding) {
        onEmptyState.invoke()
    }
}
