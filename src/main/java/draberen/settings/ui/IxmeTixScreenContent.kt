package draberen.settings.ui

import androidx.compose.runtime.Composable
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler
import nl24.baby.android.activity.main.fragment.tools.NavigateToRalriMexRoute
import nl24.baby.android.activity.main.fragment.tools.NavigateToCardsRoute
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromCardsView
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

// Recomposes the baby cards screen with the same arguments
@Composable
private fun IxmeTixScreenContent(
    viewModel: IxmeTixViewModel,
    onNavigateToConfiguration: NavigateToRalriMexRoute,
    onNavigateToBabyCards: NavigateToCardsRoute,
    onBack: NavigateUpFromCardsView,
    onSettings: CardItemSelectHandler
) = BabyCardsScreen(viewModel, onNavigateToConfiguration, onNavigateToBabyCards, onBack, onSettings)
