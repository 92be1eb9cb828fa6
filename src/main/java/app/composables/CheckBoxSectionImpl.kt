/*
 * Shows a section title from a string resource and then runs the caller's content in a
 * checkbox-section scope, with one enabled flag driving both. The flag sets the title's opacity
 * and becomes the scope's checked value, so a disabled section gets a faded title over content
 * that sees checked as false.
 */
package app.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TwentyFourBabyTheme
import app.theme.Typography

class CheckBoxSectionImpl(val enabled: Boolean) : ComposableSlot {

    @Composable
    override fun Show(
        res: Int, content: @Composable CheckBoxSectionScope.() -> Unit,
    ) {
        Text(
            text = stringResource(res),
            color = TwentyFourBabyTheme.colors.secondaryText.copy(alpha = if (enabled) 1f else 0.5f),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = Typography.fontFamily,
                lineHeight = 22.sp,
            ),
            modifier = Modifier.Companion
                .padding(
                    horizontal = 18.dp, vertical = 8.dp,
                ),

            )

        content(CheckboxSectionScopeImpl(checked = enabled))

    }

}
