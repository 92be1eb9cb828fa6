/*
 * Lays out the settings screen inside the scaffold's padding: a scrolling column of gender,
 * surname, name-length, partner and help controls, with a bottom action button, a loading overlay
 * and two confirmation dialogs drawn over it. Every value is read from the RalriMexSettingsState
 * given at construction, and every user action goes straight to a constructor callback. Changes
 * therefore show only once a new state is passed in.
 */
package ralrimex.ui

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.TrackingLocal
import app.ralrimex.state.RalriMexSettingsState
import app.composables.ActionButton
import app.composables.ConfirmationPrompt
import app.composables.PartnerInformation
import app.composables.ResetSwipeGroup
import app.composables.semiTransparentLoading

/**
 * The callback names differ from their use: onSortChanged feeds the gender selector,
 * onFilterChanged and onSearchQueryChanged feed the surname input, and onFlagA, B and C feed the
 * short, medium and long toggles.
 */
class RalriMexSettingsContent(
    private val state: RalriMexSettingsState,
    private val onBackClick: () -> Unit,
    private val onConfirmDialog: () -> Unit,
    private val onDismissDialog: () -> Unit,
    private val onConfirmReset: () -> Unit,
    private val onDismissReset: () -> Unit,
    private val onSortChanged: (Int) -> Unit,
    private val onFilterChanged: (Boolean) -> Unit,
    private val onSearchQueryChanged: (String) -> Unit,
    private val onFlagAChanged: (Boolean) -> Unit,
    private val onFlagBChanged: (Boolean) -> Unit,
    private val onFlagCChanged: (Boolean) -> Unit,
    private val onSubmitClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onNavigate: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The Box stacks its children in order, so the button and overlays declared after the
        // column draw over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The 72.dp bottom padding lets the last section scroll up above the button pinned to
            // the Box's bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 72.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // selected is the enum's ordinal, so reordering the gender constants changes the
                // index that GenderSelector gets.
                GenderSelector(
                    modifier = Modifier.fillMaxWidth(),
                    selected = state.selectedGender.ordinal,
                    onSelect = onSortChanged
                )

                SurnameInput(
                    modifier = Modifier.fillMaxWidth(),
                    surnameVisible = state.surnameVisible,
                    surname = state.surname,
                    onSurnameVisibleChanged = onFilterChanged,
                    onSurnameChanged = onSearchQueryChanged
                )

                NamesShowingChooser(
                    modifier = Modifier.fillMaxWidth(),
                    showShort = state.nameLengthShort,
                    showMedium = state.nameLengthMedium,
                    showLong = state.nameLengthLong,
                    onShortChanged = onFlagAChanged,
                    onMediumChanged = onFlagBChanged,
                    onLongChanged = onFlagCChanged
                )

                val lambdaState = TrackingLocal.trackingLocal.current

                // isVerified is fixed to true; onSubmitClick is wired as the secondary action and
                // onNavigate as the primary one.
                PartnerInformation(
                    modifier = Modifier.fillMaxWidth(),
                    partnerName = state.partnerName,
                    isVerified = true,
                    onSecondaryClick = onSubmitClick,
                    onPrimaryClick = onNavigate
                )

                ResetSwipeGroup(
                    Modifier.fillMaxWidth(),
                    labelRes = R.string.show_help,
                    onResetClick = onHelpClick
                )

            }

            // This is true when any length is chosen: short=false, medium=true, long=false gives
            // true, while all three false disables the button.
            val isEnabled = state.nameLengthShort || state.nameLengthMedium || state.nameLengthLong

            // Aligned to the Box's bottom centre over the column; its clicks go to onBackClick.
            ActionButton(
                label = stringResource(R.string.create_your_top_3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .align(Alignment.BottomCenter),
                isEnabled = isEnabled,
                isFilled = true,
                onClick = onBackClick
            )

            // Drawn after the button, so while isLoading is true it covers both the column and the
            // button.
            if (state.isLoading) semiTransparentLoading(modifier = Modifier.fillMaxSize())

            // Each dialog has its own state flag, so whether both can show at once depends on the
            // state.
            if (state.showConfirmDialog) {
                ConfirmationPrompt(
                    title = stringResource(R.string.article_details_remove_partner_info),
                    message = "",
                    confirmLabel = stringResource(R.string.ok),
                    cancelLabel = stringResource(R.string.cancel),
                    onConfirm = onConfirmDialog,
                    onCancel = onDismissDialog
                )
            }

            if (state.showResetDialog) {
                // No cancelLabel is passed, so ConfirmationPrompt's default for that parameter
                // applies.
                ConfirmationPrompt(
                    title = stringResource(R.string.reset_data_confirm_title),
                    message = stringResource(R.string.delete_dialog_message),
                    confirmLabel = stringResource(R.string.reset_data_confirm_label),
                    onConfirm = onConfirmReset,
                    onCancel = onDismissReset
                )
            }
        }
    }
}
