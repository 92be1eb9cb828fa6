/*
 * Renders a text string as a full-width card with the theme's card background, primary text color,
 * a regular font resource and medium body style. Blank strings produce no layout at all.
 */
package app.composables

import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.getTypography

@Composable
fun ContentCard(
    modifier: Modifier,
    content: String
) {
    // Nothing is shown for blank content
    if (content.isNotBlank()) {
        // Only this outer Column receives the caller's modifier. The inner Text builds its own
        // chain from a fresh Modifier, so outside sizing or padding never reaches the text itself.
        Column(
            modifier = modifier.fillMaxWidth().clipRounded(12.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is applied before padding, so the 16 dp inset sits inside the colored
            // area rather than around it.
            Text(
                content,
                modifier = Modifier.fillMaxWidth().clipRounded(16.0f)
                    .background(getColors().cardBackground)
                    .padding(16.dp)
                ,
                color = getColors().primaryText,
                fontFamily = FontFamily(Font(R.font.text_regular)),
                style = getTypography().bodyMedium
            )
        }
    }
}
