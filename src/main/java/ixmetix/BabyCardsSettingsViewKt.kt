/*
 * Renders a baby-cards settings screen in Jetpack Compose from a state object and event callbacks,
 * and keeps no state of its own. BabyCardsSettingsView places a top bar and a content section in a
 * Scaffold and hands every callback down to them. CardsShowingChooser and GenderSelector are
 * smaller sections that show values given by the caller and report user input back through
 * lambdas, so what they show changes only when the caller recomposes them with new values.
 */
package ixmetix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ixmetix.state.DrabeRenSettingsUiState
import app.theme.getColors
import app.theme.getTypography
import app.composables.HorizontalSwitch
import app.composables.clipRounded as roundedClip

/**
 * The callbacks reach babyCardsSettingsContent by position, in an order that differs from this
 * parameter list, and several share a type, so swapping two of them would still compile.
 * onNavigateUp goes only to the top bar: TopBarContent returns a composable, which is then
 * invoked.
 */
@Composable
fun BabyCardsSettingsView(
    modifier: Modifier,
    screenState: DrabeRenSettingsUiState,
    onNavigateUp: () -> Unit,
    onGenderUpdated: (Int) -> Unit,
    onNameOnCardChanged: (String) -> Unit,
    onBrotherSisterChanged: (Boolean) -> Unit,
    onMultipleBirthsChanged: (Boolean) -> Unit,
    onInvitePartner: () -> Unit,
    onRemovePartner: () -> Unit,
    onConfirmPartnerRemoval: () -> Unit,
    onCancelPartnerRemoval: () -> Unit,
    onResetSwipeClick: () -> Unit,
    onConfirmResetSwipeClick: () -> Unit,
    onCancelResetSwipeClick: () -> Unit,
    onUpdateSettings: () -> Unit,
) {
    // The scaffold uses the modifier passed in by the caller
    Scaffold(
        modifier = modifier,
        content = { padding ->
            babyCardsSettingsContent(
                padding, screenState, onNameOnCardChanged, onGenderUpdated, onMultipleBirthsChanged, onBrotherSisterChanged,
                onInvitePartner, onResetSwipeClick, onRemovePartner, onUpdateSettings,
                onConfirmPartnerRemoval, onCancelPartnerRemoval, onConfirmResetSwipeClick, onCancelResetSwipeClick,
            )
        },
        topBar = { TopBarContent(onNavigateUp)() },
        containerColor = getColors().primary
    )
}

/**
 * A stateless pair of checkboxes: each box shows the flag passed in and only reports a tap through
 * its callback, so it stays as it is until the caller updates that flag.
 */
@Composable
fun CardsShowingChooser(
    modifier: Modifier,
    youCanShow: Boolean,
    theyCanShow: Boolean,
    onYouCanShowChanged: (Boolean) -> Unit,
    onTheyCanShowChanged: (Boolean) -> Unit,
) {
    // The caller's modifier applies only to this outer column, which keeps the header and the card
    // 12 dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Text(stringResource(R.string.baby_settings_cards_header), color = getColors().textPrimary)

        // Clipping comes before the background, so the fill follows the 12 dp rounded corners, and
        // padding comes last so the rows sit inside the fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .roundedClip(12.dp)
                .background(getColors().cardBackground)
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween puts the label at the start and the checkbox at the end of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    stringResource(R.string.baby_settings_you_can_show_toggle_message),
                    color = getColors().textPrimary,
                    style = getTypography().body1
                )
                Checkbox(checked = youCanShow, onCheckedChange = onYouCanShowChanged)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    stringResource(R.string.baby_settings_they_can_show_toggle_message),
                    color = getColors().textPrimary,
                    style = getTypography().body1
                )
                Checkbox(checked = theyCanShow, onCheckedChange = onTheyCanShowChanged)
            }
        }
    }
}

/**
 * Shows the question label above a HorizontalSwitch whose options come from a string array
 * resource.
 */
@Composable
fun GenderSelector(
    modifier: Modifier,
    selectedGender: Int,
    onGenderSelected: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        val genderMessage: String = stringResource(id = R.string.baby_details_gender_question)
        Text(genderMessage, color = getColors().textPrimary)

        val genderOptions: List<String> =
            stringArrayResource(id = R.array.baby_gender_options).toList()
        // selectedGender is passed as an index into genderOptions, so its meaning follows the
        // order of that array resource. The switch gets a plain Modifier, not the caller's.
        HorizontalSwitch(
            list = genderOptions,
            modifier = Modifier, index = selectedGender,
            onSelected = onGenderSelected,
        )
    }
}
