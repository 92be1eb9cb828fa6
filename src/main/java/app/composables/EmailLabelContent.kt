/*
 * A composable function object that shows the duplicate-email error caption, in the theme's error
 * color and caption style, only when it was built with showLabel set to true.
 */
package app.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.TwentyFourBabyTheme

class EmailLabelContent(private val showLabel: Boolean) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When showLabel is false nothing is emitted, so the 12dp top gap disappears along with
        // the text.
        if (showLabel) {
            Text(
                text = stringResource(id = R.string.signup_email_duplicate_email),
                modifier = Modifier.padding(top = 12.dp),
                color = TwentyFourBabyTheme.colors.error,
                style = TwentyFourBabyTheme.typography.caption,
            )
        }
    }
}
