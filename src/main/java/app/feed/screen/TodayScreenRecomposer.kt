/*
 * Holds every dependency the today screen needs and, when invoked inside composition, passes them
 * unchanged to TodayScreen. A caller keeps one object and calls it with no arguments instead of
 * passing all fourteen values. Unlike TodayScreenContent, it also carries a snackbar action.
 */
package app.feed.screen

import androidx.compose.runtime.Composable
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator
import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference
import nl24.baby.android.activity.main.fragment.feed.GoToAddChildReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToHeaderDetailsReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference
import nl24.baby.android.activity.main.fragment.feed.ShowSnackbarAction
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference
import nl24.baby.android.ui.view.register.CampaignViewModel

/**
 * The constructor order differs from TodayScreen's parameter order. The call below uses named
 * arguments, so reordering either side does not change which value goes where.
 */
class TodayScreenRecomposer(
    private val todayViewModel: TodayViewModel,
    private val campaignViewModel: CampaignViewModel,
    private val childSelectedHandler: ChildSelectedHandler,
    private val goToAddChildReference: GoToAddChildReference,
    private val navigateToHeaderDetailsReference: NavigateToHeaderDetailsReference,
    private val pelrivoNavigator: PelrivoNavigator,
    private val openUriReference: OpenUriReference,
    private val openUriCallbackReference: OpenUriCallbackReference,
    private val navigateToDayLambda: NavigateToDayLambda,
    private val navigateToTopicLambda: NavigateToTopicLambda,
    private val editPregnancyReference: EditPregnancyReference,
    private val dayPickerNavigator: DayPickerNavigator,
    private val updateChildStatusReference: UpdateChildStatusReference,
    private val showSnackbarAction: ShowSnackbarAction
) {

    /**
     * This must be called from a composable context. It adds no state or remember of its own, so
     * each recomposition calls TodayScreen again with the same held references.
     */
    @Composable
    operator fun invoke() {
        // Several names change on the way: goToAddChildReference becomes goToAddChild,
        // openUriReference becomes openUri, editPregnancyReference becomes editPregnancy, and
        // showSnackbarAction becomes showSnackbar. When renaming a field, check the matching
        // argument name here.
        TodayScreen(
            viewModel = todayViewModel,
            campaignViewModel = campaignViewModel,
            childSelectedHandler = childSelectedHandler,
            goToAddChild = goToAddChildReference,
            navigateToHeaderDetails = navigateToHeaderDetailsReference,
            pelrivoNavigator = pelrivoNavigator,
            openUri = openUriReference,
            openUriCallback = openUriCallbackReference,
            navigateToDay = navigateToDayLambda,
            navigateToTopic = navigateToTopicLambda,
            editPregnancy = editPregnancyReference,
            dayPickerNavigator = dayPickerNavigator,
            updateChildStatus = updateChildStatusReference,
            showSnackbar = showSnackbarAction
        )
    }

}
