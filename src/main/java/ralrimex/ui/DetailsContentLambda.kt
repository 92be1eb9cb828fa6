/*
 * Shows the loaded name in a formatted, medium-weight line of text, and shows nothing for any
 * other details state.
 */
package ralrimex.ui

import nl24.baby.android.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.getColors
import app.theme.getTypography
import app.ralrimex.state.NameDetailsState

@Composable
fun DetailsContentLambda(details: NameDetailsState) {
    // Only the Loaded state gives access to babyNameDetails; every other state skips the Text.
    if (details is NameDetailsState.Loaded) {
        val nameText = stringResource(R.string.reference_name_correspond, details.babyNameDetails.name)
        val color = getColors().primaryText
        val style = getTypography().paragraph1.copy(fontWeight = FontWeight.Medium)
        Text(text = nameText, color = color, style = style)
    }
}
