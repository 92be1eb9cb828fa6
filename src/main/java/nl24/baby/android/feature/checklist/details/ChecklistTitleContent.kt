/*
 * Shows the checklist name in medium-weight paragraph text in the theme's primary text color, but
 * only once the state is success; otherwise nothing is drawn.
 */
package nl24.baby.android.feature.checklist.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState.SuccessState
import nl24.baby.android.theme.TwentyFourBabyTheme

@Composable
fun ChecklistTitleContent(
    state: ChecklistDetailsState
) {
    if(state is SuccessState) {
        Text(
            text = state.checklist.name,
            style = TwentyFourBabyTheme.typography.paragraph1.copy(fontWeight = FontWeight.Medium),
            color = TwentyFourBabyTheme.colors.primaryText
        )
    }
}
