/*
 * Builds the add-kid form body as a composable that takes the scaffold's padding. A title,
 * subtitle, name field, birth-date button and gender button are stacked at the top, a submit
 * button is pinned to the bottom, and a date picker dialog is added. Form values come from the
 * passed view state, and every edit goes back through the injected callbacks. Picker visibility is
 * local saveable state shared by the date button, BirthDateSelected and DismissDatePicker, while
 * submit wraps the current state in SignUpAddKidSubmit.
 */
package signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.analytics.TrackingLocal
import app.composables.ActionButton
import app.composables.ChooseDateButton
import app.composables.ChooseGenderButton
import app.composables.NameInput
import app.composables.DatePicker
import app.register.OnDateSelectedRef
import app.register.OnGenderUpdatedRef
import app.register.OnNameUpdatedRef
import app.settings.SignUpAddKidViewState
import app.theme.getColors
import app.theme.getTypography
import app.ui.navigation.OnKidSaved

/**
 * Returns a lambda instead of drawing directly, so the caller must invoke it with PaddingValues
 * inside a composable scope.
 */
internal fun SignUpAddKidContent(
    formState: SignUpAddKidViewState,

    onDateSelected: OnDateSelectedRef,
    onTextChanged: OnNameUpdatedRef,
    onSelect: OnGenderUpdatedRef,
    onSubmit: OnKidSaved,
) = @Composable { padding: PaddingValues ->
    val modifier = Modifier
        .padding(padding)
        .fillMaxSize()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val focusManager = LocalFocusManager.current
        // rememberSaveable keeps the visibility across recomposition and saved-state restore, so
        // an open picker stays open after, for example, a rotation; it starts hidden.
        val datePickerVisible = rememberSaveable(init = DatePickerVisibleState)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.update_profile_title),
                color = getColors().primaryText,
                textAlign = TextAlign.Center,
                style = getTypography().heading.copy(
                    lineBreak = LineBreak.Heading.copy(strategy = LineBreak.Strategy.Balanced),
                )
            )

            Text(
                text = stringResource(R.string.update_profile_subtitle),
                color = getColors().primaryText,
                textAlign = TextAlign.Center,
                style = getTypography().body
            )

            NameInput(
                modifier = Modifier.fillMaxWidth(),
                text = formState.name,
                label = "${formState.name.length}/${formState.maxAllowedNameLength}",
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    },
                ),
                fieldState = onTextChanged
            )

            // Shows the formatted date once one is chosen, or null before that; clicking only
            // opens the picker, and the date reaches formState through BirthDateSelected.
            ChooseDateButton(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.pick_date_of_birth_label),
                date = formState.selectedDate?.formatDate(),
                onClick = { datePickerVisible.value = true }
            )

            ChooseGenderButton(
                modifier = Modifier.fillMaxWidth(),
                gender = formState.gender,
                onGenderUpdated = onSelect
            )
        }

        val tracking = TrackingLocal.trackingLocal.current
        // Enabled only with a non-blank name and a chosen date, so a name made only of spaces
        // keeps it disabled; gender is not checked. The submit action is rebuilt on each
        // recomposition and so captures the formState of the latest composition.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 24.dp)
                .align(Alignment.BottomCenter),
            text = stringResource(R.string.update_profile_button_text),
            enabled = !formState.name.isBlank() && formState.selectedDate != null,
            onClick = SignUpAddKidSubmit(tracking, onSubmit, formState)
        )

        DatePicker(
            modifier = Modifier.fillMaxWidth(),
            showDialog = datePickerVisible.value,
            false,
            onDateSelected = remember(datePickerVisible, onDateSelected) {
                BirthDateSelected(onDateSelected, datePickerVisible)
            },
            onDismiss = remember(datePickerVisible) { DismissDatePicker(datePickerVisible) }
        )
    }
}
