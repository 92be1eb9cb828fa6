/*
 * Shows a password-format error caption in the theme's error colour, but only when it is
 * constructed with visible set to true. Otherwise it emits nothing.
 */
package app.composables

import app.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TwentyFourBabyTheme

internal class PasswordInputContent(
    private val visible: Boolean
) {
    @Composable
    fun invoke() {
        if (visible) {
            // The 12dp top padding separates the caption from whatever is placed above it.
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(id = R.string.passwordFormatIncorrect),
                style = TwentyFourBabyTheme.typography.caption,
                color = TwentyFourBabyTheme.colors.error
            )
        }
    }
}
