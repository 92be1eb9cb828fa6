/*
 * Lays out the baby cards settings screen inside a Box inset by the scaffold padding. A scrolling
 * column of controls fills the box, and a save button is pinned over its bottom edge. A loading
 * overlay and up to two confirmation prompts are drawn on top when uiState flags call for them.
 * The function keeps no state: it reads every value from uiState and forwards every user action to
 * a lambda parameter, so the caller owns both the state and what each action does.
 */
package ixmetix

import nl24.baby.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.LocalTracking
import app.ixmetix.state.DrabeRenSettingsUiState
import app.composables.ActionButton
import app.composables.TextInput
import app.composables.ConfirmationPrompt
import app.composables.PartnerInformation
import app.composables.ResetSwipeGroup
import app.composables.semiTransparentLoading
import app.theme.TwentyFourBabyTheme

/**
 * Scaffold body of the baby cards settings screen: the scrolling settings,
 * the save button, the loading overlay and the two confirmation dialogs.
 */
@Composable
fun babyCardsSettingsContent(
    padding: PaddingValues,
    uiState: DrabeRenSettingsUiState,
    onPartnerNameChanged: (String) -> Unit,
    onGenderSelected: (Int) -> Unit,
    onFirstToggleChanged: (Boolean) -> Unit,
    onSecondToggleChanged: (Boolean) -> Unit,
    onSaveAction: () -> Unit,
    onCancelAction: () -> Unit,
    onRetryAction: () -> Unit,
    bottomButtonAction: () -> Unit,
    onFirstDialogConfirm: () -> Unit,
    onFirstDialogDismiss: () -> Unit,
    onSecondDialogConfirm: () -> Unit,
    onSecondDialogDismiss: () -> Unit,
) {
    // Box children are drawn in declaration order, so the button, the overlay and the dialogs that
    // follow stack above the scrolling column.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize().padding(padding)
    ) {
        // The 72 dp bottom padding lets the last section scroll up above the save button, which
        // sits on the same bottom edge. Gender is passed as the enum's ordinal, so reordering that
        // enum changes which option shows as selected. A null nameOnCard shows as an empty field.
        // The partner buttons call onRetryAction and onSaveAction, and the reset group calls
        // onCancelAction.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 72.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                GenderSelector(
                    modifier = Modifier.fillMaxWidth(),
                    selectedGender = uiState.gender.ordinal,
                    onGenderSelected = onGenderSelected,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        TextInput(
                            value = uiState.nameOnCard ?: "",
                            placeholder = stringResource(R.string.text_draberen_name_label),
                            supportingText = stringResource(R.string.babycards_name_on_card_hint),
                            onValueChange = onPartnerNameChanged,
                        )
                        Text(
                            stringResource(R.string.text_cards_text_hint),
                            color = TwentyFourBabyTheme.colors.primaryText,
                            style = TwentyFourBabyTheme.typography.paragraph1,
                        )
                    })
                CardsShowingChooser(
                    modifier = Modifier.fillMaxWidth(),
                    youCanShow = uiState.showCardsForMultiples,
                    theyCanShow = uiState.showSiblingCards,
                    onYouCanShowChanged = onFirstToggleChanged,
                    onTheyCanShowChanged = onSecondToggleChanged,
                )
                val trackingLocal = LocalTracking.current
                PartnerInformation(
                    modifier = Modifier.fillMaxWidth(),
                    partnerName = uiState.partnerName,
                    isVerified = true,
                    onPrimaryClick = onRetryAction,
                    onSecondaryClick = onSaveAction,
                )
                ResetSwipeGroup(
                    Modifier.fillMaxWidth(),
                    labelRes = R.string.title_card_reset,
                    onResetClick = onCancelAction,
                )
            }
        )
        // Placed in the Box, not the column, so it stays fixed while the settings scroll. It is
        // always enabled and calls bottomButtonAction, not onSaveAction.
        ActionButton(
            modifier = Modifier.fillMaxWidth().padding(12.dp).align(Alignment.BottomCenter),
            title = stringResource(R.string.title_save),
            enabled = true,
            bottomButtonAction = bottomButtonAction,
        )
        // Composed after the button, so while isLoading is true the overlay sits above both the
        // column and the button.
        if (uiState.isLoading) {
            semiTransparentLoading(Modifier.fillMaxSize())
        }
        // The two prompts are checked separately. If partnerRemove and resetSwipe are both true,
        // both prompts are composed, with the reset prompt last and on top.
        if (uiState.partnerRemove) {
            // The prompt stays on screen only while partnerRemove is true, so the confirm and
            // cancel callbacks must lead the caller to clear that flag.
            ConfirmationPrompt(
                title = stringResource(R.string.babycards_remove_partner_title),
                message = stringResource(R.string.babycards_remove_partner_text),
                onConfirm = onFirstDialogConfirm,
                onCancel = onFirstDialogDismiss,
            )
        }
        // The prompt is shown only while resetSwipe is true. Its buttons go to the second-dialog
        // callbacks, which must clear that flag to close it.
        if (uiState.resetSwipe) {
            ConfirmationPrompt(
                title = stringResource(R.string.babycards_reset_title),
                message = stringResource(R.string.babycards_reset_text),
                onConfirm = onSecondDialogConfirm,
                onCancel = onSecondDialogDismiss,
            )
        }
    }
}
