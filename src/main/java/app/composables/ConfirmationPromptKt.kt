/*
 * Shows a modal yes/no prompt: a basic Material 3 alert dialog wraps a full-width surface with
 * 12dp rounded corners in the theme's card background, and confirmationDialogContent draws what is
 * inside it. Dismissing the dialog calls onCancel, the same callback that is also passed into the
 * content. Both button labels default to string resources. The file-level opt-in is there because
 * BasicAlertDialog is an experimental Material 3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.TwentyFourBabyTheme

/**
 * Yes/no-bevestigingsprompt.
 */
@Composable
fun ConfirmationPrompt(
  modifier: Modifier = Modifier,
  title: String,
  message: String,
  onCancel: () -> Unit,
  onConfirm: () -> Unit,
  cancelLabel: String = stringResource(R.string.voc_on_cancel),
  confirmLabel: String = stringResource(R.string.voc_on_ok)
) {
  BasicAlertDialog(onDismissRequest = onCancel, modifier = modifier) {
    Surface(
      modifier = Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(12.dp),
      color = TwentyFourBabyTheme.LocalColors.current.cardBackground,
      tonalElevation = AlertDialogDefaults.TonalElevation
    ) {
      // The arguments are positional and mix callbacks with labels, so this order must stay in
      // step with confirmationDialogContent's parameter list.
      confirmationDialogContent(title, message, onCancel, confirmLabel, onConfirm, cancelLabel)
    }
  }
}
