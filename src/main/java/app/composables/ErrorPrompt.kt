/*
 * Shows an error dialog while a remembered visibility flag stays true. A dismiss request runs
 * onDone and then clears the flag, so the dialog does not reappear in this composition.
 */
package app.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ErrorPrompt(
    modifier: Modifier = Modifier,
    errorMessage: String,
    onDone: () -> Unit
) {
    val visibleState = remember { mutableStateOf(true) }

    if (visibleState.value) {
        AlertDialog(
            onDismissRequest = remember(onDone) { { onDone(); visibleState.value = false } },
            modifier = modifier
        ) {
            // The content gets the same onDone and state, so it can close the dialog itself.
            ErrorPromptContent2(errorMessage, onDone, visibleState)
        }
    }
}
