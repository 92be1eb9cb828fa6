/*
 * Renders a single-line text chip whose rounded background, outline, text colour and type style
 * all come from the app's theme.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.getTypography

@Composable
fun ChipLabel(
    modifier: Modifier,
    label: String
){
    // Modifier order matters: background and border are applied before padding, so the 12 by 5 dp
    // inset sits inside the 18 dp rounded outline. Long labels end in an ellipsis instead of
    // wrapping.
    Text(
        text = label,
        modifier = modifier
            .background(
                color = getColors().chipBackground,
                shape = RoundedCornerShape(18.dp)
            )
            .border(
                width = 1.dp,
                color = getColors().inputFieldOutline,
                shape = RoundedCornerShape(18.dp)
            )
            .padding(horizontal = 12.dp, vertical = 5.dp),
        color = getColors().primaryText,
        softWrap = false,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = getTypography().labelStyle
    )
}
