/*
 * Wraps the add-kid form in a Scaffold with the theme's primary color as background and a top bar
 * built from onBack. The form body from SignUpAddKidContent is invoked with the Scaffold's
 * padding, so it is not drawn under the top bar; all state and callbacks are passed through
 * unchanged.
 */
package signup

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.register.OnDateSelectedRef
import app.register.OnGenderUpdatedRef
import app.register.OnNameUpdatedRef
import app.settings.SignUpAddKidViewState
import app.theme.AppTheme
import app.ui.navigation.NavigateUpOrInvokeAction
import app.ui.navigation.OnKidSaved

@Composable
internal fun SignUpAddKidView(
    modifier: Modifier,
    state: SignUpAddKidViewState,

    onTextChanged: OnNameUpdatedRef,
    onDateSelected: OnDateSelectedRef,
    onSelect: OnGenderUpdatedRef,
    onBack: NavigateUpOrInvokeAction,
    onSubmit: OnKidSaved,
) {
    Scaffold(
        modifier = modifier,
        topBar = { AddKidContent(onBack)() },
        containerColor = AppTheme.colors.primary
    ) { padding ->
        SignUpAddKidContent(
            formState = state,
            onDateSelected = onDateSelected,
            onTextChanged = onTextChanged,
            onSelect = onSelect,
            onSubmit = onSubmit
        ).invoke(padding)
    }
}
