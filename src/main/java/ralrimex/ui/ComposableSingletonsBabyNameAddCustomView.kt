/*
 * Holds two composable lambdas, each created once as an object property, so every caller shares
 * the same instances. The title draws a localized string in medium-weight paragraph style, and the
 * icon draws a tinted drawable with a localized content description.
 */
package ralrimex.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import nl24.baby.android.R
import theme.AppTheme

object ComposableSingletonsBabyNameAddCustomView {

    val addCustomViewTitle = @Composable {
        // The copy keeps the rest of paragraph1 and overrides only the font weight.
        Text(
            text = stringResource(R.string.extended_ralrimex_add_custom_name),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.paragraph1.copy(
                fontWeight = FontWeight.Medium,
            ),
        )
    }

    /**
     * ToggleSuggestionsButtonLambda also reuses this lambda as its IconButton content.
     */
    val addCustomViewIcon = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.content_description_general_back),
            tint = AppTheme.colors.primaryText,
        )
    }
}
