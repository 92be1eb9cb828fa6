/*
 * Shows the add-kid step of sign-up by collecting the view model's state and passing it to
 * SignUpAddKidView. Name, date and gender edits go back to the view model, while back and submit
 * go to the navigation callbacks.
 */
package app.register

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.navigation.NavigateUpOrInvokeAction
import app.ui.navigation.OnKidSaved
import nl24.baby.android.ui.view.register.SignUpAddKidViewModel
import signup.SignUpAddKidView

@Composable
fun SignUpAddKidScreen(
    viewModel: SignUpAddKidViewModel,
    onKidSaved: OnKidSaved,
    navigateUpOrInvokeAction: NavigateUpOrInvokeAction
) {
    // Recomposes whenever the collected state changes.
    val addKidState by viewModel.addKidState.collectAsState()

    SignUpAddKidView(
        modifier = Modifier.fillMaxSize(),
        state = addKidState,
        onTextChanged = viewModel::onNameUpdated,
        onDateSelected = viewModel::onDateSelected,
        onSelect = viewModel::onGenderUpdated,
        onBack = navigateUpOrInvokeAction,
        onSubmit = onKidSaved
    )
}
