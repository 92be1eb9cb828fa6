/*
 * Builds a settings section that pairs a caller-chosen heading with a card holding a fixed reset
 * message and a full-width reset button. The caller's onResetClick is handed straight to the
 * button, so the reset itself happens outside this composable.
 */
package app.composables

import app.R
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.getTypography

@Composable
fun ResetSwipeGroup(
    modifier: Modifier,
    @StringRes labelRes: Int,
    onResetClick: Function0<Unit>,
) {
    // The outer column spaces the heading 12dp above the card, and the caller's modifier applies
    // only to this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(labelRes),
            color = getColors().primaryText,
        )
        // Clipping comes before the background so the fill follows the clipped shape, and padding
        // after it insets the content inside the coloured card.
        Column(
            modifier = Modifier.fillMaxWidth().clipRounded(12f)
                .background(getColors().cardBackground)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.settings__campaign__delete_reset__message),
                modifier = Modifier.fillMaxWidth(),
                color = getColors().primaryText,
                style = getTypography().paragraph1,
            )
            ActionButton.show(onResetClick, Modifier.fillMaxWidth(), stringResource(R.string.settings__reset), true)
        }
    }
}
