/*
 * Builds the title content for the item details screen as a composable lambda chosen by state.
 */
package nl24.baby.android.feature.checklist.itemdetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.LocalColors
import theme.LocalTypography

fun TitleLambda(state: ChecklistItemDetailsState): @Composable () -> Unit = {
        when (state) {
            ChecklistItemDetailsState.LoadingState -> Unit
            ChecklistItemDetailsState.ErrorState -> Unit
            is ChecklistItemDetailsState.SuccessState -> {
                // Only success shows text: the item name in the theme's primary text colour, with
                // paragraph1 changed to medium weight. Loading and error leave the title empty.
                Text(
                        text = state.checklistItem.name,
                    color = LocalColors.current.primaryText,
                    style = LocalTypography.current.paragraph1.copy(
                            fontWeight = FontWeight.Medium,
                    ),
                )
            }
        }
}
