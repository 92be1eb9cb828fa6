/*
 * Builds the Compose settings screen for baby-name preferences: a Scaffold whose top bar and body
 * come from SettingsTopBarContent and RalriMexSettingsContent, plus reusable sections for gender,
 * name length and surname. These views hold no settings data of their own. Values arrive through
 * RalriMexSettingsState or parameters, and every user change leaves through a callback, so the
 * caller must feed updated state back in before the UI shows the change. The only local state is
 * one remembered flag handed to the top bar.
 */
package ralrimex.ui

import nl24.baby.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.ralrimex.state.RalriMexSettingsState
import app.composables.HorizontalSwitch
import app.composables.SwitchInput
import app.composables.TextInput
import app.composables.clipRounded
import app.theme.LocalColors
import app.theme.getColors
import app.theme.getTypography

/**
 * Settings view for the baby names settings screen, showing the given [screenState] in a
 * [Scaffold] with a top bar and the settings content.
 */
@Composable
fun RalriMexSettingsView(
    modifier: Modifier = Modifier,
    screenState: RalriMexSettingsState,
    onNavigateUp: () -> Unit,
    onGenderUpdated: (Int) -> Unit,
    onNameLengthLongChanged: (Boolean) -> Unit,
    onNameLengthMediumChanged: (Boolean) -> Unit,
    onNameLengthShortChanged: (Boolean) -> Unit,
    onSurnameVisibleChanged: (Boolean) -> Unit,
    onSurnameChanged: (String) -> Unit,
    // Partner invite
    onInvitePartner: () -> Unit,
    onRemovePartner: () -> Unit,
    onConfirmPartnerRemoval: () -> Unit,
    onCancelPartnerRemoval: () -> Unit,
    // Left Swiped
    onResetSwipeClick: () -> Unit,
    onConfirmResetSwipeClick: () -> Unit,
    onCancelResetSwipeClick: () -> Unit,
    onUpdateSettings: () -> Unit,
) {

    // This flag survives recompositions through remember but resets if the composable leaves the
    // composition. The only use shown is passing it to SettingsTopBarContent.
    val selectedIndexBabyGender = remember { mutableStateOf(false) }

    val colors = getColors()
    // SettingsTopBarContent and RalriMexSettingsContent return composable lambdas that are invoked
    // at once, and the content lambda receives the Scaffold's padding as it. The content arguments
    // are positional and in a different order from this function's own parameters. Swapping two
    // callbacks of the same type would still compile but would wire the wrong handler.
    Scaffold(
        modifier = modifier,
        topBar = { SettingsTopBarContent({ onNavigateUp() }, selectedIndexBabyGender)() },
        containerColor = colors.primary,
        content = { RalriMexSettingsContent(
            screenState, onUpdateSettings, onConfirmPartnerRemoval, onCancelPartnerRemoval, onConfirmResetSwipeClick,
            onCancelResetSwipeClick, onGenderUpdated, onSurnameVisibleChanged, onSurnameChanged, onNameLengthShortChanged,
            onNameLengthMediumChanged, onNameLengthLongChanged, onInvitePartner, onResetSwipeClick, onRemovePartner
        )(it) }
    )
}

/**
 * Gender selector
 */
@Composable
fun GenderSelector(
    modifier: Modifier = Modifier,
    selected: Int,
    onSelect: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.settings_gender),
            color = LocalColors.current.primaryText
        )
        // The selected value is an index into the babygenders string array, and onSelect reports
        // the tapped index. The value should therefore stay within the array's size, and
        // reordering the array changes which gender each index means.
        HorizontalSwitch(
            list = stringArrayResource(R.array.babygenders).asList(),
            modifier = Modifier, index = selected,
            onSelected = onSelect
        )
    }
}

/**
 * Name length chooser
 */
@Composable
fun NamesShowingChooser(
    modifier: Modifier = Modifier,
    showShort: Boolean,
    showMedium: Boolean,
    showLong: Boolean,
    onShortChanged: (Boolean) -> Unit,
    onMediumChanged: (Boolean) -> Unit,
    onLongChanged: (Boolean) -> Unit,

    ) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.names_showing_text),
            color = getColors().primaryText
        )

        // Modifier order matters here. Clipping comes before the background so the card colour
        // follows the rounded shape. Padding comes after the background so the inset lies inside
        // the coloured card rather than around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clipRounded(12.dp)
                .background(getColors().cardBackground)
                .padding(vertical = 16.dp, horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The rows are laid out long, medium, short, the reverse of the parameter order. Each
            // Checkbox is controlled: its checked state comes only from the parameters, so a tap
            // changes nothing on screen until the caller passes the new value back in.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(R.string.long_names), color = getColors().primaryText, style = getTypography().bodyLarge)
                Checkbox(
                    checked = showLong,
                    onCheckedChange = onLongChanged
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(R.string.medium_names), color = getColors().primaryText, style = getTypography().bodyLarge)
                Checkbox(
                    checked = showMedium,
                    onCheckedChange = onMediumChanged
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(R.string.short_names), color = getColors().primaryText, style = getTypography().bodyLarge)
                Checkbox(
                    checked = showShort,
                    onCheckedChange = onShortChanged
                )
            }
        }
    }
}

/**
 * Surname input view, including a Switch to turn on/off whether the user wants to enter a surname.
 * When [surnameVisible] is true, an input field is shown for the user to add their surname.
 * Changes to the surname are passed to [onSurnameChanged].
 */
@Composable
fun SurnameInput(
    modifier: Modifier = Modifier,
    surnameVisible: Boolean,
    surname: String,
    onSurnameVisibleChanged: (Boolean) -> Unit,
    onSurnameChanged: (String) -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The switch is controlled by surnameVisible. Toggling it only calls
        // onSurnameVisibleChanged, and the field below appears or disappears once the caller
        // passes the new value back.
        SwitchInput(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.surname_switch_value),
            content = SettingsViewSingletons.switchRowLambda,
            checked = surnameVisible,
            onSwitched = onSurnameVisibleChanged
        )
        // Hiding the field does not call onSurnameChanged. The surname the caller holds is
        // therefore kept and shown again when the switch is turned back on.
        if (surnameVisible) {
            // KeyboardCapitalization.Words only asks the soft keyboard to capitalise each word;
            // nothing here alters the text passed to onSurnameChanged.
            TextInput(
                modifier = Modifier.fillMaxWidth(),
                text = surname,
                label = stringResource(R.string.surname_text_field_label),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                onTextChanged = onSurnameChanged
            )
        }
    }
}
